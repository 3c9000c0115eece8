/*
 * Supplies navigation enter and exit animations as one function type, so a single class covers
 * four transition slots picked by index. Each builder then checks the NavigationAnimation ordinal:
 * ordinal 0 gives null, ordinal 1 gives a 250 ms slide, and any other ordinal throws.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

// Indices 0 and 2 build enter transitions, 1 and 3 exit transitions; 0 and 1 slide left, the others right.
internal class ComposableTransitionLambda(private val direction: NavigationAnimation, private val index: Int) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {
    /**
     * Only index 0 picks Left. With ordinal 1, index 0 slides in toward the left over 250 ms and
     * index 2 slides in toward the right.
     */
    private fun enterTransition(animatedContentTransitionScope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        return when (direction.ordinal) {
            0 -> null
            1 -> animatedContentTransitionScope.slideIntoContainer(
                if (index == 0) AnimatedContentTransitionScope.SlideDirection.Left else AnimatedContentTransitionScope.SlideDirection.Right,
                tween(250)
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Only index 1 picks Left, so index 3 slides out toward the right.
     */
    private fun exitTransition(animatedContentTransitionScope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? {
        return when (direction.ordinal) {
            0 -> null
            1 -> animatedContentTransitionScope.slideOutOfContainer(
                if (index == 1) AnimatedContentTransitionScope.SlideDirection.Left else AnimatedContentTransitionScope.SlideDirection.Right,
                tween(250)
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Any index other than 0 or 2, including out-of-range ones, is treated as an exit slot.
     */
    override fun invoke(Child: AnimatedContentTransitionScope<NavBackStackEntry>): Any? {
        return if (index == 0 || index == 2) enterTransition(Child) else exitTransition(Child)
    }
}
