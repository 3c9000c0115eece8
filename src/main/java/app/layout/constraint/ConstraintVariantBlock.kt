/*
 * Supplies fixed ConstraintLayout placement recipes for Compose, one per integer index, each
 * anchoring a composable to one horizontal and one vertical edge of its parent with set margins.
 * An instance keeps its index from construction. When it is invoked with a ConstrainScope, it runs
 * the matching branch of a single when, so it can be passed wherever a (ConstrainScope) -> Unit
 * lambda is expected, such as constrainAs. The companion holds ten prebuilt instances for indices
 * 0 through 9. Invoking one changes only the scope passed in, so callers can share them.
 */
package app.layout.constraint

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Indices 0 to 8 each pick their own branch. 9 and every other value, negative ones included, fall
 * to the last branch.
 */
class ConstraintVariantBlock(private val index: Int): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // No branch sets width or height, so the composable keeps its measured size and sits near
        // one corner of the parent, offset by that branch's margins.
        when (index) {
            // Variant Zero
            0 -> {
                scope.start.linkTo(scope.parent.start, margin = 8.dp)
                scope.top.linkTo(scope.parent.top, margin = 12.dp)
            }
            // Variant One
            1 -> {
                scope.start.linkTo(scope.parent.start, margin = 8.dp)
                scope.bottom.linkTo(scope.parent.bottom, margin = 12.dp)
            }
            // Variant Two
            2 -> {
                // With no margins, this composable touches the parent's bottom-start corner
                // exactly.
                scope.start.linkTo(scope.parent.start)
                scope.bottom.linkTo(scope.parent.bottom)
            }
            // Variant Three
            3 -> {
                val margin = 16.dp
                scope.end.linkTo(scope.parent.end, margin = margin)
                scope.top.linkTo(scope.parent.top, margin = margin)
            }
            // Variant Four
            4 -> {
                val margin = 16.dp
                scope.bottom.linkTo(scope.parent.bottom, margin = margin)
                scope.end.linkTo(scope.parent.end, margin = margin)
            }
            // Variant Five
            5 -> {
                // Same anchors and margins as index 0, so both give the same placement.
                scope.start.linkTo(scope.parent.start, margin = 8.dp)
                scope.top.linkTo(scope.parent.top, margin = 12.dp)
            }
            // Variant Six
            6 -> {
                scope.start.linkTo(scope.parent.start, margin = 8.dp)
                scope.bottom.linkTo(scope.parent.bottom, margin = 12.dp)
            }
            // Variant Seven
            7 -> {
                // Also margin-free, so the composable sits flush in the parent's bottom-end
                // corner.
                scope.bottom.linkTo(scope.parent.bottom)
                scope.end.linkTo(scope.parent.end)
            }
            // Variant Eight
            8 -> {
                val margin = 16.dp
                scope.top.linkTo(scope.parent.top, margin = margin)
                scope.start.linkTo(scope.parent.start, margin = margin)
            }
            // Variant Nine
            else -> {
                val margin = 16.dp
                scope.bottom.linkTo(scope.parent.bottom, margin = margin)
                scope.start.linkTo(scope.parent.start, margin = margin)
            }
        }
    }

    companion object {
        val variantZero: (ConstrainScope) -> Unit = ConstraintVariantBlock(0)
        val variantOne: (ConstrainScope) -> Unit = ConstraintVariantBlock(1)
        val variantTwo: (ConstrainScope) -> Unit = ConstraintVariantBlock(2)
        val variantThree: (ConstrainScope) -> Unit = ConstraintVariantBlock(3)
        val variantFour: (ConstrainScope) -> Unit = ConstraintVariantBlock(4)
        val variantFive: (ConstrainScope) -> Unit = ConstraintVariantBlock(5)
        val variantSix: (ConstrainScope) -> Unit = ConstraintVariantBlock(6)
        val variantSeven: (ConstrainScope) -> Unit = ConstraintVariantBlock(7)
        val variantEight: (ConstrainScope) -> Unit = ConstraintVariantBlock(8)
        val variantNine: (ConstrainScope) -> Unit = ConstraintVariantBlock(9)
    }
}
