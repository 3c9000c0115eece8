/*
 * Acting as a function object, each call delegates to createNavigation with the "virtual" name and
 * the parameterless mode.
 */
package app.navigation3

import app.animation.createNavigation
import app.navigation2.NavigationMode

/**
 * Creates the "virtual" navigation without parameters.
 */
object VirtualNavigationProvider : () -> VirtualNavigation {
    override fun invoke(): VirtualNavigation {
        return createNavigation("virtual", NavigationMode.NAVIGATION_WITHOUT_PARAMETERS)
    }
}
