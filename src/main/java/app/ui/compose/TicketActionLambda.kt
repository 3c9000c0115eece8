/*
 * Repeats a checkbox, a switch or a ticket item from stored arguments, with variant choosing
 * which. The ticket item constructor fixes variant at 2. The other constructor takes the variant
 * from its caller and reuses the ticket, response and onDismiss fields for a modifier, an
 * interaction holder and colours. invoke casts the fields back by variant and passes changedBits
 * with its lowest bit set, plus defaultBits, ignoring the incoming changed value.
 */
package app.ui.compose

import com.pelrenor.data.network.retrofit.dto.response.OpenTicketResponse
import com.pelrenor.data.network.retrofit.dto.response.Ticket
import interaction.StateHolder
import kotlin.jvm.internal.Lambda
import modifier.Modifier
import runtime.Composer
import runtime.updateChangedFlags
import ticketscreens.TicketItem

/**
 * Restart lambda shared by the checkbox (0), the switch (1) and the ticket item (2).
 */
class TicketActionLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    /**
     * 0 selects the checkbox and 1 the switch; 2 and every other value give the ticket item.
     */
    val variant: Int
    /**
     * A Ticket in variant 2, otherwise the modifier.
     */
    val ticket: Any?
    val isOpen: Boolean
    /**
     * An OpenTicketResponse in variant 2, otherwise the interaction holder.
     */
    val response: Any?
    val isSelected: Boolean
    /**
     * Passed to every branch as it is, with no cast.
     */
    val onClick: ((Any?) -> Unit)?
    val onDismiss: Any?
    val changedBits: Int
    val defaultBits: Int

    constructor(
        ticket: Ticket?,
        isOpen: Boolean,
        response: OpenTicketResponse?,
        isSelected: Boolean,
        onClick: ((Any?) -> Unit)?,
        onDismiss: ((Any?) -> Unit)?,
        changedBits: Int,
        defaultBits: Int,
    ) : super(2) {
        variant = 2
        this.ticket = ticket
        this.isOpen = isOpen
        this.response = response
        this.isSelected = isSelected
        this.onClick = onClick
        this.onDismiss = onDismiss
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    /**
     * Stores modifier, interactionSource and colors in ticket, response and onDismiss. variant
     * should be 0 or 1, since any other value would cast the modifier to Ticket.
     */
    constructor(
        isOpen: Boolean,
        onClick: ((Any?) -> Unit)?,
        modifier: Modifier?,
        isSelected: Boolean,
        interactionSource: StateHolder?,
        colors: Any?,
        changedBits: Int,
        defaultBits: Int,
        variant: Int,
    ) : super(2) {
        this.variant = variant
        this.isOpen = isOpen
        this.onClick = onClick
        this.ticket = modifier
        this.isSelected = isSelected
        this.response = interactionSource
        this.onDismiss = colors
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> Checkbox(
                isOpen,
                onClick,
                ticket as Modifier?,
                isSelected,
                response as StateHolder?,
                onDismiss as CheckboxColors?,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits,
            )
            // The switch differs from the checkbox only in casting onDismiss to SwitchColors, so
            // colours built for one fail in the other.
            1 -> Switch(
                isOpen,
                onClick,
                ticket as Modifier?,
                isSelected,
                response as StateHolder?,
                onDismiss as SwitchColors?,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits,
            )
            else -> TicketItem(
                ticket as Ticket?,
                isOpen,
                response as OpenTicketResponse?,
                isSelected,
                onClick,
                onDismiss as ((Any?) -> Unit)?,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultBits,
            )
        }
    }
}
