/*
 * Re-runs one of two grid screens with the captured arguments: MethodsGrid when kind is 0 and
 * GroupedMethodsGrid for any other value. Both receive the stored changed value with its lowest
 * bit set, passed through N.t_2.K.
 */
package app.search.screen

import screens.Screens

class GridSectionLambda(
    val selectedId: Long?,
    val firstItems: List<*>,
    val secondItems: List<*>,
    val handler: MethodActions,
    val expanded: Boolean,
    val changed: Int,
    val kind: Int
) : Function2<N.n_2, Int, Unit> {
    /**
     * The Int argument i is never read; the flags always come from the stored changed value, so
     * changed = 6 is passed on as K(7).
     */
    override fun invoke(n: N.n_2, i: Int) {
        when (kind) {
            0 -> {
                Screens.MethodsGrid(
                    selectedId,
                    firstItems,
                    secondItems,
                    handler,
                    expanded,
                    n,
                    N.t_2.K(changed or 1)
                )
            }
            else -> {
                Screens.GroupedMethodsGrid(
                    selectedId,
                    firstItems,
                    secondItems,
                    handler,
                    expanded,
                    n,
                    N.t_2.K(changed or 1)
                )
            }
        }
    }
}
