/*
 * Applies one of six fixed sets of constraint calls to the given scope, choosing the set by
 * caseIndex and measuring against anchor, sibling or scope.c.
 */
package app.layout.constraint

import U0.a_2
import U0.b_2
import U0.e_2
import U0.f_2
import U0.r_2
import app.ui2.e0_2

// Constraints for one layout reference; the variant is chosen by caseIndex.
class ConstraintBlock(
    val anchor: f_2,
    val sibling: f_2,
    val caseIndex: Int,
) : Function1<e_2, Unit> {
    override fun invoke(scope: e_2) {
        // Cases 0 and 1 share one set, and any index outside 0 to 5, negatives included, falls
        // through to the else set.
        when (caseIndex) {
            0, 1 -> {
                a_2.b(scope.e, anchor.f, 8.0f, 4)
                b_2.a(scope.d, sibling.c, 0.0f, 6)
            }
            // Cases 2 and 3 differ only in the offset passed for scope.e and scope.g, 10 here
            // against 16 in case 3.
            2 -> {
                a_2.b(scope.e, scope.c.d, 10.0f, 4)
                b_2.a(scope.d, anchor.e, 12.0f, 4)
                a_2.b(scope.g, scope.c.f, 10.0f, 4)
                scope.c(e0_2.f(scope.f, sibling.c, 16.0f, 4, "spread"))
            }
            3 -> {
                a_2.b(scope.e, scope.c.d, 16.0f, 4)
                b_2.a(scope.d, anchor.e, 12.0f, 4)
                a_2.b(scope.g, scope.c.f, 16.0f, 4)
                scope.c(e0_2.f(scope.f, sibling.c, 16.0f, 4, "spread"))
            }
            4 -> {
                a_2.b(scope.e, anchor.d, 0.0f, 6)
                a_2.b(scope.g, sibling.f, 0.0f, 6)
                b_2.a(scope.f, scope.c.e, 27.0f, 4)
            }
            5 -> {
                b_2.a(scope.d, anchor.e, 8.0f, 4)
                a_2.b(scope.e, sibling.f, 0.0f, 4)
                a_2.b(scope.g, scope.c.f, 8.0f, 4)
            }
            else -> {
                // The else set is the only one that also calls scope.a, passing r_2 built from
                // "wrap".
                a_2.b(scope.e, anchor.f, 0.0f, 6)
                a_2.b(scope.g, sibling.d, 0.0f, 6)
                b_2.a(scope.d, scope.c.c, 32.0f, 4)
                scope.c(e0_2.f(scope.f, scope.c.e, 32.0f, 4, "spread"))
                scope.a(r_2("wrap"))
            }
        }
    }
}
