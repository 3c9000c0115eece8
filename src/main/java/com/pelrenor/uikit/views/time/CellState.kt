/*
 * Maps each of the two cell states to its theme color; because the getter is composable, the color
 * can only be read from composable code.
 */
package com.pelrenor.uikit.views.time

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.activeCellColor
import theme.inactiveCellColor

enum class CellState {
    ACTIVE, INACTIVE;

    val cellColor: Color
        @Composable
        get() {
            return when (this) {
                ACTIVE -> activeCellColor()
                INACTIVE -> inactiveCellColor()
            }
        }
}
