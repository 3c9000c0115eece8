package app.operations.history

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.ui.list.AppScreens
import com.pelrenor.data.network.retrofit.dto.response.Operation
import com.pelrenor.data.network.retrofit.dto.response.Session
import ui.utils.formatLongDate

// Item content for paged lists: kind 0 renders operations, any other kind renders sessions.
class OperationItemsLambda(
    val items: LazyPagingItems<*>,
    val kind: Int
) {

    @Composable
    operator fun invoke(
        index: Int
    ) {
        when (kind) {
            // A null entry at this index renders nothing, and a value of any other type fails the
            // cast.
            0 -> (items[index] as Operation?)?.let { operation ->
                val previousOp = if (index > 0) {
                    items.itemSnapshotList[index - 1] as Operation?
                } else {
                    null
                }
                // A date header is shown when the day differs from the previous operation's
                val date1 = previousOp?.let { operation -> formatLongDate(operation.time) }
                // Two operations on the same day format equally, so no header appears between
                // them.
                val date2 = formatLongDate(operation.time)
                AppScreens.OperationItem(operation, date1 != date2)
            }
            else -> (items[index] as Session?)?.let {
                session -> AppScreens.SessionItem(session)
            }
        }
    }

}
