/*
 * Constrain blocks for ConstraintLayout, chosen by kind. Kind 0 pins the start edge 8dp from the
 * parent's start and links top and bottom to the parent with 4dp margins. Any other kind pins the
 * end and top edges 8dp from the parent's edges.
 */
package app.tickets

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class ConstrainedLayoutBlock(
    private val kind: Int
) : (ConstrainScope) -> Unit {
    
    override fun invoke(p1: ConstrainScope) {
        when (kind) {
            0 -> {
                p1.start.linkTo(anchor = p1.parent.start,
                    margin = 8.dp)
                p1.top.linkTo(anchor = p1.parent.top,
                    margin = 4.dp)
                p1.bottom.linkTo(anchor = p1.parent.bottom,
                    margin = 4.dp)
            }
            else -> {
                p1.end.linkTo(anchor = p1.parent.end,
                    margin = 8.dp)
                p1.top.linkTo(anchor = p1.parent.top,
                    margin = 8.dp)
            }
        }
    }

    companion object {
        /**
         * Shared instances, so callers can reuse a block instead of building a new one each time.
         */
        val startConstraints = ConstrainedLayoutBlock(0)
        val bottomConstraints = ConstrainedLayoutBlock(1)
    }
}
