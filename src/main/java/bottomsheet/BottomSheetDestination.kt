/*
 * Destination type this navigator creates, carrying composable content drawn in a column for a
 * back stack entry, and marked as a FloatingWindow for the navigation library.
 */
package bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

class BottomSheetDestination(
    navigator: BottomSheetNavigator,
    val content: @Composable ColumnScope.(navEntry: NavBackStackEntry) -> Unit
) : NavDestination(navigator), FloatingWindow
