package app.ui.screen

import kotlin.Unit

/**
 * Constraints of the lost connection image inside the constraint layout.
 */
internal object ButtonLayoutConstraints : (U0.e_2) -> Unit {
    override fun invoke(
        constrainAs: U0.e_2,
    ) {
        val topAnchor = constrainAs.e
        val refCenter = constrainAs.c
        U0.a_2.b(topAnchor, refCenter.d, 200f, 4)
        // The same 8f margin goes on both side anchors below, while the top anchor uses 200f.
        val margin = 8f
        val refBottom = constrainAs.d
        U0.b_2.a(refBottom, refCenter.c, margin, 4)
        val refTop = constrainAs.f
        U0.b_2.a(refTop, refCenter.e, margin, 4)
    }
}
