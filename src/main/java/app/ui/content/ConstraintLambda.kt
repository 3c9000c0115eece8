/*
 * Builds ConstraintLayout constraints for one child, and two shared instances cover placement at
 * the start and at the end.
 */
package app.ui.content

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/** Mode 0 pins the start to the parent; any other mode pins the end and fixes the width. */
class ConstraintLambda(private val mode: Int)
    : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        when (mode) {
            0 -> {
                scope.start.linkTo(scope.parent.start, 16.dp)
                scope.top.linkTo(scope.parent.top)
                // Linking both top and bottom to the parent centres the child vertically. The 16
                // dp margin applies only to the horizontal edge.
                scope.bottom.linkTo(scope.parent.bottom)
            }
            else -> {
                scope.end.linkTo(scope.parent.end, 16.dp)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                // Only the end-pinned branch fixes the width; mode 0 leaves the width to the
                // content.
                scope.width = Dimension.value(36.dp)
            }
        }
    }

    companion object {
        @JvmField val START_INSTANCE: ConstraintLambda = ConstraintLambda(0)
        @JvmField val END_INSTANCE: ConstraintLambda = ConstraintLambda(1)
    }
}
