/*
 * Recomposes one of seven composables from values kept in three loosely typed fields: a checkbox,
 * a provider system row, an option row, a provider tile, a ticket list, ticket details or action
 * buttons. Each constructor stores its arguments into modifier, items and callback in its own
 * order, and invoke casts them back according to variant. A constructor and the variant it sets
 * must therefore agree, or the casts fail at run time. Every branch except the tile forwards the
 * stored flags with the lowest bit set and ignores the incoming changed value.
 */
package app.ui.compose

import callbacks.Callback
import com.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem
import com.pelrenor.data.network.retrofit.dto.response.Ticket
import common.ProviderSystemRow
import kotlin.jvm.internal.Lambda
import modifier.Modifier
import providergrid.ProviderTile
import providers.ProviderEntry
import providers.ProviderMethod
import providerui.ProviderCallbacks
import runtime.Composer
import runtime.ComposerImpl
import runtime.LongState
import runtime.MutableState
import runtime.SnapshotLongState
import runtime.updateChangedFlags
import tickets.TicketsCallbacks
import ticketscreens.TicketDetails
import ticketscreens.TicketList
import tiles.TileSide
import toggle.ToggleableState
import widgets.ActionButtons
import widgets.OptionRow

/**
 * Restart lambda shared by several screens; [variant] selects the composable and
 * [flags] holds the changed flags, or the item index for the provider tile (3).
 */
class ContentSectionLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    val variant: Int
    /**
     * Holds a Modifier only in variants 0, 4 and 5. Other variants keep a system item, a provider
     * method, provider callbacks or a click action here.
     */
    val modifier: Any?
    val items: Any?
    val callback: Any?
    val isVisible: Boolean
    /**
     * Holds changed flags in every variant except 3, where it holds the tile's index.
     */
    val flags: Int

    constructor(
        modifier: Modifier?,
        items: List<*>?,
        callback: TicketsCallbacks?,
        isVisible: Boolean,
        flags: Int,
    ) : super(2) {
        variant = 4
        this.modifier = modifier
        this.items = items
        this.callback = callback
        this.isVisible = isVisible
        this.flags = flags
    }

    /**
     * Builds variant 5: the ticket goes into items and the state into callback.
     */
    constructor(
        ticket: Ticket?,
        isVisible: Boolean,
        state: MutableState?,
        modifier: Modifier?,
        flags: Int,
    ) : super(2) {
        variant = 5
        this.items = ticket
        this.isVisible = isVisible
        this.callback = state
        this.modifier = modifier
        this.flags = flags
    }

    /**
     * Used for variants 1 and 2: text is stored in items and item in modifier. Any other variant
     * would cast these fields to unrelated types.
     */
    constructor(
        text: String?,
        item: Any?,
        isVisible: Boolean,
        callback: Callback?,
        flags: Int,
        variant: Int,
    ) : super(2) {
        this.variant = variant
        this.items = text
        this.modifier = item
        this.isVisible = isVisible
        this.callback = callback
        this.flags = flags
    }

    /**
     * Builds variant 3. No changed flags are stored here, because flags holds the index and the
     * tile call passes a constant instead.
     */
    constructor(
        entry: ProviderEntry?,
        index: Int,
        callbacks: ProviderCallbacks?,
        isVisible: Boolean,
        selectedId: LongState?,
    ) : super(2) {
        variant = 3
        this.items = entry
        this.flags = index
        this.modifier = callbacks
        this.isVisible = isVisible
        this.callback = selectedId
    }

    /**
     * Used for variant 0 and for any variant above 5, which falls through to the action buttons.
     * first, second and third go to items, modifier and callback.
     */
    constructor(
        isVisible: Boolean,
        first: Any?,
        second: Any?,
        third: Any?,
        flags: Int,
        variant: Int,
    ) : super(2) {
        this.variant = variant
        this.isVisible = isVisible
        this.items = first
        this.modifier = second
        this.callback = third
        this.flags = flags
    }

    override operator fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // In variant 0, items holds the toggle state and callback holds the colours.
            0 -> CheckboxImpl(
                isVisible,
                items as ToggleableState?,
                modifier as Modifier?,
                callback as CheckboxColors?,
                composer,
                updateChangedFlags(flags or 1),
            )
            1 -> ProviderSystemRow(
                items as String?,
                modifier as ProviderSystemsItem?,
                isVisible,
                callback as ((Any?) -> Unit)?,
                composer,
                updateChangedFlags(flags or 1),
            )
            2 -> OptionRow(
                items as String?,
                modifier as ProviderMethod?,
                isVisible,
                callback as ((Any?, Any?) -> Unit)?,
                composer,
                updateChangedFlags(flags or 1),
            )
            // Variant 3 is the only branch with a skip check, masking changed with 0xb. The tile
            // side follows flags: indexes 0, 2 and 4 go left, 1 and 3 go right. An index of -1 has
            // remainder -1, so it also goes right.
            3 -> {
                // Nothing changed and the composer may skip this group
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // Both this cast and the selected-id cast are non-null, so a null entry or holder
                // throws instead of drawing the tile.
                val entry = items as ProviderEntry
                val id = entry.item.id
                val selectedId = (callback as SnapshotLongState).longValue
                // A null id is never selected. For example, id 42 with selectedId 42 selects the
                // tile, while a null id stays unselected whatever selectedId holds.
                val isSelected = id != null && id == selectedId
                // Tiles alternate between the two columns
                ProviderTile(
                    entry,
                    if (flags % 2 == 0) TileSide.LEFT else TileSide.RIGHT,
                    isSelected,
                    modifier as ProviderCallbacks?,
                    isVisible,
                    composer,
                    8,
                )
            }
            4 -> TicketList(
                modifier as Modifier?,
                items as List<*>?,
                callback as TicketsCallbacks?,
                isVisible,
                composer,
                updateChangedFlags(flags or 1),
            )
            // 1 or flags gives the same value as the flags or 1 used by the other branches.
            5 -> TicketDetails(
                items as Ticket?,
                isVisible,
                callback as MutableState?,
                modifier as Modifier?,
                composer,
                updateChangedFlags(1 or flags),
            )
            else -> ActionButtons(
                isVisible,
                items as (() -> Unit)?,
                modifier as (() -> Unit)?,
                callback as (() -> Unit)?,
                composer,
                updateChangedFlags(flags or 1),
            )
        }
    }
}
