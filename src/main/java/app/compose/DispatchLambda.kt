/*
 * DispatchLambda packs many small two-argument callbacks into one class: the caseIndex fixed at
 * construction picks the branch, and receiver and state carry the two captured values, which that
 * branch casts to its own types. invoke(p1, p2) is the entry point. Most indexes forward to the
 * composer overload invoke(composer, changed), indexes 2 and 4 forward to measure, and 0, 16, 18,
 * 22, 23 and 24 handle their arguments inline. measure's case 2 builds a fresh DispatchLambda with
 * index 1, so branches 1 and 2 work as a pair. The three fields are vals and never change, and a
 * value of the wrong type for the chosen index fails at its cast.
 */
package app.compose

import G.M3_2
import G.Y2_2

import android.content.Context

import androidx.compose.foundation.layout.FillElement

import com.pelrenor.data.network.retrofit.dto.request.OpenGameRequest
import com.pelrenor.data.network.retrofit.dto.response.GiftBox
import com.pelrenor.uikit.views.textfield.SearchTextFieldKt
import com.pelrenor.uikit.views.topbar.TopBarKt

import app.integration.K1_2

import kotlin.jvm.internal.Lambda

import app.home.MainScreenViewModel
import app.bonus.BonusBackAction
import app.bonus.BonusLabelContent
import app.bonus.BonusesViewModel
import app.bespoke.SetWidgetReference
import app.bespoke.Tab
import app.bespoke.WidgetViewModel
import app.dialog.DialogViewModel
import app.dialog.ui.CloseDialogAction
import app.games.GameType
import app.layout.constraint.SemanticsBlock
import app.layout.constraint.SwitchMeasurePolicy
import app.layout.constraint.ToggleAction
import app.providers.ClearProvidersAction
import app.providers.ProviderCallbackAdapter
import app.providers.ProviderMapper
import app.providers.ProvidersViewModel
import app.search.screen.GameData
import app.search.screen.SearchViewModel
import appstate.GiftBoxViewModelAction
import appstate.HelpViewModel
import loader.ComposableUtils

/**
 * caseIndex selects one branch in each of the three methods, and receiver and state are untyped
 * captures whose meaning depends on that index. Lambda<Any?>(2) declares arity two, matching
 * Function2. The suppression covers the unchecked casts to Function2, Function0 and List that
 * several branches make.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(val caseIndex: Int, val receiver: Any?, val state: Any?) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Returns Unit for most indexes, the measure result for 2 and 4, and a fresh x.c_2 for 22. An
     * index with no explicit case falls to the else branch here, which forwards to the composer
     * overload, whose own else branch is the GiftBox case. For example, caseIndex 29 or -1 both
     * end up rendering a GiftBox.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 reads the field a of p2 up front, calls q0.e_2.a with receiver and the
                // change, and only then calls change.a(), so that helper sees the change before
                // a() runs on it.
                val change = p1 as p0.u_2
                val value = (p2 as e0.c_2).a
                q0.e_2.a(receiver as q0.d_2, change)
                change.a()
                (state as kotlin.jvm.internal.G_2).d = value
                return Unit
            }

            // These indexes are composable bodies. p2 arrives boxed, so it is unboxed through
            // Number before the typed overload is called. Indexes 2 and 4 are missing from this
            // list because they take the measure path.
            1, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 17, 19, 20, 21, 25, 26, 27, 28 -> {
                invoke(p1 as N.n_2, (p2 as Number).toInt())
                return Unit
            }

            2, 4 -> {
                // The field a of p2 is unwrapped to a Long of constraints. In measure, index 2
                // takes the explicit branch and index 4 takes the else branch.
                return measure(p1 as s0.l0_2, (p2 as P0.a_2).a)
            }

            // Case 16 writes the captured K1_2 into whichever of the two hints the receiver
            // selects. The hint that is not selected is left untouched.
            16 -> {
                val prependHint = p1 as app.integration.J_2
                val appendHint = p2 as app.integration.J_2
                // Only PREPEND picks the first hint, and any other receiver value picks the append
                // hint.
                if (receiver as app.integration.S_2 == app.integration.S_2.PREPEND) {
                    val k1 = state as K1_2?
                    prependHint.a = k1
                    // When state is null, the chosen hint's field a is cleared to null and b.f is
                    // skipped. For example, with receiver PREPEND and state null, prependHint.a
                    // becomes null and no other call is made.
                    if (k1 != null) {
                        prependHint.b.f(k1)
                    }
                } else {
                    val k1 = state as K1_2?
                    appendHint.a = k1
                    if (k1 != null) {
                        appendHint.b.f(k1)
                    }
                }
                return Unit
            }

            // Case 18 takes the credentials from the two call arguments and the Context from
            // state. It always passes false as the last argument.
            18 -> {
                val username = p1 as String
                val password = p2 as String
                (receiver as MainScreenViewModel).login(state as Context, username, password, false)
                return Unit
            }

            // Case 22 uses p2 as an index into the captured list and passes that element, together
            // with p1, to the captured function. For example, with state [A, B] and p2 = 1 it
            // calls receiver(gridScope, B). An index outside the list throws from List.get.
            22 -> {
                val gridScope = p1 as x.s_2
                val intValue = (p2 as Number).toInt()
                val result =
                    (receiver as Function2<Any?, Any?, Any?>).invoke(gridScope, (state as List<*>)[intValue]) as x.c_2
                // Only the field a of the returned x.c_2 is kept, and it is re-wrapped in a new
                // x.c_2.
                return x.c_2(result.a)
            }

            // Case 23 reacts only to ON_RESUME and ignores every other event.
            23 -> {
                // p1 is never used, but the cast still fails if the owner has another type.
                p1 as androidx.lifecycle.y_2
                val event = p2 as androidx.lifecycle.p_2
                if (event == androidx.lifecycle.p_2.ON_RESUME) {
                    (receiver as d0.k_2).a()
                    val keyboardController = state as v0.U0_2?
                    if (keyboardController != null) {
                        (keyboardController as v0.u0_2).b()
                    }
                }
                return Unit
            }

            // Case 24 opens a game chosen from a search result.
            24 -> {
                val gameData = p1 as GameData
                val gameType = p2 as GameType
                // A null controller is allowed here. In that case the a() call is skipped and the
                // game is still opened.
                val keyboardController = receiver as v0.U0_2?
                if (keyboardController != null) {
                    (keyboardController as v0.u0_2).a()
                }
                val searchViewModel = state as SearchViewModel

                // The request is built from the game type's value, the id of the selected game and
                // the view model's own gameSource, so p1 and p2 supply the first two fields and
                // the view model supplies the third.
                searchViewModel.openGame(
                    OpenGameRequest(
                        gameType.value,
                        gameData.game.id,
                        searchViewModel.gameSource
                    )
                )
                return Unit
            }

            else -> {
                invoke(p1 as N.n_2, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Each branch first tests the changed bits. With the 0xb mask, changed = 6 gives 0110 and 1011
     * = 2, so the skip path is taken if H() is also true, while changed = 3 gives 3 and the body
     * always runs. Indexes 6 to 9 use the mask 3 instead, so for example changed = 6 gives 2
     * there.
     */
    fun invoke(composer: N.n_2, changed: Int) {
        when (caseIndex) {
            1 -> {
                // Nothing changed and the composer may skip this group
                if ((changed and 0xb) == 2 && (composer as N.r_2).H()) {
                    composer.V()
                    return
                }
                (receiver as a8.l_2).invoke(state as androidx.compose.foundation.layout.c_2, composer, 0)
                return
            }

            3 -> {
                if ((changed and 0xb) == 2 && (composer as N.r_2).H()) {
                    composer.V()
                    return
                }
                // Case 3 composes one item. The position cached in itemState.c is reused when it
                // still points at the same key, and otherwise the item is looked up again by key.
                val itemProvider = receiver as y.v_2
                val items = itemProvider.b.invoke() as y.x_2
                val itemState = state as y.u_2
                var index = itemState.c
                val itemCount = items.a()
                val key = itemState.a
                // The bounds test runs first, so items.b is never called with an index at or past
                // itemCount. For example, with c = 5 and four items, the code goes straight to
                // lookup by key.
                if (index >= itemCount || items.b(index) != key) {
                    index = items.c(key)
                    // -1 means the key is gone. The cache is overwritten only on a hit, so a miss
                    // leaves the old c in place and the item is marked not present.
                    if (index != -1) {
                        itemState.c = index
                    }
                }
                val present = index != -1
                val composerImpl = composer as N.r_2
                // The presence flag brackets the work between c0 and z. When it is false, the
                // composing call is replaced by q(changedPresent).
                composerImpl.c0(present)
                val changedPresent = composerImpl.h(present)
                if (present) {
                    q9.F_2.g(items, itemProvider.a, index, itemState.a, composerImpl, 0)
                } else {
                    composerImpl.q(changedPresent)
                }
                composerImpl.z()
                // This runs for present and absent items alike, with the key and a wrapper around
                // itemState.
                N.t_2.b(key, n.w_2(itemState, 15), composerImpl)
                return
            }

            5 -> {
                if ((changed and 0xb) == 2 && (composer as N.r_2).H()) {
                    composer.V()
                    return
                }
                val scope = receiver as app.ui.tickets.V_2
                // The holder is written into scope.b before content is invoked, so content sees
                // the value produced on this pass.
                val holder = a7.j_2.y5(composer)
                scope.b.value = holder
                (state as a8.l_2).invoke(scope, composer, 8)
                return
            }

            6 -> {
                if ((changed and 3) == 2 && (composer as N.r_2).H()) {
                    composer.V()
                    return
                }
                // Case 6 combines a modifier from d_2.a with the receiver, then emits a layout
                // node whose policy comes from v.h0_2.a with arrangement v.m_2.e. The captured
                // content runs inside it with scope v.j0_2.a.
                val modifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.d_2.a(Z.o_2.b, K.B_2.c, K.B_2.d),
                    receiver as v.b0_2
                )
                val arrangement = v.m_2.e
                val content = state as a8.l_2
                val composerImpl = composer as N.r_2
                // The emission sequence used here and in cases 7, 9, 13, 25 and 26 follows the
                // same steps. It opens keyed calls with a0, reads the key hash P and the map p(),
                // checks the applier type, then creates the node with o(constructor) when O_3 is
                // true or calls p0() otherwise. Next it writes the measure policy and the map
                // through N.t_2.H, then runs the content, then the closing calls.
                composerImpl.a0(693286680)
                val measurePolicy = v.h0_2.a(arrangement, Z.b_2.t, composerImpl)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val constructor = u0.k_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.k(modifier)
                // Only an applier of type N.e_2 gets past this point. Any other type calls
                // q9.F_2.o() and then throws NullPointerException before a node is created.
                if (composerImpl.a !is N.e_2) {
                    q9.F_2.o()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O_3) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.p0()
                }
                N.t_2.H(composerImpl, measurePolicy, u0.k_2.f)
                N.t_2.H(composerImpl, localMap, u0.k_2.e)
                val setCompositeKeyHash = u0.k_2.i
                // The hash is written when O_3 is true or when Q() differs from P. On a pass where
                // O_3 is false and Q() equals P, the call is skipped.
                if (composerImpl.O_3 || composerImpl.Q() != compositeKeyHash) {
                    f2.w_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                f2.w_2.x(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                content.invoke(v.j0_2.a, composerImpl, 6)
                f2.w_2.y(composerImpl, false, true, false, false)
                return
            }

            7 -> {
                if ((changed and 3) == 2 && (composer as N.r_2).H()) {
                    composer.V()
                    return
                }
                // Case 7 applies receiver's v.i0_2.a to the base modifier with 1.0f, emits a node
                // with the policy from v.s_2.c, and passes the captured content to p.e0_2.r.
                val modifier = v.i0_2.a(receiver as v.i0_2, Z.o_2.b, 1.0f)
                val content = state as Function2<N.n_2, Int, Unit>
                val composerImpl = composer as N.r_2
                composerImpl.a0(733328855)
                val measurePolicy = v.s_2.c(Z.b_2.d, false, composerImpl)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val constructor = u0.k_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.k(modifier)
                if (composerImpl.a !is N.e_2) {
                    q9.F_2.o()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O_3) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.p0()
                }
                N.t_2.H(composerImpl, measurePolicy, u0.k_2.f)
                N.t_2.H(composerImpl, localMap, u0.k_2.e)
                val setCompositeKeyHash = u0.k_2.i
                if (composerImpl.O_3 || composerImpl.Q() != compositeKeyHash) {
                    f2.w_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                f2.w_2.x(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                p.e0_2.r(content, composerImpl, 0, false, true)
                composerImpl.u(false)
                composerImpl.u(false)
                return
            }

            8 -> {
                if ((changed and 3) == 2 && (composer as N.r_2).H()) {
                    composer.V()
                    return
                }
                // Case 8 hands indicatorState's c() and b(), the captured K.n0_2 and a fixed
                // modifier to K.j0_2.a.a, with constant flags 27648 and 0.
                val indicatorState = receiver as K.d1_2
                K.j0_2.a.a(
                    indicatorState.c(),
                    indicatorState.b(),
                    state as K.n0_2,
                    androidx.compose.foundation.layout.a_2.o(Z.o_2.b, K.b1_2.f),
                    composer,
                    27648,
                    0
                )
                return
            }

            9 -> {
                if ((changed and 3) == 2 && (composer as N.r_2).H()) {
                    composer.V()
                    return
                }
                val modifier = z0.m_2.a(Z.o_2.b, false, L.d_2.i)
                val composerImpl = composer as N.r_2
                composerImpl.a0(-2041182138)
                val tooltipState = receiver as L.j_2
                // The positioning callback is rebuilt and stored with m0 only when i(tooltipState)
                // reports a change or Q() returns the sentinel N.m_2.d. On other passes the stored
                // callback is reused.
                val changedState = composerImpl.i(tooltipState)
                var remembered = composerImpl.Q()
                if (changedState || remembered == N.m_2.d) {
                    remembered = L.c_2(tooltipState, 1)
                    composerImpl.m0(remembered)
                }
                val onPositioned = remembered as Function1<Any?, Unit>
                composerImpl.u(false)
                // The second argument is 1.0f when tooltipState.z.value is true and 0.0f
                // otherwise. In both cases the node is still emitted.
                val alphaModifier = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.ui.layout.a_2.m(modifier, onPositioned),
                    if (tooltipState.z.value as Boolean) 1.0f else 0.0f
                )
                val contentState = state as N.n1_2
                // The content is wrapped through N.t_2.v with a fixed key and L.g_2 built from the
                // captured state with mode 0.
                val content = N.t_2.v(composerImpl, 1824588059, L.g_2(contentState, 0))
                composerImpl.a0(437877758)
                val measurePolicy = L.h_2.a
                composerImpl.a0(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val constructor = u0.k_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.k(alphaModifier)
                if (composerImpl.a !is N.e_2) {
                    q9.F_2.o()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O_3) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.p0()
                }
                N.t_2.H(composerImpl, measurePolicy, u0.k_2.f)
                N.t_2.H(composerImpl, localMap, u0.k_2.e)
                val setCompositeKeyHash = u0.k_2.i
                if (composerImpl.O_3 || composerImpl.Q() != compositeKeyHash) {
                    f2.w_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                f2.w_2.x(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                content.invoke(composerImpl, 6)
                composerImpl.u(false)
                composerImpl.u(true)
                composerImpl.u(false)
                composerImpl.u(false)
                return
            }

            10 -> {
                if ((changed and 0xb) == 2 && (composer as N.r_2).H()) {
                    composer.V()
                    return
                }
                // The receiver never has the expected type, so this always throws
                receiver as Nothing
            }

            11 -> {
                if ((changed and 0xb) == 2 && (composer as N.r_2).H()) {
                    composer.V()
                    return
                }
                val visible = (receiver as ui.compose.internal.A_2).f.value as Boolean
                val content = state as Function2<N.n_2, Int, Unit>
                val composerImpl = composer as N.r_2
                // Case 11 uses the same c0/h/q/z bracket as case 3. The content runs only when the
                // receiver's f.value is true, and otherwise q(changedVisible) runs.
                composerImpl.c0(visible)
                val changedVisible = composerImpl.h(visible)
                if (visible) {
                    content.invoke(composerImpl, 0)
                } else {
                    composerImpl.q(changedVisible)
                }
                composerImpl.z()
                return
            }

            12 -> {
                if ((changed and 0xb) == 2 && (composer as N.r_2).H()) {
                    composer.V()
                    return
                }
                val content = N0.b_2.a
                val owner = receiver as N.f0_2
                val values = state as Array<Any?>
                // Case 12 wraps the owner and the captured values in U_2 with index 18 and passes
                // it as content to G.U0_2.a. Every other parameter is left at its zero or null
                // value, with flags 6 and 508.
                G.U0_2.a(
                    content, app.dispatch3.U_2(18, owner, values), null, null, null, null, 0L,
                    0L, null, composer, 6, 508
                )
                return
            }

            13 -> {
                if ((changed and 0xb) == 2 && (composer as N.r_2).H()) {
                    composer.V()
                    return
                }
                val modifier = z0.m_2.a(Z.o_2.b, false, S0.c_2.n)
                val popupLayout = receiver as S0.s_2
                // Case 13 mirrors case 9 for a popup. Here the positioning callback S0.j_2 is
                // built fresh on every pass with no m0 storage, and the second argument is 1.0f or
                // 0.0f depending on canCalculatePosition.
                val alphaModifier = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.ui.layout.a_2.m(modifier, S0.j_2(popupLayout, 1)),
                    if (popupLayout.canCalculatePosition) 1.0f else 0.0f
                )
                val contentState = state as N.n1_2
                // The content key and L.g_2 mode 3 differ from case 9. The node is emitted the
                // same way.
                val content = N.t_2.v(composer, 606497925, L.g_2(contentState, 3))
                val composerImpl = composer as N.r_2
                composerImpl.a0(1406149896)
                val measurePolicy = S0.e_2.c
                composerImpl.a0(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val constructor = u0.k_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.k(alphaModifier)
                if (composerImpl.a !is N.e_2) {
                    q9.F_2.o()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O_3) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.p0()
                }
                N.t_2.H(composerImpl, measurePolicy, u0.k_2.f)
                N.t_2.H(composerImpl, localMap, u0.k_2.e)
                val setCompositeKeyHash = u0.k_2.i
                if (composerImpl.O_3 || composerImpl.Q() != compositeKeyHash) {
                    f2.w_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                f2.w_2.x(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                content.invoke(composerImpl, 6)
                composerImpl.u(false)
                composerImpl.u(true)
                composerImpl.u(false)
                composerImpl.u(false)
                return
            }

            14 -> {
                if ((changed and 0xb) == 2 && (composer as N.r_2).H()) {
                    composer.V()
                    return
                }
                (receiver as g2.i_2).t.invoke(state as f2.i_2, composer, 8)
                return
            }

            15 -> {
                if ((changed and 0xb) == 2 && (composer as N.r_2).H()) {
                    composer.V()
                    return
                }
                val entry = receiver as f2.i_2
                // Cases 15 and 17 read the destination from entry.e and invoke its s with the
                // captured scope and the entry. This case expects g2.f_2 and passes flags 72. A
                // destination of another type throws at this cast.
                val destination = entry.e as g2.f_2
                val scope = state as p.r_2
                destination.s.invoke(scope, entry, composer, 72)
                return
            }

            17 -> {
                if ((changed and 0xb) == 2 && (composer as N.r_2).H()) {
                    composer.V()
                    return
                }
                val entry = receiver as f2.i_2
                // This is the same shape as case 15, but the destination must be g3.a_2 and the
                // flags are 64.
                val destination = entry.e as g3.a_2
                val scope = state as v.A_2
                destination.s.invoke(scope, entry, composer, 64)
                return
            }

            19 -> {
                if ((changed and 0xb) == 2 && (composer as N.r_2).H()) {
                    composer.V()
                    return
                }
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                val onFirstAction = receiver as Function0<Unit>
                val onSecondAction = state as Function0<Unit>
                val composerImpl = composer as N.r_2
                // Case 19 makes five slot reads in a fixed order with no branch around any of
                // them, so every pass reads them in the same sequence. Those reads are the
                // measurer, the layout scope, a boolean flag, the constraint set and a Unit
                // trigger.
                composerImpl.a0(475845883)
                val density = composerImpl.m(v0.s0_2.e) as P0.b_2
                composerImpl.a0(-492369756)
                val rememberedMeasurer = composerImpl.Q()
                val measurerValue =
                    if (rememberedMeasurer == N.m_2.d) p.e0_2.g(density, composerImpl) else rememberedMeasurer
                composerImpl.u(false)
                val measurer = measurerValue as U0.t_2
                composerImpl.a0(-492369756)
                val rememberedScope = composerImpl.Q()
                val scopeValue = if (rememberedScope == N.m_2.d) p.e0_2.d(composerImpl) else rememberedScope
                composerImpl.u(false)
                val layoutScope = scopeValue as U0.m_2
                composerImpl.a0(-492369756)
                var rememberedFlag = composerImpl.Q()
                if (rememberedFlag == N.m_2.d) {
                    // The flag starts as false and the trigger as Unit. Both are stored with m0
                    // right after being built.
                    rememberedFlag = T3.a_2.J4(false, N.q1_2.a)
                    composerImpl.m0(rememberedFlag)
                }
                composerImpl.u(false)
                val constraintsInvalid = rememberedFlag as N.h0_2
                composerImpl.a0(-492369756)
                val rememberedConstraintSet = composerImpl.Q()
                val constraintSetValue = if (rememberedConstraintSet == N.m_2.d) {
                    p.e0_2.e(layoutScope, composerImpl)
                } else {
                    rememberedConstraintSet
                }
                composerImpl.u(false)
                val constraintSet = constraintSetValue as U0.o_2
                composerImpl.a0(-492369756)
                var rememberedTrigger = composerImpl.Q()
                if (rememberedTrigger == N.m_2.d) {
                    rememberedTrigger = T3.a_2.J4(Unit, N.i0_2.a)
                    composerImpl.m0(rememberedTrigger)
                }
                composerImpl.u(false)
                val remeasureTrigger = rememberedTrigger as N.h0_2
                // The policy, the toggle action and the content all capture the same trigger and
                // flag, which ties measuring and content together. The two captured actions are
                // passed through to the content as the fourth and fifth values.
                val measurePolicy = SwitchMeasurePolicy(remeasureTrigger, measurer, constraintSet, constraintsInvalid, 5)
                val onHelpersChanged = ToggleAction(constraintsInvalid, constraintSet, 5)
                // The node is filled with d_2.c and uses a semantics block over the measurer. It
                // takes its content from a keyed N.t_2.v wrapper.
                androidx.compose.ui.layout.a_2.a(
                    z0.m_2.a(fillMaxSize, false, SemanticsBlock(measurer, 5)),
                    N.t_2.v(
                        composerImpl,
                        -1488813576,
                        V.b_2(remeasureTrigger, layoutScope, onHelpersChanged, onFirstAction, onSecondAction, 2)
                    ),
                    measurePolicy,
                    composerImpl,
                    48,
                    0
                )
                composerImpl.u(false)
                return
            }

            20 -> {
                if ((changed and 0xb) == 2 && (composer as N.r_2).H()) {
                    composer.V()
                    return
                }
                val tab = receiver as Tab?
                if (tab != null && tab.type == 1 || tab != null && tab.type == 3 || tab != null && tab.type == 2 || tab != null && tab.type == 7) {
                    val widgetViewModel = state as WidgetViewModel
                    ComposableUtils.TabContent(
                        tab,
                        SetWidgetReference(widgetViewModel, 0),
                        composer,
                        0
                    )
                }
                return
            }

            21 -> {
                if ((changed and 0xb) == 2 && (composer as N.r_2).H()) {
                    composer.V()
                    return
                }
                // Case 21 builds a search field whose text callback and clear action both target
                // the captured ProvidersViewModel. The hint comes from a resource through
                // T3.a_2.F5.
                val modifier = androidx.compose.foundation.layout.a_2.s(Z.o_2.b, 8f, 16f, 8f, 16f)
                val hint = T3.a_2.F5(2131886235, composer)
                val providersViewModel = receiver as ProvidersViewModel
                val onTextChange = ProviderCallbackAdapter(providersViewModel, 0)
                val clearSearchResults =
                    ClearProvidersAction(0, providersViewModel, ProvidersViewModel::class.java, "clearSearchResults", "clearSearchResults()V", 0)
                val focusManager = state as d0.e_2
                SearchTextFieldKt.SearchTextField(
                    modifier,
                    hint,
                    onTextChange,
                    clearSearchResults,
                    app.dispatch3.U_2(27, focusManager, providersViewModel),
                    0L,
                    false,
                    ProviderMapper.searchFieldContent,
                    composer,
                    14352384,
                    0
                )
                return
            }

            25 -> {
                if ((changed and 0xb) == 2 && (composer as N.r_2).H()) {
                    composer.V()
                    return
                }
                // Case 25 emits a row with d_2.c. It holds the title text from titleRef.d, which
                // must be a String, and a clickable icon.
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                val titleRef = receiver as kotlin.jvm.internal.H
                val dialogViewModel = state as DialogViewModel
                val composerImpl = composer as N.r_2
                composerImpl.a0(693286680)
                val measurePolicy = v.h0_2.a(v.m_2.a, Z.b_2.t, composerImpl)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val constructor = u0.k_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.k(fillMaxSize)
                if (composerImpl.a !is N.e_2) {
                    q9.F_2.o()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O_3) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.p0()
                }
                N.t_2.H(composerImpl, measurePolicy, u0.k_2.f)
                N.t_2.H(composerImpl, localMap, u0.k_2.e)
                val setCompositeKeyHash = u0.k_2.i
                if (composerImpl.O_3 || composerImpl.Q() != compositeKeyHash) {
                    f2.w_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                f2.w_2.x(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                val wrapped = androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.q(Z.o_2.b, 0f))
                // The title takes weight 1.0f in the row scope v.j0_2.a, with an 8f start offset.
                val titleModifier = v.i0_2.a(
                    v.j0_2.a,
                    androidx.compose.foundation.layout.a_2.t(wrapped, 8f, 0.0f, 0.0f, 0.0f, 14),
                    1.0f
                )
                M3_2.b(
                    titleRef.d as String,
                    titleModifier,
                    a7.j_2.E3(composerImpl),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    r7.b_2.j(kotlin.text.x_2.a),
                    composerImpl,
                    0,
                    3120,
                    55288
                )
                val wrapSize = androidx.compose.foundation.layout.d_2.t(Z.o_2.b, null, 3)
                val iconModifier = androidx.compose.foundation.layout.a_2.s(wrapSize, 4f, 8f, 4f, 8f)
                composerImpl.a0(1954404197)
                // The close action is recreated only when g(dialogViewModel) reports a change or
                // the slot is empty. Otherwise the stored CloseDialogAction is reused as the click
                // handler.
                val changedViewModel = composerImpl.g(dialogViewModel)
                var remembered = composerImpl.Q()
                if (changedViewModel || remembered == N.m_2.d) {
                    remembered = CloseDialogAction(dialogViewModel, 0)
                    composerImpl.m0(remembered)
                }
                val onClose = remembered as Function0<Unit>
                composerImpl.u(false)
                val clickableModifier = androidx.compose.foundation.a_2.l(iconModifier, false, onClose, 7)
                androidx.compose.foundation.a_2.c(
                    a7.j_2.Z4(2131231185, composerImpl),
                    "",
                    clickableModifier,
                    null,
                    null,
                    0.0f,
                    null,
                    composerImpl,
                    56,
                    120
                )
                f2.w_2.y(composerImpl, false, true, false, false)
                return
            }

            26 -> {
                if ((changed and 0xb) == 2 && (composer as N.r_2).H()) {
                    composer.V()
                    return
                }
                // Case 26 emits a full-width row with 24f padding on each axis, holding the
                // captured icon followed by the hint text.
                val fillWidth = androidx.compose.foundation.layout.d_2.d(Z.o_2.b, 1.0f)
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(fillWidth, 24f, 24f)
                val icon = receiver as i0.b_2
                val hint = state as String
                val composerImpl = composer as N.r_2
                composerImpl.a0(693286680)
                val measurePolicy = v.h0_2.a(v.m_2.a, Z.b_2.t, composerImpl)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val constructor = u0.k_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.k(paddedModifier)
                if (composerImpl.a !is N.e_2) {
                    q9.F_2.o()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O_3) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.p0()
                }
                N.t_2.H(composerImpl, measurePolicy, u0.k_2.f)
                N.t_2.H(composerImpl, localMap, u0.k_2.e)
                val setCompositeKeyHash = u0.k_2.i
                if (composerImpl.O_3 || composerImpl.Q() != compositeKeyHash) {
                    f2.w_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                f2.w_2.x(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                androidx.compose.foundation.a_2.c(icon, null, null, Z.b_2.m, null, 0.0f, null, composerImpl, 3128, 116)
                val textColor = a7.j_2.q2(composerImpl)
                val textStyle = r7.b_2.m(kotlin.text.x_2.a)
                // The text takes weight 1.0f and full width with a 16f start offset, styled by
                // r7.b_2.m and coloured by a7.j_2.q2.
                M3_2.b(
                    hint,
                    androidx.compose.foundation.layout.d_2.d(
                        v.i0_2.a(
                            v.j0_2.a,
                            androidx.compose.foundation.layout.a_2.t(Z.o_2.b, 16f, 0.0f, 0.0f, 0.0f, 14),
                            1.0f
                        ),
                        1.0f
                    ),
                    textColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    M0.i_2(5),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composerImpl,
                    0,
                    0,
                    65016
                )
                f2.w_2.y(composerImpl, false, true, false, false)
                return
            }

            27 -> {
                if ((changed and 0xb) == 2 && (composer as N.r_2).H()) {
                    composer.V()
                    return
                }
                // Case 27 shows a top bar titled from a resource. Its back action captures the
                // dialog state and the BonusesViewModel.
                val title = T3.a_2.F5(2131886870, composer)
                val bonusesViewModel = receiver as BonusesViewModel
                val dialogState = state as N.h0_2
                TopBarKt.TopBar_XICncb0(
                    title,
                    null,
                    null,
                    0.0f,
                    null,
                    BonusBackAction(0, dialogState, bonusesViewModel),
                    composer,
                    0,
                    30
                )
                return
            }

            28 -> {
                if ((changed and 0xb) == 2 && (composer as N.r_2).H()) {
                    composer.V()
                    return
                }
                val labels = receiver as List<*>
                val selectedIndex = state as N.h0_2
                // Case 28 draws one selectable item per label. An item is selected when
                // selectedIndex.value equals its position. For example, with labels A and B and a
                // value of 1, only B is selected.
                var index = 0
                for (item in labels) {
                    val nextIndex = index + 1
                    // index can be negative only after Int overflow. In that case O7.B_2.l() runs
                    // and the code throws.
                    if (index < 0) {
                        O7.B_2.l()
                        throw NullPointerException()
                    }
                    val label = item as String
                    val selected = (selectedIndex.value as Number).toInt() == index
                    val color: Long
                    // Each selection state reads its colour inside its own keyed call, X5 for
                    // selected and Y5 otherwise, each closed by u(false).
                    if (selected) {
                        val selectedComposer = composer as N.r_2
                        selectedComposer.a0(2085828063)
                        color = a7.j_2.X5(selectedComposer)
                        selectedComposer.u(false)
                    } else {
                        val unselectedComposer = composer as N.r_2
                        unselectedComposer.a0(2085828108)
                        color = a7.j_2.Y5(unselectedComposer)
                        unselectedComposer.u(false)
                    }
                    val textStyle = if (selected) r7.b_2.o(kotlin.text.x_2.a) else r7.b_2.p(kotlin.text.x_2.a)
                    val composerImpl = composer as N.r_2
                    composerImpl.a0(2085828314)
                    // The click handler is rebuilt only when e(index) reports a change or the slot
                    // is empty. It captures the index and selectedIndex, so clicking sets the
                    // position through F.t_2 mode 2.
                    val changedIndex = composerImpl.e(index)
                    var remembered = composerImpl.Q()
                    if (changedIndex || remembered == N.m_2.d) {
                        remembered = F.t_2(index, 2, selectedIndex)
                        composerImpl.m0(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composerImpl.u(false)
                    Y2_2.a(
                        selected,
                        onClick,
                        androidx.compose.foundation.layout.d_2.f(Z.o_2.b, 40f),
                        false,
                        N.t_2.v(
                            composerImpl,
                            409651590,
                            BonusLabelContent(textStyle, label, color)
                        ),
                        null,
                        null,
                        0L,
                        0L, composerImpl, 24960, 488
                    )
                    index = nextIndex
                }
                return
            }

            else -> {
                if ((changed and 0xb) == 2 && (composer as N.r_2).H()) {
                    composer.V()
                    return
                }
                val box = receiver as GiftBox
                val helpViewModel = state as HelpViewModel
                // Any index without its own case lands here. It renders the GiftBox in receiver,
                // with an action bound to the captured HelpViewModel.
                a7.j_2.U(
                    box,
                    GiftBoxViewModelAction(helpViewModel, 0),
                    composer,
                    8
                )
                return
            }
        }
    }

    /**
     * measure is reached from invoke(p1, p2) with index 2 or 4. Index 4, like any index other than
     * 2, takes the else branch.
     */
    fun measure(scope: s0.l0_2, constraints: Long): ui.compose.internal.N_2 {
        when (caseIndex) {
            2 -> {
                // Case 2 wraps the scope and constraints in a box scope and puts it into a new
                // DispatchLambda with index 1. That lambda is then handed through scope.r, so
                // invoke case 1 calls the captured content with this scope.
                val boxScope = androidx.compose.foundation.layout.c_2(scope, constraints)
                val content = DispatchLambda(1, state as a8.l_2, boxScope)
                val measurables = scope.r(Unit, V.c_2(content, true, -1945019079))
                // The measurables from scope.r are measured by the receiver's measure policy under
                // the same constraints.
                return (receiver as ui.compose.internal.M_2).measure_3p2s80s(scope, measurables, constraints)
            }

            else -> {
                // The item scope pairs the receiver's provider with the measure scope. The
                // constraints are re-wrapped in P0.a_2 before the captured function gets them, and
                // its result must be an N_2.
                val itemScope = app.ui.tickets.D_2(receiver as y.v_2, scope)
                return (state as Function2<Any?, Any?, Any?>).invoke(itemScope, P0.a_2(constraints)) as ui.compose.internal.N_2
            }
        }
    }
}
