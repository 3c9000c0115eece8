/*
 * Adds one composable destination per route. The destination is keyed by the route's path template
 * and can also be reached from its deep-link pattern.
 */
package app.event

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import app.navigation2.AppRoute
import app.navigation2.ScreenTransition

/** Registers the app's routes on the navigation graph. */
object NavGraphBuilderExtensions {
    /** A full-screen destination at the route's path template, also opened by its deep link, entering and leaving by [transition]. */
    fun addScreen(
        builder: NavGraphBuilder,
        route: AppRoute,
        transition: ScreenTransition?,
        content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    ) {
        // With SLIDE, forward navigation enters and exits toward the start side, and popping uses
        // the end side, so going back plays the motion in reverse.
        if (transition == ScreenTransition.SLIDE) {
            val start = AnimatedContentTransitionScope.SlideDirection.Start
            val end = AnimatedContentTransitionScope.SlideDirection.End
            builder.composable(
                route.pathTemplate,
                deepLinks = listOf(navDeepLink { uriPattern = route.deepLink }),
                enterTransition = { slideIntoContainer(start) },
                exitTransition = { slideOutOfContainer(start) },
                popEnterTransition = { slideIntoContainer(end) },
                popExitTransition = { slideOutOfContainer(end) },
                content = content,
            )
        } else {
            // Any other transition, null included, passes no transition lambdas, so the navigation
            // host's default animations apply.
            builder.composable(route.pathTemplate, deepLinks = listOf(navDeepLink { uriPattern = route.deepLink }), content = content)
        }
    }
}
