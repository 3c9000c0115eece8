/*
 * Provides two shared ConstraintLayout constraint blocks. Variant 0 links start and end to the
 * parent, which centers the item horizontally; any other variant links top and end, placing it in
 * the top-end corner. The private constructor limits instances to the two companion values.
 */
package app.tournament

import androidx.constraintlayout.compose.ConstrainScope

internal class ConstraintBlock private constructor(
    private val variant: Int,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        when (variant) {
            0 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }
            else -> {
                scope.top.linkTo(scope.parent.top)
                scope.end.linkTo(scope.parent.end)
            }
        }
    }

    companion object {
        val startConstraints = ConstraintBlock(variant = 0)
        val endConstraints = ConstraintBlock(variant = 1)
    }
}
