package app.ui.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints of the lost connection image inside the constraint layout.
 */
internal object ButtonLayoutConstraints : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainAs: ConstrainScope,
    ) {
        constrainAs.top.linkTo(constrainAs.parent.top, 200.dp)
        // The same 8 dp margin goes on both side anchors below, while the top anchor uses 200 dp.
        val margin = 8.dp
        constrainAs.start.linkTo(constrainAs.parent.start, margin)
        constrainAs.end.linkTo(constrainAs.parent.end, margin)
    }
}
