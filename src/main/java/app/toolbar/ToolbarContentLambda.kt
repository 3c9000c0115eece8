/*
 * Captures the arguments of one of three composables, ProfileContent, ExchangeScreen or
 * GiftBoxScreen, so Compose can call it again on recomposition. Each public constructor stores its
 * arguments in five untyped slots plus enabled, and fixes kind. invoke casts the slots back in
 * that constructor's order. Because the primary constructor is private, kind is only ever 0, 1 or
 * 2 and always matches the slot layout.
 */
package app.toolbar

import G.E1_2
import Z.r_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.home.MainScreenActions
import app.home.ToolbarViewState
import com.pelrenor.data.network.retrofit.dto.response.GiftBox
import com.pelrenor.data.network.retrofit.dto.response.PinCoinsExchangeParams
import com.pelrenor.data.network.retrofit.dto.response.Profile
import profile.ProfileContent
import q9.D_2
import screens.ExchangeScreen
import screens.GiftBoxScreen

/** Recomposition callback shared by several composables; [kind] selects which one is re-invoked. */
class ToolbarContentLambda private constructor(
    val kind: Int,
    val enabled: Boolean,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val changedBits: Int,
) : (Composer, Int) -> Unit {
    /**
     * Kind 0, for ProfileContent: isBiometric becomes enabled, and the modifier, view state,
     * profile, actions and token fill the slots in that order.
     */
    constructor(
        modifier:     r_2,
        isBiometric:  Boolean,
        viewState:    ToolbarViewState,
        profile:      Profile,
        actions:      MainScreenActions,
        token: String,
        changedBits:  Int,
    ) : this(
        kind          = 0,
        enabled       = isBiometric,
        first         = modifier,
        second        = viewState,
        third         = profile,
        fourth        = actions,
        fifth   = token,
        changedBits   = changedBits,
    )
    /**
     * Kind 1, for ExchangeScreen: keepOpen becomes enabled, which invoke passes after all five
     * slots rather than second.
     */
    constructor(
        userId: () -> Unit,
        message: PinCoinsExchangeParams,
        isGiftVisible: D_2,
        dialog: E1_2,
        hideForm: (Any?) -> Unit,
        keepOpen: Boolean,
        changedBits: Int,
    ) : this(
        kind = 1,
        enabled = keepOpen,
        first = userId,
        second = message,
        third = isGiftVisible,
        fourth = dialog,
        fifth = hideForm,
        changedBits = changedBits
    )
    /**
     * Kind 2, for GiftBoxScreen: noPrimary2 becomes enabled and is passed third, between the gift
     * box and the three callbacks.
     */
    constructor(
        disabledItems2: List<*>,
        currentGiftBox: GiftBox,
        noPrimary2: Boolean,
        toggleProgress2: (Any?) -> Unit,
        onRegistrationSuccess2: (Any?) -> Unit,
        navigateTo2:     (Any?) -> Unit,
        changedBits:  Int,
    ) : this(
        kind          = 2,
        enabled       = noPrimary2,
        first         = disabledItems2,
        second        = currentGiftBox,
        third         = toggleProgress2,
        fourth        = onRegistrationSuccess2,
        fifth         = navigateTo2,
        changedBits   = changedBits,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The changed parameter is unused: each call passes the stored changedBits with the lowest
        // bit set, so 4 becomes 5. The else branch serves kind 2.
        when (kind) {
            0 -> ProfileContent(
                first as r_2,
                enabled,
                second as ToolbarViewState,
                third as Profile,
                fourth as MainScreenActions,
                fifth as String,
                composer,
                updateChangedFlags(changedBits or 1),
            )
            1 -> ExchangeScreen(
                first as () -> Unit,
                second as PinCoinsExchangeParams,
                third as D_2,
                fourth as E1_2,
                fifth as (Any?) -> Unit,
                enabled,
                composer,
                updateChangedFlags(changedBits or 1),
            )
            else -> GiftBoxScreen(
                first as List<*>,
                second as GiftBox,
                enabled,
                third as (Any?) -> Unit,
                fourth as (Any?) -> Unit,
                fifth as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
            )
        }
    }
}
