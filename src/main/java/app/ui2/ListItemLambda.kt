/*
 * A multi-purpose callback over an optional list, with kind selecting the behavior. Drawing kinds
 * place each element into a DrawScope. Kind 5 passes the argument to every element as a function.
 * Kind 9 retries failed paging loads and records retried load types in the list. Kind 13 registers
 * lazy row items. Kinds 10 to 12 return a GameData item id by index. Most branches throw on a null
 * list via !!.
 */
package app.ui2

import app.collections.ListIndices
import app.display.LayoutDefaults
import app.keys.ItemKeyLambda
import app.lazy.LazyRowScope
import app.lazy.LazyRowScopeImpl
import app.paging.AccessorState
import app.paging.BlockState
import app.paging.LoadStateError
import app.paging.LoadStates
import app.paging.LoadType
import app.providers.IndexedListMapper
import app.runtime.RestartableLambda
import app.search.screen.GameData
import app.ui.content.ItemContentLambda
import ui.compose.internal.DrawScope
import ui.compose.internal.Placeable
import kotlin.Function1

class ListItemLambda(
    val items: List<*>?,
    val kind: Int
) : Function1<Any?, Any?> {

    fun invoke(i: Int): Any? {
        val e = items!!
        return when (kind) {
            // The element must be GameData with a non-null item id, or the cast or !! throws.
            10, 11, 12 -> ((e[i] as GameData).item.id!!)
            else -> {
                // Other kinds only read the element, which still throws for an out-of-range index,
                // and then return null.
                e[i]
                null
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        val e = items
        return when (kind) {
            0, 1, 2, 3, 4, 6, 7, 8 -> {
                invoke(p1 as DrawScope)
                Unit
            }
            5 -> {
                val list = e!!
                val size = list.size
                for (i in 0 until size) {
                    (list[i] as Function1<Any?, Any?>).invoke(p1)
                }
                Unit
            }
            9 -> {
                // Clears the stored error states and requests every load type whose state is an error.
                val accessorState = p1 as AccessorState
                val refresh = LoadType.REFRESH
                val refreshState = accessorState.loadStateOf(refresh)
                val append = LoadType.APPEND
                val appendState = accessorState.loadStateOf(append)
                val prepend = LoadType.PREPEND
                val prependState = accessorState.loadStateOf(prepend)
                // The states are captured before the error slots are cleared, so the checks below
                // see the failures.
                val states = LoadStates(refreshState, prependState, appendState)
                val refreshFailed = refreshState is LoadStateError
                val errors = accessorState.errors
                val length = errors.size
                for (i in 0 until length) {
                    // Every stored error is nulled before any retry is requested.
                    errors[i] = null
                }
                // A failed refresh is recorded and unblocked. Append and prepend are still
                // requested but not recorded. For example, with refresh and append both failed,
                // the list gains only REFRESH, and requestLoad(APPEND) still runs.
                if (refreshFailed) {
                    (e as MutableList<Any?>).add(refresh)
                    accessorState.setBlockState(refresh, BlockState.UNBLOCKED)
                }
                if (states.append is LoadStateError) {
                    if (!refreshFailed) {
                        (e as MutableList<Any?>).add(append)
                    }
                    accessorState.requestLoad(append)
                }
                if (states.prepend is LoadStateError) {
                    if (!refreshFailed) {
                        (e as MutableList<Any?>).add(prepend)
                    }
                    accessorState.requestLoad(prepend)
                }
                Unit
            }
            10, 11, 12 -> invoke((p1 as Number).toInt())
            13 -> {
                val scope = p1 as LazyRowScope
                val keyLambda = ItemKeyLambda.instance
                val list = e!!
                val size = list.size
                // Keys come from ItemKeyLambda through IndexedListMapper, and content comes from
                // ItemContentLambda kind 2, both reading the same list.
                val keys = IndexedListMapper(keyLambda, list, 10)
                val content = ItemContentLambda(list, 2)
                val composable = RestartableLambda(content, true, -632812321)
                (scope as LazyRowScopeImpl).items(size, null, keys, composable)
                Unit
            }
            else -> invoke((p1 as Number).toInt())
        }
    }

    fun invoke(layout: DrawScope) {
        val e = items
        when (kind) {
            0, 3 -> {
                val list = e!!
                val size = list.size
                for (i in 0 until size) {
                    DrawScope.place(layout, list[i] as Placeable, 0, 0)
                }
            }
            1, 7 -> {
                val list = e!!
                val size = list.size
                for (i in 0 until size) {
                    DrawScope.placeRelative(layout, list[i] as Placeable, 0, 0)
                }
            }
            // Kind 2 skips a null list. Each element is a Pair of a Placeable and a LayoutDefaults
            // whose packedValue gives the offset.
            2 -> if (e != null) {
                val size = e.size
                for (i in 0 until size) {
                    val pair = e[i] as Pair<*, *>
                    DrawScope.placeAtOffset(layout, pair.first as Placeable, (pair.second as LayoutDefaults).packedValue)
                }
            }
            6 -> {
                val list = e!!
                val size = list.size
                for (i in 0 until size) {
                    DrawScope.placeWithLayer(layout, list[i] as Placeable, 0, 0)
                }
            }
            else -> {
                val list = e!!
                // lastIndex is -1 for an empty list, so nothing is placed. Otherwise indices 0
                // through last are placed, and the method returns after the last one.
                val last = ListIndices.lastIndex(list)
                if (last >= 0) {
                    var i = 0
                    while (true) {
                        DrawScope.placeRelative(layout, list[i] as Placeable, 0, 0)
                        if (i == last) return
                        i++
                    }
                }
            }
        }
    }
}
