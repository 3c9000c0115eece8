/*
 * Names the two vertical directions a scroll can move in.
 */
package com.pelrenor.uikit.views.nestedscrollview

enum class ScrollDirection {
    Up, Down
}
