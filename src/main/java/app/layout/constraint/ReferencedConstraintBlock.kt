/*
 * Places a composable relative to one other laid-out reference, choosing a fixed set of
 * constraints by an integer index given at construction. Invoking it with a ConstrainScope opens a
 * with block so edges and parent resolve against that scope, then a when picks one branch. Every
 * branch links at least one edge to the reference, and most link the rest to the parent. Some
 * branches also set width or height through Dimension, so the composable stretches between its
 * anchors instead of wrapping its content. Any index outside 0 to 28 reaches the default branch.
 */
package app.layout.constraint

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Every branch reads an edge of references, so that reference has to belong to the same layout as
 * the composable being constrained.
 */
class ReferencedConstraintBlock(
    private val references: ConstrainedLayoutReference,
    private val index: Int
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Inside with, bare top, start, end, bottom and parent are the scope's own anchors, so
        // parent and scope.parent in the branches are the same object.
        with (scope) {
            when (index) {
                // Reference One
                0 -> {
                    top.linkTo(references.bottom)
                    start.linkTo(references.start)
                }
                // Reference Two
                1 -> {
                    // Linking both top and bottom to the reference's top and bottom centers the
                    // composable vertically on the reference, 4dp after its end.
                    start.linkTo(references.end, margin = 4.dp)
                    top.linkTo(references.top)
                    bottom.linkTo(references.bottom)
                }
                // Reference Three
                2 -> {
                    top.linkTo(references.bottom)
                    end.linkTo(scope.parent.end, margin = 16.dp)
                }
                // Reference Four
                3 -> {
                    val margin = 16.dp
                    top.linkTo(references.bottom, margin = margin)
                    end.linkTo(scope.parent.end, margin = margin)
                }
                // Reference Five
                4 -> {
                    top.linkTo(references.bottom)
                    end.linkTo(scope.parent.end, margin = 16.dp)
                }
                // Reference Six
                5 -> {
                    top.linkTo(references.bottom)
                    start.linkTo(references.start)
                }
                // Reference Seven
                6 -> {
                    start.linkTo(references.end, margin = 4.dp)
                    top.linkTo(references.top)
                    bottom.linkTo(references.bottom)
                }
                // Reference Eight
                7 -> {
                    top.linkTo(references.bottom)
                    start.linkTo(scope.parent.start, margin = 16.dp)
                }
                // Reference Nine
                8 -> {
                    val margin = 16.dp
                    top.linkTo(references.bottom, margin = margin)
                    start.linkTo(scope.parent.start, margin = margin)
                }
                // Reference Ten
                9 -> {
                    top.linkTo(references.bottom)
                    start.linkTo(scope.parent.start, margin = 16.dp)
                }
                // Reference Eleven
                10 -> {
                    // Start and end both tie to the parent with no margin, so the wrapped-width
                    // composable is centered horizontally, 64dp below the reference.
                    top.linkTo(references.bottom, margin = 64.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                // Reference Twelve
                11 -> {
                    top.linkTo(references.bottom, margin = 4.dp)
                    val margin = 16.dp
                    start.linkTo(parent.start, margin = margin)
                    end.linkTo(parent.end, margin = margin)
                    // fillToConstraints makes the width span the anchored space, which is the
                    // parent width minus 32dp. Without it the composable would wrap its content
                    // and be centered in that space.
                    width = Dimension.fillToConstraints
                }
                // Reference Thirteen
                12 -> {
                    val margin = 16.dp
                    top.linkTo(references.bottom, margin = margin)
                    start.linkTo(parent.start, margin = margin)
                    end.linkTo(parent.end, margin = margin)
                    width = Dimension.fillToConstraints
                }
                // Reference Fourteen
                13 -> {
                    top.linkTo(references.bottom)
                    val margin = 16.dp
                    start.linkTo(parent.start, margin = margin)
                    end.linkTo(parent.end, margin = margin)
                }
                // Reference Fifteen
                14 -> {
                    top.linkTo(references.bottom, margin = 8.dp)
                    val margin = 16.dp
                    start.linkTo(parent.start, margin = margin)
                    end.linkTo(parent.end, margin = margin)
                    width = Dimension.fillToConstraints
                }
                // Reference Sixteen
                15 -> {
                    top.linkTo(references.bottom, margin = 8.dp)
                    val margin = 16.dp
                    start.linkTo(parent.start, margin = margin)
                    end.linkTo(parent.end, margin = margin)
                }
                // Reference Seventeen
                16 -> {
                    top.linkTo(references.bottom, margin = 20.dp)
                    val margin = 16.dp
                    start.linkTo(parent.start, margin = margin)
                    end.linkTo(parent.end, margin = margin)
                    width = Dimension.fillToConstraints
                }
                // Reference Eighteen
                17 -> {
                    val margin = 16.dp
                    top.linkTo(references.bottom, margin = margin)
                    start.linkTo(parent.start, margin = margin)
                    end.linkTo(parent.end, margin = margin)
                    // Top and bottom are both linked and the height wraps, so the composable is
                    // centered vertically in the gap from 16dp under the reference to 42dp above
                    // the parent's bottom.
                    bottom.linkTo(parent.bottom, margin = 42.dp)
                }
                // Reference Nineteen
                18 -> {
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    top.linkTo(references.bottom, margin = 6.dp)
                }
                // Reference Twenty
                19 -> {
                    top.linkTo(references.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Fixed 56dp height, with the width stretched across the whole parent.
                    height = Dimension.value(56.dp)
                    width = Dimension.fillToConstraints
                }
                // Reference Twenty-One
                20 -> {
                    top.linkTo(references.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    // Both dimensions fill, so the composable takes the entire area from the
                    // reference's bottom down to the parent's bottom, full width.
                    height = Dimension.fillToConstraints
                    width = Dimension.fillToConstraints
                }
                // Reference Twenty-Two
                21 -> {
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    top.linkTo(references.bottom, margin = 6.dp)
                }
                // Reference Twenty-Three
                22 -> {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start, margin = 8.dp)
                    bottom.linkTo(parent.bottom)
                    // This branch sits before the reference rather than below it. The width fills
                    // from 8dp past the parent's start to 12dp short of the reference's start, and
                    // the fixed 40dp height is centered between the parent's top and bottom.
                    end.linkTo(references.start, margin = 12.dp)
                    height = Dimension.value(40.dp)
                    width = Dimension.fillToConstraints
                }
                // Reference Twenty-Four
                23 -> {
                    // Example: with 100dp between the reference's bottom and the parent's bottom
                    // and a 40dp-tall composable, bias 1f puts all 60dp of slack above it, so it
                    // rests on the parent's bottom.
                    val referenceBottom = references.bottom
                    val parentBottom = parent.bottom
                    // Pinned between the reference and the parent's bottom, biased fully downwards
                    linkTo(top = referenceBottom, bottom = parentBottom, bias = 1f)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                // Reference Twenty-Five
                24 -> {
                    top.linkTo(references.top)
                    bottom.linkTo(references.bottom)
                    start.linkTo(references.end, margin = 4.dp)
                }
                // Reference Twenty-Six
                25 -> {
                    top.linkTo(references.bottom, margin = 4.dp)
                    start.linkTo(references.start)
                }
                // Reference Twenty-Seven
                26 -> {
                    top.linkTo(references.top)
                    bottom.linkTo(references.bottom)
                    start.linkTo(references.end, margin = 4.dp)
                }
                // Reference Twenty-Eight
                27 -> {
                    top.linkTo(references.bottom, margin = 4.dp)
                    start.linkTo(references.start)
                    // The extra bottom link to the parent centers the wrapped-height composable
                    // vertically between 4dp under the reference and 16dp above the parent's
                    // bottom.
                    bottom.linkTo(parent.bottom, margin = 16.dp)
                }
                // Reference Twenty-Nine
                28 -> {
                    top.linkTo(references.top)
                    bottom.linkTo(references.bottom)
                    start.linkTo(references.end, margin = 4.dp)
                }
                // Default Reference
                else -> {
                    // The default branch ignores the reference's vertical position. It sits 8dp
                    // past the reference's end but measures its top from the parent's top.
                    val margin = 8.dp
                    start.linkTo(references.end, margin = margin)
                    top.linkTo(scope.parent.top, margin = margin)
                }
            }
        }
    }
}
