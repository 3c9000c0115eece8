package bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Sheet content that draws nothing.
 */
val BottomSheetNoOpLambda: @Composable ColumnScope.(content: NavBackStackEntry) -> Unit =
    {}
