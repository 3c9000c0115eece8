package app.ui

import app.event.NavGraphBuilderExtensions
import app.helper.DispatcherHelper
import app.navigation2.ControllerScreenContent
import app.navigation2.Destination01
import app.navigation2.Destination02
import app.navigation2.Destination03
import app.navigation2.Destination04
import app.navigation2.Destination05
import app.navigation2.Destination06
import app.navigation2.Destination07
import app.navigation2.Destination08
import app.navigation2.Destination09
import app.navigation2.Destination10
import app.navigation2.Destination11
import app.navigation2.Destination12
import app.navigation2.Destination13
import app.navigation2.Destination14
import app.navigation2.Destination15
import app.navigation2.Destination16
import app.navigation2.Destination17
import app.navigation2.Destination18
import app.navigation2.Destination19
import app.navigation2.Destination20
import app.navigation2.Destination21
import app.navigation2.Destination22
import app.navigation2.Destination23
import app.navigation2.Destination24
import app.navigation2.Destination25
import app.navigation2.Destination26
import app.navigation2.Destination27
import app.navigation2.Destination28
import app.navigation2.Destination29
import app.navigation2.Destination30
import app.navigation2.Destination31
import app.navigation2.Destination32
import app.navigation2.Destination33
import app.navigation2.Destination34
import app.navigation2.Destination35
import app.navigation2.Destination36
import app.navigation2.Destination37
import app.navigation2.Destination38
import app.navigation2.Destination39
import app.navigation2.Destination40
import app.navigation2.Destination41
import app.navigation2.Destination42
import app.navigation2.Destination43
import app.navigation2.Destination44
import app.navigation2.Destination45
import app.navigation2.Destination46
import app.navigation2.Destination47
import app.navigation2.ScreenRoutes
import app.navigation2.ScreenTransition
import kotlin.jvm.internal.Lambda

/**
 * Variant 0 takes an N.O_2 argument and acts on the controller. Every other variant treats the
 * argument as a graph builder and registers all destinations on it.
 */
class NavHostContentBuilder(val navController: f2.B_2, val variant: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                p1 as N.O_2
                // Order is kept as written: v is set to true, then t runs, then b.c_2 for this
                // controller and 10 gives the result.
                navController.v = true
                navController.t()
                b.c_2(navController, 10)
            }

            else -> {
                // Any argument that is not f2.z_2 throws ClassCastException here, before any
                // screen is added.
                val builder = p1 as f2.z_2
                // Across this list, every addScreen call with a null transition passes 14, and
                // every SLIDE call passes 12.
                NavGraphBuilderExtensions.addScreen(builder, Destination01, null, ScreenRoutes.screenKey01, 14)
                NavGraphBuilderExtensions.addScreen(builder, Destination02, null, ScreenRoutes.screenKey02, 14)
                NavGraphBuilderExtensions.addScreen(builder, Destination03, null, ScreenRoutes.screenKey03, 14)
                // Destinations 04 to 07 build their content from the controller through
                // ControllerScreenContent variants 0 to 3. Each is wrapped by V.c_2 with its own
                // fixed integer key.
                NavGraphBuilderExtensions.addScreen(
                    builder,
                    Destination04,
                    null,
                    V.c_2(ControllerScreenContent(navController, 0), true, 931936875),
                    14,
                )
                NavGraphBuilderExtensions.addScreen(
                    builder,
                    Destination05,
                    null,
                    V.c_2(ControllerScreenContent(navController, 1), true, -725069366),
                    14,
                )
                NavGraphBuilderExtensions.addScreen(
                    builder,
                    Destination06,
                    null,
                    V.c_2(ControllerScreenContent(navController, 2), true, 1912891689),
                    14,
                )
                NavGraphBuilderExtensions.addScreen(
                    builder,
                    Destination07,
                    null,
                    V.c_2(ControllerScreenContent(navController, 3), true, 255885448),
                    14,
                )
                // Destinations 08, 16, 21, 34 and 35 go through DispatcherHelper.addRoute by route
                // string instead of addScreen.
                DispatcherHelper.addRoute(builder, Destination08.route, ScreenRoutes.screenKey04)
                NavGraphBuilderExtensions.addScreen(builder, Destination09, null, ScreenRoutes.screenKey05, 14)
                NavGraphBuilderExtensions.addScreen(builder, Destination10, null, ScreenRoutes.screenKey06, 14)
                NavGraphBuilderExtensions.addScreen(builder, Destination11, null, ScreenRoutes.screenKey07, 14)
                NavGraphBuilderExtensions.addScreen(builder, Destination12, null, ScreenRoutes.screenKey08, 14)
                NavGraphBuilderExtensions.addScreen(builder, Destination13, null, ScreenRoutes.screenKey09, 14)
                NavGraphBuilderExtensions.addScreen(builder, Destination14, null, ScreenRoutes.screenKey10, 14)
                NavGraphBuilderExtensions.addScreen(builder, Destination15, null, ScreenRoutes.screenKey11, 14)
                DispatcherHelper.addRoute(builder, Destination16.route, ScreenRoutes.screenKey12)
                NavGraphBuilderExtensions.addScreen(builder, Destination17, null, ScreenRoutes.screenKey13, 14)
                // Most screens from here to Destination33 use the SLIDE transition.
                NavGraphBuilderExtensions.addScreen(builder, Destination18, ScreenTransition.SLIDE, ScreenRoutes.screenKey14, 12)
                NavGraphBuilderExtensions.addScreen(builder, Destination19, ScreenTransition.SLIDE, ScreenRoutes.screenKey15, 12)
                NavGraphBuilderExtensions.addScreen(builder, Destination20, ScreenTransition.SLIDE, ScreenRoutes.screenKey16, 12)
                DispatcherHelper.addRoute(builder, Destination21.route, ScreenRoutes.screenKey17)
                NavGraphBuilderExtensions.addScreen(builder, Destination22, ScreenTransition.SLIDE, ScreenRoutes.screenKey18, 12)
                NavGraphBuilderExtensions.addScreen(builder, Destination23, ScreenTransition.SLIDE, ScreenRoutes.screenKey19, 12)
                NavGraphBuilderExtensions.addScreen(builder, Destination24, null, ScreenRoutes.screenKey20, 14)
                NavGraphBuilderExtensions.addScreen(builder, Destination25, ScreenTransition.SLIDE, ScreenRoutes.screenKey21, 12)
                NavGraphBuilderExtensions.addScreen(builder, Destination26, ScreenTransition.SLIDE, ScreenRoutes.screenKey22, 12)
                NavGraphBuilderExtensions.addScreen(builder, Destination27, ScreenTransition.SLIDE, ScreenRoutes.screenKey23, 12)
                NavGraphBuilderExtensions.addScreen(builder, Destination28, ScreenTransition.SLIDE, ScreenRoutes.screenKey24, 12)
                NavGraphBuilderExtensions.addScreen(builder, Destination29, ScreenTransition.SLIDE, ScreenRoutes.screenKey25, 12)
                NavGraphBuilderExtensions.addScreen(builder, Destination30, null, ScreenRoutes.screenKey26, 14)
                NavGraphBuilderExtensions.addScreen(builder, Destination31, ScreenTransition.SLIDE, ScreenRoutes.screenKey27, 12)
                NavGraphBuilderExtensions.addScreen(builder, Destination32, ScreenTransition.SLIDE, ScreenRoutes.screenKey28, 12)
                NavGraphBuilderExtensions.addScreen(builder, Destination33, ScreenTransition.SLIDE, ScreenRoutes.screenKey29, 12)
                // This is the second registration of Destination02, here with screenKey30. The
                // first uses screenKey02.
                NavGraphBuilderExtensions.addScreen(builder, Destination02, null, ScreenRoutes.screenKey30, 14)
                DispatcherHelper.addRoute(builder, Destination34.route, ScreenRoutes.screenKey31)
                DispatcherHelper.addRoute(builder, Destination35.route, ScreenRoutes.screenKey32)
                NavGraphBuilderExtensions.addScreen(builder, Destination36, null, ScreenRoutes.screenKey33, 14)
                NavGraphBuilderExtensions.addScreen(builder, Destination37, ScreenTransition.SLIDE, ScreenRoutes.screenKey34, 12)
                NavGraphBuilderExtensions.addScreen(builder, Destination38, null, ScreenRoutes.screenKey35, 14)
                NavGraphBuilderExtensions.addScreen(builder, Destination39, null, ScreenRoutes.screenKey36, 14)
                NavGraphBuilderExtensions.addScreen(builder, Destination40, null, ScreenRoutes.screenKey37, 14)
                NavGraphBuilderExtensions.addScreen(builder, Destination41, null, ScreenRoutes.screenKey38, 14)
                NavGraphBuilderExtensions.addScreen(builder, Destination42, null, ScreenRoutes.screenKey39, 14)
                NavGraphBuilderExtensions.addScreen(builder, Destination43, ScreenTransition.SLIDE, ScreenRoutes.screenKey40, 12)
                NavGraphBuilderExtensions.addScreen(builder, Destination44, null, ScreenRoutes.screenKey41, 14)
                NavGraphBuilderExtensions.addScreen(builder, Destination45, null, ScreenRoutes.screenKey42, 14)
                NavGraphBuilderExtensions.addScreen(builder, Destination46, null, ScreenRoutes.screenKey43, 14)
                NavGraphBuilderExtensions.addScreen(builder, Destination47, null, ScreenRoutes.screenKey44, 14)
                Unit
            }
        }
    }
}
