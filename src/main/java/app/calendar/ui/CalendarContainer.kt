/*
 * Places caller content inside a Box and passes it padding values rather than applying them, so
 * the content chooses where the spacing goes.
 */
package app.calendar.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object CalendarContainer {

    @Composable
    operator fun invoke(content: @Composable (PaddingValues) -> Unit) {
        Box {
            val padding = 16.dp
            // content receives a padding of 16, 0, 16, 16.
            content(PaddingValues(padding, 0.dp, padding, padding))
        }
    }
}
