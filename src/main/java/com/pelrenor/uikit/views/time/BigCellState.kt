/*
 * Lists the two states, active and inactive, that a big cell can take.
 */
package com.pelrenor.uikit.views.time

enum class BigCellState {
    ACTIVE,
    INACTIVE;
}
