/*
 * Exposes interval content through the ItemProvider interface. The count comes from the intervals,
 * keys and indices come from the key-index map, and content types come from state. Each item is
 * composed inside a restart group that wraps it in a pinnable item.
 */
package app.layout

import itemcontent.IndexedContent
import lazylayout.ItemProvider
import lazylayout.KeyIndexMap
import lazylayout.RangeKeyIndexMap
import pinning.PinnableItems
import restart.RestartItem
import runtime.ComposeContent
import runtime.ComposerImpl
import runtime.Composables

class LazyItemProvider(
    owner: EnterExitState,
    state: IntervalContent,
    itemProvider: RangeKeyIndexMap
)  : ItemProvider {

    val owner: EnterExitState
    val state: IntervalContent
    val itemProvider: KeyIndexMap

    /**
     * The count equals the size of state.getIntervals().
     */
    override fun getItemCount(): Int = state.getIntervals().size

    /**
     * When the map returns null for an index, the key falls back to state.getDefaultKey.
     */
    override fun getKey(index: Int): Any =
        itemProvider.let { v: KeyIndexMap ->
            v.getKey(index)
        } ?: state.getDefaultKey(index)

    override fun indexOf(key: Any): Int = itemProvider.indexOf(key)

    override fun getContentType(index: Int): Any? = state.getContentType(index)

    override fun renderItem(index: Int, key: Any, composer: ComposeContent, changed: Int) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(1493551140)
        // The caller's changed bits are shifted into the second parameter slot and ORed with fixed
        // bits; for example, changed 6 gives (6 shl 3) and 0x70 = 0x30, and 0x30 or 0xe08 = 0xe38.
        PinnableItems.pinnableItem(
            key,
            index,
            owner.pinnedItems,
            Composables.composableLambda(impl, 726189336, IndexedContent(this, index, 2)),
            impl,
            ((changed shl 3) and 0x70) or 0xe08
        )
        // A non-null scope gets a RestartItem that captures this provider and the same index, key
        // and changed values for later recomposition.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.block = RestartItem(this, index, key, changed, 1)
        }
    }

    /**
     * Only state is compared; owner and itemProvider are ignored, which matches hashCode using
     * state alone.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            return true
        } else if (other !is LazyItemProvider) {
            false
        } else {
            val otherState = other.state
            return this.state == otherState
        }
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    init {
        this.owner = owner
        this.state = state
        this.itemProvider = itemProvider
    }
}
