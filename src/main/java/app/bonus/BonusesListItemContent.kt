/*
 * Renders either the promo code input or the bonus tabs in a lazy list item, depending on variant.
 * The shared state holds a String for variant 0 and a BonusStatus for any other variant, so the
 * caller must pass the matching kind.
 */
package app.bonus

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.components.BonusTabs
import app.ui.components.PromoCodeItem

class BonusesListItemContent(
    private val variant: Int,
    private val state: MutableState<*>,
    private val vm: BonusesViewModel
) {
    @Composable
    fun LazyItemScope.Content() {
        when (variant) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val promoCode = state as MutableState<String>
                // Submitting goes through a LobbyBackHandler with variant 1, which applies
                // whatever code the state holds at that moment.
                PromoCodeItem(
                    promoCode.value,
                    { promoCode.value = it },
                    LobbyBackHandler(1, state, vm)
                )
            }
            else -> BonusTabs(
                selectedTab = state.value as BonusStatus,
                onTabSelected = { @Suppress("UNCHECKED_CAST") (state as MutableState<BonusStatus>).value = it }
            )
        }
    }
}
