/*
 * Returns ConstraintLayout blocks for chain elements; each captures the caller's Visibility, so
 * one value shows or hides the element.
 */
package gametile

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

/**
 * Anchors at the parent's top-left with a 4 dp start inset, sized to content.
 */
fun chainConstraints(chainsVisibility: Visibility): ConstrainScope.() -> Unit = {
    start.linkTo(parent.start, margin = 4.dp)
    top.linkTo(parent.top)

    height = Dimension.wrapContent
    width = Dimension.wrapContent

    visibility = chainsVisibility
}

/**
 * A full-width 20 dp strip on the parent's bottom edge.
 */
fun spreadChainConstraints(chainsVisibility: Visibility): ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)

    height = Dimension.value(20.dp)
    width = Dimension.fillToConstraints

    visibility = chainsVisibility
}
