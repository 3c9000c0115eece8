/*
 * Builds the content of the E_2 scope: it adds c() item entries, each drawn by SupportItemsLambda
 * with type 0, and then one further entry built from DispatchLambda, passing
 * TileConstraintLambda.ITEM_SIZE.
 */
package gametile

import app.ui2.DispatchLambda
import kotlin.jvm.internal.Lambda
import app.layout.E_2

class SupportGridLambda(
    val itemsState: i2.e_2<*>,
    val selectedId: Long,
    val actions: GameTileActions,
    val responsive: Boolean
) : Lambda<Unit>(1), Function1<E_2, Unit>
{

    override fun invoke(scope: E_2) {
        val count = this.itemsState.c()
        val itemContent = SupportItemsLambda(this.itemsState, this.selectedId, this.actions, this.responsive, 0)
        E_2.d(scope, count, null, V.c_2(itemContent, true, -559607582), 14)
        val footerContent = DispatchLambda(this.itemsState, 11)
        E_2.e(scope, TileConstraintLambda.ITEM_SIZE, V.c_2(footerContent, true, -1107471191), 5)
    }
}
