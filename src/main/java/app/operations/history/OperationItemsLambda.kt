package app.operations.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.ui.list.AppScreens
import com.pelrenor.data.network.retrofit.dto.response.Operation
import com.pelrenor.data.network.retrofit.dto.response.Session
import paging.e_2
import ui.utils.formatLongDate

// Item content for paged lists: kind 0 renders operations, any other kind renders sessions.
class OperationItemsLambda(
    val items: e_2<*>,
    val kind: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        int2: Int
    ) {
        when (kind) {
            // A null entry at this index renders nothing, and a value of any other type fails the
            // cast.
            0 -> (items.b(index) as Operation?)?.let { operation ->
                val previousOp = if (index > 0) {
                    items.d()[index - 1] as Operation?
                } else {
                    null
                }
                // A date header is shown when the day differs from the previous operation's
                val date1 = previousOp?.let { operation -> operation.time.formatLongDate() }
                // Two operations on the same day format equally, so no header appears between
                // them.
                val date2 = operation.time.formatLongDate()
                AppScreens.OperationItem(operation, date1 != date2, composer, 0, 0)
            }
            else -> (items.b(index) as Session?)?.let {
                session -> AppScreens.SessionItem(session, composer, 0)
            }
        }
    }

}
