/*
 * Holds five untyped slots and an id, and draws one of five screen bodies from them. The
 * three-argument invoke handles ids 0 and 1 itself: an exchange sheet in a column scope and a
 * bonus flip card in a box scope. Id 2, id 3 and every other id go to the padding-value overload,
 * which draws the profile body, the two-factor screen or a catalog grid. Each id casts the slots
 * to different types, so constructor arguments must match the branch their id selects.
 */
package app.balance2

import G.E1_2
import N.h0_2
import N.m_2
import N.n1_2
import N.n_2
import N.r_2
import Z.o_2
import a8.l_2
import account.AccountCallback
import account.AccountViewModel
import catalog.CatalogActions
import com.pelrenor.data.network.retrofit.dto.response.Bonus
import com.pelrenor.data.network.retrofit.dto.response.PinCoinsExchangeParams
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.uikit.views.loading.PreLoaderKt
import com.pelrenor.uikit.views.modal.types.InfoModalData
import com.pelrenor.uikit.views.modal.types.TextModalData
import dialogs.DialogLambda
import exchange.ExchangeLambda
import kotlin.jvm.internal.Lambda
import lists.GridItemsLambda
import modals.ModalLambda
import outline.ComposeOutlines
import q9.D_2
import shared.Shared
import twofactor.TwoFactorAction
import twofactor.TwoFactorReference
import twofactor.TwoFactorState
import twofactor.TwoFactorStatus
import app.twofactor.TwoFactorViewModel
import v.A_2
import v.b0_2
import v.w_2
import verification.VerificationScreens
import app.layout.O_2

class ProfileContent(
    @JvmField val subject: Any?,
    @JvmField val source: Any?,
    @JvmField val state: Any?,
    @JvmField val extra: Any?,
    @JvmField val target: Any?,
    @JvmField val id: Int,
) : Lambda<Unit>(3), l_2<Any?, Any?, Any?, Unit> {

    /**
     * Builds the grid variant with id 4. gridState goes to subject, items to source,
     * secondaryState to state, actions to extra and primaryState to target. The else branch reads
     * them back into GridItemsLambda in this parameter order.
     */
    constructor(
        gridState: O_2,
        items: List<*>,
        actions: CatalogActions,
        primaryState: h0_2,
        secondaryState: h0_2,
    ) : this(gridState, items, secondaryState, actions, primaryState, 4)

    override fun invoke(o1: Any?, o2: Any?, o3: Any?) {
        val id = this.id
        val state = this.state
        val source = this.source
        val target = this.target
        val extra = this.extra
        val subject = this.subject
        when (id) {
            0 -> {
                val columnScope = o1 as A_2
                val composer = o2 as n_2
                val changed = (o3 as Number).toInt()
                // When changed masked with 0x51 equals 16 (changed 16 or 18, for example) and H()
                // returns true, only V() runs and the sheet is not drawn. Changed 0 masks to 0 and
                // always draws.
                if ((changed and 0x51) == 16 && (composer as r_2).H()) {
                    (composer as r_2).V()
                } else {
                    // Reads the current BalanceState and the visibility flag on every run.
                    // ProfileAction id 0 sends BalanceActions.primary, and ExchangeLambda code 1
                    // is passed beside it.
                    val params: PinCoinsExchangeParams? = ((state as n1_2).getValue() as BalanceState).exchangeParams
                    val visible = (extra as n1_2).getValue() as Boolean
                    val viewModel = target as BalanceViewModel
                    Shared.PinCoinsExchangeSheet(
                        ProfileAction(viewModel, 0), params, subject as D_2?, source as E1_2?,
                        ExchangeLambda(viewModel, 1), visible, composer, 4672,
                    )
                }
            }
            1 -> {
                val boxScope = o1 as w_2
                val composer = o2 as n_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as r_2).H()) {
                    (composer as r_2).V()
                } else {
                    val bonus = subject as Bonus?
                    val r = composer as r_2
                    // Each a0 call with its key is closed by u(false) before the next a0 starts;
                    // keep both pairs balanced and in this order.
                    r.a0(218752829)
                    val frontState = extra as h0_2?
                    val frontValue = app.dispatch3.Q()
                    val empty = m_2.d
                    // If the value read back is the m_2.d object, ComposeOutlines.rememberInGroup
                    // builds a new Function0 from the extra state with code 13; otherwise the
                    // earlier value is reused. The back callback below does the same with target
                    // and code 14.
                    val onFront = (if (frontValue === empty) ComposeOutlines.rememberInGroup(frontState, 13, r) else frontValue) as Function0<*>
                    r.u(false)
                    r.a0(218752931)
                    val backState = target as h0_2?
                    val backValue = app.dispatch3.Q()
                    val onBack = (if (backValue === empty) ComposeOutlines.rememberInGroup(backState, 14, r) else backValue) as Function0<*>
                    r.u(false)
                    // For id 1, subject is the Bonus, extra and target are the front and back
                    // states, and source and state are the two Function1 callbacks.
                    Shared.BonusFlipCard(bonus, onFront, onBack, source as Function1<*, *>?, state as Function1<*, *>?, r, 432, 0)
                }
            }
            // Ids 2 and 3 and every other id, including 4 from the secondary constructor, reach
            // the padding overload, which switches on id again.
            2 -> invoke(o1 as b0_2, o2 as n_2, (o3 as Number).toInt())
            3 -> invoke(o1 as b0_2, o2 as n_2, (o3 as Number).toInt())
            else -> invoke(o1 as b0_2, o2 as n_2, (o3 as Number).toInt())
        }
    }

    fun invoke(paddingValues: b0_2, composer: n_2, changed: Int) {
        val id = this.id
        val state = this.state
        val target = this.target
        val extra = this.extra
        val source = this.source
        val subject = this.subject
        var flags = changed
        when (id) {
            2 -> {
                // When bits 1 to 3 are unset, this adds 4 if g(paddingValues) returns true and 2
                // otherwise; for example, changed 16 with g false becomes 18.
                if ((flags and 0xe) == 0) {
                    flags = flags or (if (!(composer as r_2).g(paddingValues)) 2 else 4)
                }
                // The call can end early through dispatch3.H() and V() only when flags masked with
                // 0x5b equals 18, as 18 from the example above does. Changed 20 masks to 16 and
                // always draws.
                if ((flags and 0x5b) == 18) {
                    val r = composer as r_2
                    if (app.dispatch3.H()) {
                        app.dispatch3.V()
                        return
                    }
                }
                // A null profile draws nothing for this id.
                val profile = subject as Profile?
                if (profile != null) {
                    val onFirst = source as Function1<*, *>?
                    val onSecond = state as Function1<*, *>?
                    val onClick = extra as Function0<*>?
                    val viewModel = target as AccountViewModel?
                    val r = composer as r_2
                    r.a0(-1751172455)
                    val viewModelChanged = r.g(viewModel)
                    var value = app.dispatch3.Q()
                    // AccountCallback is rebuilt and stored with m0 only when g(viewModel) returns
                    // true or the read value is m_2.d; otherwise the stored callback is passed on.
                    if (viewModelChanged || value === m_2.d) {
                        value = AccountCallback(viewModel, 0)
                        r.m0(value)
                    }
                    val callback = value as h8.g_2
                    r.u(false)
                    // Passes only the padding bits of flags plus 0x40, so flags 18 becomes 0x42.
                    AppComposables.ProfileScreenBody(
                        paddingValues, profile, onFirst, onSecond, onClick, callback as Function0<*>, r,
                        (flags and 0xe) or 0x40,
                    )
                }
                return
            }
            3 -> {
                if ((flags and 0xe) == 0) {
                    flags = flags or (if (!(composer as r_2).g(paddingValues)) 2 else 4)
                }
                if ((flags and 0x5b) == 18) {
                    val r = composer as r_2
                    if (app.dispatch3.H()) {
                        app.dispatch3.V()
                        return
                    }
                }
                val screenState = state as n1_2
                // Status is read before drawing and loading after it, each from the current
                // TwoFactorState.
                val status: TwoFactorStatus? = (screenState.getValue() as TwoFactorState).status
                val viewModel = subject as TwoFactorViewModel
                val onFirst = TwoFactorAction(viewModel, 0)
                // A bound one-argument reference to viewModel's confirmSms2Fa(String), built anew
                // on every run of this branch.
                val onConfirm = TwoFactorReference(
                    1, viewModel, TwoFactorViewModel::class.java, "confirmSms2Fa",
                    "confirmSms2Fa(Ljava/lang/String;)V", 0,
                )
                val onSecond = TwoFactorAction(viewModel, 1)
                VerificationScreens.TwoFactorScreen(
                    paddingValues, source as Profile?, status, onFirst,
                    DialogLambda(26, viewModel, extra as TextModalData?), onConfirm, onSecond,
                    ModalLambda(14, viewModel, target as InfoModalData?), composer, (flags and 0xe) or 0x40,
                )
                if ((screenState.getValue() as TwoFactorState).loading) {
                    PreLoaderKt.PreLoaderContent_dhasg_w(null, composer, 0, 1)
                }
                return
            }
            else -> {
                val updated = if ((flags and 0xe) == 0) {
                    flags or (if (!(composer as r_2).g(paddingValues)) 2 else 4)
                } else {
                    flags
                }
                if ((updated and 0x5b) == 18) {
                    val r = composer as r_2
                    if (app.dispatch3.H()) {
                        app.dispatch3.V()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.o(o_2.b, paddingValues)
                // Draws the grid from the subject grid state. Its items come from a
                // GridItemsLambda with code 12, built from the items, the actions and both states.
                S4.m_2.f(
                    x.a_2(2), modifier, subject as O_2?, null, false, null, null, null, false,
                    GridItemsLambda(source as List<*>?, extra as CatalogActions?, target as h0_2?, state as n1_2?, 12),
                    composer, 0, 504,
                )
                return
            }
        }
    }
}
