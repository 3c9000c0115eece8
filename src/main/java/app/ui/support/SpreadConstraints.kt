package app.ui.support

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Places an element 80dp below the parent's top and stretches it between the parent's
 * start and end with 8dp margins.
 */
object SpreadConstraints {
    /**
     * Start and end share one 8dp margin, so with fillToConstraints the element is the parent's
     * width minus 16dp and stays centred.
     */
    val spreadConstraint: (ConstrainScope) -> Unit = { constrainScope ->
        val top = constrainScope.top
        val parent = constrainScope.parent
        top.linkTo(parent.top, margin = 80.dp)
        val margin = 8.dp
        val parentStart = parent.start
        constrainScope.start.linkTo(parentStart, margin = margin)
        val parentEnd = parent.end
        constrainScope.end.linkTo(parentEnd, margin = margin)
        constrainScope.width = Dimension.fillToConstraints
    }
}
