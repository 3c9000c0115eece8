/*
 * Holds the arguments of one composable call so that call can be replayed when Compose recomposes
 * it. The constructor fixes kind and target together. invoke casts target to the type the chosen
 * composable expects, so a kind paired with a mismatched target fails with ClassCastException when
 * invoked.
 */
package app.callbacks

import actions.ScreenAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.pelrenor.data.network.retrofit.dto.response.ChargeTicket
import com.pelrenor.data.network.retrofit.dto.response.Operation
import loader.AnimatedBlock
import screens.ListScreen
import screens.OperationScreen
import screens.Screen
import tickets.ChargeTicketScreen

/** Recomposition callback shared by several composables; [kind] selects which one is re-invoked. */
class ScreenContentLambda(
    val target: Any?,
    val enabled: Boolean,
    val changedBits: Int,
    val defaultsMask: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * Takes a ScreenAction target with enabled first and forwards both to the primary constructor
     * in its own order.
     */
    constructor(enabled: Boolean, target: ScreenAction, changedBits: Int, defaultsMask: Int, kind: Int) :
        this(target, enabled, changedBits, defaultsMask, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument from Compose is ignored: flags come from changedBits with the
        // lowest bit set, so 6 becomes 7. Kinds 0 to 3 pick their own composables, and any other
        // value falls through to OperationScreen.
        when (kind) {
            0 -> AnimatedBlock(
                enabled,
                target as () -> Unit,
                composer,
                changedBits or 1,
                defaultsMask,
            )
            1 -> Screen(
                target as String,
                enabled,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultsMask,
            )
            2 -> ChargeTicketScreen(
                target as ChargeTicket,
                enabled,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultsMask,
            )
            3 -> ListScreen(
                enabled,
                target as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultsMask,
            )
            else -> OperationScreen(
                target as Operation,
                enabled,
                composer,
                updateChangedFlags(changedBits or 1),
                defaultsMask,
            )
        }
    }
}
