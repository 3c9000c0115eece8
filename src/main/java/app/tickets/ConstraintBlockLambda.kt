/*
 * Constrain blocks that place a composable relative to the parent and to one reference, refs, with
 * kind choosing the layout. Kinds 0 to 8 each have a case, and any other value takes the else
 * case.
 */
package app.tickets

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintBlockLambda(
    private val refs: ConstrainedLayoutReference,
    private val kind: Int
) : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        when (kind) {
            // Aligned to the end, below refs by 4dp, and kept 8dp above the parent's bottom.
            0 -> {
                p1.end.linkTo(anchor = p1.parent.end,
                    margin = 8.dp)
                p1.top.linkTo(anchor = refs.bottom,
                    margin = 4.dp)
                p1.bottom.linkTo(anchor = p1.parent.bottom,
                    margin = 8.dp)
            }
            // Placed to the right of refs, with tops aligned.
            1 -> {
                p1.top.linkTo(anchor = refs.top)
                p1.start.linkTo(anchor = refs.end,
                    margin = 8.dp)
            }
            // Placed directly under refs, with start edges aligned.
            2 -> {
                p1.top.linkTo(anchor = refs.bottom)
                p1.start.linkTo(anchor = refs.start)
            }
            3 -> {
                p1.end.linkTo(anchor = p1.parent.end,
                    margin = 16.dp)
                p1.top.linkTo(anchor = refs.top)
            }
            // Linking both top and bottom to refs centres the composable vertically on refs, 16dp
            // from the parent's end.
            4 -> {
                p1.top.linkTo(anchor = refs.top)
                p1.bottom.linkTo(anchor = refs.bottom)
                p1.end.linkTo(anchor = p1.parent.end,
                    margin = 16.dp)
            }
            // fillToConstraints makes the width span the space between the start and end links,
            // which here is the full parent width.
            5 -> {
                p1.top.linkTo(anchor = refs.bottom,
                    margin = 8.dp)
                p1.start.linkTo(anchor = p1.parent.start)
                p1.end.linkTo(anchor = p1.parent.end)
                p1.width = Dimension.fillToConstraints
            }
            // Here the width matches the horizontal span of refs, 2dp below it.
            6 -> {
                p1.top.linkTo(anchor = refs.bottom,
                    margin = 2.dp)
                p1.start.linkTo(anchor = refs.start)
                p1.end.linkTo(anchor = refs.end)
                p1.width = Dimension.fillToConstraints
            }
            // Start and end links to the parent centre the composable horizontally, 6dp below
            // refs.
            7 -> {
                p1.end.linkTo(anchor = p1.parent.end)
                p1.start.linkTo(anchor = p1.parent.start)
                p1.top.linkTo(anchor = refs.bottom,
                    margin = 6.dp)
            }
            // Fills the space from the parent's start up to 8dp before the start of refs.
            8 -> {
                p1.top.linkTo(anchor = p1.parent.top)
                p1.start.linkTo(anchor = p1.parent.start)
                p1.end.linkTo(anchor = refs.start,
                    margin = 8.dp)
                p1.width = Dimension.fillToConstraints
            }
            else -> {
                // Fills the width with 16dp insets and sits between the parent's top and the top
                // of refs. Its height wraps its content.
                p1.top.linkTo(anchor = p1.parent.top)
                p1.bottom.linkTo(anchor = refs.top)
                p1.start.linkTo(anchor = p1.parent.start,
                    margin = 16.dp)
                p1.end.linkTo(anchor = p1.parent.end,
                    margin = 16.dp)
                p1.width = Dimension.fillToConstraints
                p1.height = Dimension.wrapContent
            }
        }
    }
}
