/*
 * Supplies shared constraint blocks that pin a ConstraintLayout child to its parent's top, start
 * and bottom edges. The kind chosen at construction fixes the margins, and the companion exposes
 * one instance per kind, so callers pass an existing block instead of building one.
 */
package app.navigation4

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class ConstrainAsLambda(private val kind: Int) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        // Kinds 0 to 2 all use a 20 dp start margin. Kind 0 leaves 10 dp above and below, while
        // kinds 1 and 2 both leave 16 dp, so Medium and Loose place a view the same way.
        when (this.kind) {
            0 -> {
                val parent = constrainAs.parent
                constrainAs.top.linkTo(parent.top, 10.dp)
                constrainAs.start.linkTo(parent.start, 20.dp)
                constrainAs.bottom.linkTo(parent.bottom, 10.dp)
            }
            1 -> {
                val parent = constrainAs.parent
                constrainAs.top.linkTo(parent.top, 16.dp)
                constrainAs.start.linkTo(parent.start, 20.dp)
                constrainAs.bottom.linkTo(parent.bottom, 16.dp)
            }
            2 -> {
                val parent = constrainAs.parent
                constrainAs.top.linkTo(parent.top, 16.dp)
                constrainAs.start.linkTo(parent.start, 20.dp)
                constrainAs.bottom.linkTo(parent.bottom, 16.dp)
            }
            // The fourth instance applies no constraints.
            else -> Unit
        }
    }

    /**
     * PrizeCardContent passes Medium for the tinted icon and Loose for the untinted one.
     */
    companion object {
        val Tight = ConstrainAsLambda(0)
        val Medium = ConstrainAsLambda(1)
        val Loose = ConstrainAsLambda(2)
        val Empty = ConstrainAsLambda(3)
    }
}
