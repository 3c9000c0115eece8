/*
 * A single callable that stands in for seven different composable calls, with a capture index
 * chosen by the constructor deciding which one invoke forwards to. Constructors store their
 * arguments in the untyped slots context, profile, tooltip and exchangeParams, plus onAction.
 * invoke casts these back to the types its branch needs, so the slots a constructor fills must
 * match what that branch reads. changedBits is passed through unchanged, while flags gets its
 * lowest bit set first.
 */
package app.game.ui

import com.pelrenor.data.network.retrofit.dto.response.Bonus
import com.pelrenor.data.network.retrofit.dto.response.PinCoinsExchangeParams
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.data.network.retrofit.dto.response.TooltipData
import com.pelrenor.ui.tournaments.model.Tournament
import T5.AppRoute
import U6.RegistrationViewState
import U6.RegistrationScreenActions
import V6.BonusType2

/**
 * The primary constructor is private, so the index is set only by the secondary constructors, and
 * the one taking captureIndex passes it through from its caller.
 */
class ScreenContentLambda private constructor(
    val captureIndex: Int,
    val context: Any?,
    val profile: Any?,
    val tooltip: Any?,
    val exchangeParams: Any?,
    val onAction: Function<*>,
    val flags: Int,
    val changedBits: Int,
) : Function2<N.n_2, Int, Unit> {
    /**
     * Index 3: the modifier goes into context and the other arguments keep their matching slot
     * names, which is what the BalanceScreenHeroSection branch reads.
     */
    constructor(
        modifier: Z.r_2,
        profile: Profile,
        tooltip: TooltipData,
        exchangeParams: PinCoinsExchangeParams,
        onAction: () -> Unit,
        flags: Int,
        changed: Int,
    ) : this(3, modifier, profile, tooltip, exchangeParams, onAction, flags, changed)

    /**
     * Index 2: navController lands in profile, appRoute in tooltip, the onBack string in
     * exchangeParams and the modifier in context.
     */
    constructor(
        navController: f2.B_2,
        appRoute: AppRoute,
        modifier: Z.r_2,
        onBack: String,
        onItemClick: (String) -> Unit,
        flags: Int,
        changed: Int,
    ) : this(2, modifier, navController, appRoute, onBack, onItemClick, flags, changed)

    /**
     * This is the only way to reach indices 0, 4 and 5 or the fallback branch, and the caller must
     * pass slot values whose types fit that branch.
     */
    constructor(
        profile: Any?,
        tooltip: Any?,
        exchangeParams: Any?,
        context: Any?,
        onAction: Function<*>,
        flags: Int,
        changed: Int,
        captureIndex: Int,
    ) : this(captureIndex, context, profile, tooltip, exchangeParams, onAction, flags, changed)

    /**
     * Index 1: slot goes into profile, itemModifier into tooltip, itemContent into exchangeParams
     * and selector into onAction.
     */
    constructor(
        slot: (Any?) -> Unit,
        modifier: Z.r_2,
        itemModifier: (Any?) -> Unit,
        itemContent: (Any?) -> Unit,
        selector: (Any?) -> Unit,
        flags: Int,
        changed: Int,
    ) : this(1, modifier, slot, itemModifier, itemContent, selector, flags, changed)

    // The incoming changed value is ignored; the captured flags are forwarded instead.
    override fun invoke(composer: N.n_2, changed: Int) {
        // A slot holding the wrong type fails only here, when its cast throws ClassCastException;
        // any index outside 0 to 5 reaches BonusRoundCard.
        when (captureIndex) {
            // Every branch passes flags with bit 0 set through N.t_2.K, followed by the stored
            // changedBits.
            0 -> SlotDemoPreview(
                this.profile as app.events.X_2,
                this.tooltip as N.h0_2<*>,
                this.exchangeParams as app.dispatch3.T0_2,
                this.context as Z.r_2,
                this.onAction as a8.l_2,
                composer,
                N.t_2.K(flags or 1),
                changedBits,
            )

            1 -> SportSegmentsStateSheet(
                this.profile as (Any?) -> Unit,
                this.context as Z.r_2,
                this.tooltip as (Any?) -> Unit,
                this.exchangeParams as (Any?) -> Unit,
                this.onAction as (Any?) -> Unit,
                composer,
                N.t_2.K(flags or 1),
                changedBits,
            )

            2 -> DepositSummaryRow(
                this.profile as f2.B_2,
                this.tooltip as AppRoute,
                this.context as Z.r_2,
                this.exchangeParams as String,
                this.onAction as (String) -> Unit,
                composer,
                N.t_2.K(flags or 1),
                changedBits,
            )

            3 -> BalanceScreenHeroSection(
                this.context as Z.r_2,
                this.profile as Profile,
                this.tooltip as TooltipData,
                this.exchangeParams as PinCoinsExchangeParams,
                this.onAction as () -> Unit,
                composer,
                N.t_2.K(flags or 1),
                changedBits,
            )

            4 -> ProfileBonusScreenBonusItem(
                this.profile as Bonus,
                this.tooltip as () -> Unit,
                this.exchangeParams as () -> Unit,
                this.context as (Any?) -> Unit,
                this.onAction as (Any?) -> Unit,
                composer,
                N.t_2.K(flags or 1),
                changedBits,
            )

            5 -> ProfileBonusScreenContent(
                this.profile as v.b0_2,
                this.tooltip as RegistrationViewState,
                this.exchangeParams as RegistrationScreenActions,
                this.context as BonusType2,
                this.onAction as (Any?) -> Unit,
                composer,
                N.t_2.K(flags or 1),
                changedBits,
            )

            else -> BonusRoundCard(
                this.profile as Tournament,
                this.tooltip as (Any?) -> Unit,
                this.exchangeParams as (Any?) -> Unit,
                this.context as Z.r_2,
                this.onAction as (Any?) -> Unit,
                composer,
                N.t_2.K(flags or 1),
                changedBits,
            )
        }
    }
}
