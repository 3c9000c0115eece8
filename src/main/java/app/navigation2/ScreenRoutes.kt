/*
 * Maps each navigation destination to a composable lambda that hands the destination's
 * NavBackStackEntry to a RouteScreenBuilder constant or a ScreenRegistry entry. Full-screen
 * destinations get an AnimatedContentScope receiver and call composeScreen or renderScreen.
 * Bottom-sheet destinations get a ColumnScope receiver and call composeSheet or renderSheet. The
 * fields are plain values read by whatever registers the graph. Each builder is reached only
 * inside its lambda, so nothing is touched until that destination is composed.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Holds one composable content per route builder constant, as the navigation graph registers it.
 * Nothing here creates screens; each field only renders its builder.
 */
object ScreenRoutes {
    // Naming rule kept throughout: screenNHelper always wraps RouteScreenBuilder.SCREEN_N.
    // Registry-backed fields wrap the ScreenRegistry constant with the same name as the field.
    // For example, bottomSheetScreen wraps ScreenRegistry.bottomSheetScreen.
    val screen0Helper: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_0.composeScreen(it) }
    /**
     * The fields are not in numeric order; they are independent lambdas, so their order here
     * changes nothing.
     */
    val screen11Helper: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_11.composeScreen(it) }
    val screen22Helper: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_22.composeScreen(it) }
    /**
     * This is a sheet destination: the ColumnScope receiver is the sheet's column, so it can only
     * be registered where a ColumnScope content is expected, not as a full-screen composable.
     */
    val bottomSheetScreen: @Composable ColumnScope.(NavBackStackEntry) -> Unit = { ScreenRegistry.bottomSheetScreen.renderSheet(it) }
    /**
     * This and matchScreen each forward only to their own registry entry. The back stack entry
     * passed through is where any route arguments are read from.
     */
    val matchWithArgsScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { ScreenRegistry.matchWithArgsScreen.renderScreen(it) }
    val euroFestScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { ScreenRegistry.euroFestScreen.renderScreen(it) }
    val favoritesScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { ScreenRegistry.favoritesScreen.renderScreen(it) }
    val promoScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { ScreenRegistry.promoScreen.renderScreen(it) }
    val defaultScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { ScreenRegistry.defaultScreen.renderScreen(it) }
    val screen1Helper: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_1.composeScreen(it) }
    val screen2Helper: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_2.composeScreen(it) }
    /**
     * SCREEN_3 is one of four numbered sheets, along with SCREEN_8, SCREEN_24 and SCREEN_25.
     * Making one of them a full screen means changing both the receiver type and the call to
     * composeScreen.
     */
    val screen3Helper: @Composable ColumnScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_3.composeSheet(it) }
    /**
     * Each lambda is invoked with the current back stack entry whenever its destination composes,
     * and holds nothing between visits, so any state lives in the builder it calls.
     */
    val screen4Helper: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_4.composeScreen(it) }
    val screen5Helper: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_5.composeScreen(it) }
    val screen6Helper: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_6.composeScreen(it) }
    val screen7Helper: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_7.composeScreen(it) }
    /**
     * A sheet like SCREEN_3: ColumnScope receiver and composeSheet.
     */
    val screen8Helper: @Composable ColumnScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_8.composeSheet(it) }
    val screen9Helper: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_9.composeScreen(it) }
    val screen10Helper: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_10.composeScreen(it) }
    val screen12Helper: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_12.composeScreen(it) }
    val screen13Helper: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_13.composeScreen(it) }
    val screen14Helper: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_14.composeScreen(it) }
    val screen15Helper: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_15.composeScreen(it) }
    val screen16Helper: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_16.composeScreen(it) }
    val screen17Helper: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_17.composeScreen(it) }
    val screen18Helper: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_18.composeScreen(it) }
    val screen19Helper: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_19.composeScreen(it) }
    val screen20Helper: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_20.composeScreen(it) }
    val screen21Helper: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_21.composeScreen(it) }
    val screen23Helper: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_23.composeScreen(it) }
    /**
     * SCREEN_24 and SCREEN_25 are adjacent sheets; the fields after them return to full screens.
     */
    val screen24Helper: @Composable ColumnScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_24.composeSheet(it) }
    val screen25Helper: @Composable ColumnScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_25.composeSheet(it) }
    val screen26Helper: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_26.composeScreen(it) }
    val screen27Helper: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_27.composeScreen(it) }
    val screen28Helper: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_28.composeScreen(it) }
    val screen29Helper: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RouteScreenBuilder.SCREEN_29.composeScreen(it) }
    /**
     * From here to the end the fields forward to ScreenRegistry again, all as full screens through
     * renderScreen.
     */
    val webViewScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { ScreenRegistry.webViewScreen.renderScreen(it) }
    val projectListScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { ScreenRegistry.projectListScreen.renderScreen(it) }
    val matchScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { ScreenRegistry.matchScreen.renderScreen(it) }
    val homeScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { ScreenRegistry.homeScreen.renderScreen(it) }
    val projectDetailScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { ScreenRegistry.projectDetailScreen.renderScreen(it) }
    val matchDetailScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { ScreenRegistry.matchDetailScreen.renderScreen(it) }
    val stageScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { ScreenRegistry.stageScreen.renderScreen(it) }
    /**
     * This is the last field. A destination added here must also be registered in the graph, since
     * nothing in this object registers it.
     */
    val settingsScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { ScreenRegistry.settingsScreen.renderScreen(it) }
}
