/*
 * Renders one piece of composable content chosen by variant from three untyped constructor values:
 * data, handler and state. Variants 0, 4 and 6 are handled directly in the four-argument Any?
 * invoke. Every other variant is cast there and forwarded to the typed overload, which draws the
 * item at index from data. Because the fields are Any?, each variant expects specific runtime
 * types in data, handler and state, and a mismatch fails at the cast with ClassCastException. The
 * list variants share a pattern: build a dirty mask from changed, and skip drawing when the masked
 * bits match and H() returns true.
 */
package app.ui

import android.content.Context
import app.cards.CardComposables
import app.components.Components
import app.freespins.FreespinActions
import app.freespins.FreespinCallback
import app.listing.ListingController
import app.listing.ListingItem
import app.selection.GridItem
import app.selection.GridSelectionState
import app.tournament.TournamentActions
import app.tournament.TournamentCallback
import app.tournament.TournamentItemCallback
import com.pelrenor.data.network.retrofit.dto.response.Bonus
import com.pelrenor.data.network.retrofit.dto.response.Freespin
import com.pelrenor.data.network.retrofit.dto.response.PinCoinsExchangeParamItem
import com.pelrenor.ui.tournaments.model.Tournament
import kotlin.jvm.internal.Lambda

class ScreenContentLambda(
    val data: Any?,
    val handler: Any?,
    val state: Any?,
    val variant: Int,
) : Lambda<Any?>(4), a8.m_2 {
    /**
     * Dispatches on variant; arguments are cast to the types that variant expects, so a caller
     * must pass matching values in all four slots.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (variant) {
            0 -> {
                val scope = p1 as p.r_2
                val entry = p2 as f2.i_2
                val composer = p3 as N.n_2
                (p4 as Number).toInt()
                val compositionLocal = v0.E0_2.a
                val composerImpl = composer as N.r_2
                // The Boolean from m(compositionLocal) chooses whether the back stack list comes
                // from data's b().e.d.value or from state's value.
                val backStack: List<*> = if (composerImpl.m(compositionLocal) as Boolean) {
                    (data as g2.g_2).b().e.d.value as List<*>
                } else {
                    (state as N.n1_2).value as List<*>
                }
                // Last back stack entry equal to the displayed one
                var currentEntry: Any? = null
                // Walks backwards from the end so the last matching entry wins; for a back stack
                // [A, B, A] and entry A, the match is the element at position 2.
                val iterator = backStack.listIterator(backStack.size)
                while (iterator.hasPrevious()) {
                    val candidate = iterator.previous()
                    if (entry == candidate as f2.i_2?) {
                        currentEntry = candidate
                        break
                    }
                }
                val visibleEntry = currentEntry as f2.i_2?
                if (visibleEntry != null) {
                    // Nothing is drawn when entry is absent from the list; otherwise the found
                    // entry, handler and a wrapper built from it and scope are passed on.
                    V3.g_2.g0(
                        visibleEntry,
                        handler as W.d_2,
                        N.t_2.v(composerImpl, 1664366755, app.compose.O_2(15, visibleEntry, scope)),
                        composerImpl,
                        456,
                    )
                }
                Unit
            }

            // These variants need the typed overload's lazy a_2 scope and Int index, so the raw
            // arguments are cast and forwarded.
            1, 2, 3, 5 -> {
                invoke(
                    p1 as androidx.compose.foundation.lazy.a_2,
                    (p2 as Number).toInt(),
                    p3 as N.n_2,
                    (p4 as Number).toInt(),
                )
                Unit
            }

            // Draws a single page: p2 is the page number used to index pages, and the other two
            // fields supply the page content function and the pagerState.
            4 -> {
                val pagerScope = p1 as z.z_2
                val page = (p2 as Number).toInt()
                val composer = p3 as N.n_2
                (p4 as Number).toInt()
                val modifier = androidx.compose.foundation.layout.d_2.u(
                    androidx.compose.foundation.layout.d_2.d(Z.o_2.b, 1.0f),
                )
                val alignment = Z.b_2.n
                val pageContent = data as a8.m_2
                val pages = handler as List<*>
                val pagerState = state as z.I
                val composerImpl = composer as N.r_2
                composerImpl.a0(733328855)
                val measurePolicy = v.s_2.c(alignment, false, composerImpl)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val nodeFactory = u0.k_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.k(modifier)
                // When composerImpl.a is not an N.e_2, q9.F_2.o() is called and a
                // NullPointerException is thrown before any node is emitted.
                if (composerImpl.a !is N.e_2) {
                    q9.F_2.o()
                    throw NullPointerException()
                }
                composerImpl.d0()
                // When O_3 is true a new node is created through nodeFactory; otherwise p0() is
                // called instead.
                if (composerImpl.O_3) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                N.t_2.H(composerImpl, measurePolicy, u0.k_2.f)
                N.t_2.H(composerImpl, localMap, u0.k_2.e)
                val setCompositeKeyHash = u0.k_2.i
                if (composerImpl.O_3 || composerImpl.Q() != compositeKeyHash) {
                    f2.w_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                f2.w_2.x(composerImpl, skippableContent, composerImpl, 0, 2058660585)
                // The second argument is true only when pagerState.e.b.g() equals O7.B_2.f(pages);
                // pages[page] throws IndexOutOfBoundsException if page is outside the list.
                pageContent.invoke(
                    pages[page],
                    pagerState.e.b.g() == O7.B_2.f(pages),
                    composerImpl,
                    0,
                )
                f2.w_2.y(composerImpl, false, true, false, false)
                Unit
            }

            6 -> {
                val itemScope = p1 as x.q_2
                val index = (p2 as Number).toInt()
                val composer = p3 as N.n_2
                val changed = (p4 as Number).toInt()
                // Worked example: changed 0, g(itemScope) false and e(index) false gives dirty 2
                // or 16, which is 18; masked with 0x2db that is 18, not 146, so the card is drawn.
                var dirty = if ((changed and 0xe) == 0) {
                    (if ((composer as N.r_2).g(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if ((composer as N.r_2).e(index)) 32 else 16)
                }
                // The skip needs both conditions: the masked dirty value equals 146 and H()
                // returns true, in which case V() is called and no card is built.
                if ((dirty and 0x2db) == 146 && (composer as N.r_2).H()) {
                    (composer as N.r_2).V()
                } else {
                    val item = (data as List<*>)[index] as GridItem
                    val modifier = handler as Z.r_2
                    val selected = (state as GridSelectionState).selectedItem
                    // The selected flag is false when selectedItem is null and otherwise compares
                    // ids; the flags argument reduces to dirty and 0x70, so dirty 50 passes 48.
                    Components.GridItemCard(
                        modifier,
                        index,
                        item,
                        selected != null && item.id == selected.id,
                        composer,
                        ((dirty and 0x70) or (dirty and 0xe)) and 0x70,
                        0,
                    )
                }
                Unit
            }

            else -> {
                // Any variant above 6 ends up here, and the typed overload's else branch then
                // draws a tournament card.
                invoke(
                    p1 as androidx.compose.foundation.lazy.a_2,
                    (p2 as Number).toInt(),
                    p3 as N.n_2,
                    (p4 as Number).toInt(),
                )
                Unit
            }
        }
    }

    /**
     * Typed entry for the list variants: index selects the element of data, and changed carries
     * the caller's flags used for the skip check.
     */
    fun invoke(scope: androidx.compose.foundation.lazy.a_2, index: Int, composer: N.n_2, changed: Int) {
        val modifierCompanion = Z.o_2.b
        when (variant) {
            1 -> {
                // The low bits take 4 when g(scope) is true and 2 otherwise, but only when changed
                // has no bits in 0xe.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as N.r_2).g(scope)) 2 else 4)
                } else {
                    changed
                }
                // Worked example: changed 128, g(scope) false and e(index) false gives 128 or 2 or
                // 16, which is 146; if H() is then true, V() runs and the row is skipped.
                if (((if ((changed and 0x70) == 0) dirty or (if ((composer as N.r_2).e(index)) 32 else 16) else dirty) and 0x2db) == 146) {
                    val composerImpl = composer as N.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                val item = (data as List<*>)[index] as PinCoinsExchangeParamItem
                val composerImpl: N.r_2
                val background: Long
                // Alternate row background for even and odd rows
                if (index.mod(2) == 0) {
                    composerImpl = composer as N.r_2
                    composerImpl.a0(171535412)
                    background = Components.evenRowColor(composerImpl)
                } else {
                    composerImpl = composer as N.r_2
                    composerImpl.a0(171535442)
                    background = Components.oddRowColor(composerImpl)
                }
                composerImpl.u(false)
                val rememberComposer = composer as N.r_2
                rememberComposer.a0(171535655)
                val onExchange = handler as Function1<*, *>
                // The click handler is rebuilt only when g(onExchange) is true or Q() returns
                // N.m_2.d; otherwise the value stored by m0 on an earlier pass is reused.
                val inputChanged = rememberComposer.g(onExchange)
                var remembered = rememberComposer.Q()
                if (inputChanged || remembered == N.m_2.d) {
                    remembered = D.s_2(onExchange, state as N.h0_2, 3)
                    rememberComposer.m0(remembered)
                }
                val onClick = remembered as Function1<*, *>
                rememberComposer.u(false)
                // Each row receives its computed background, the item at index and that stored
                // click handler.
                V3.g_2.v0(background, item, onClick, rememberComposer, 0)
                return
            }

            2 -> {
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as N.r_2).g(scope)) 2 else 4)
                } else {
                    changed
                }
                if (((if ((changed and 0x70) == 0) dirty or (if ((composer as N.r_2).e(index)) 32 else 16) else dirty) and 0x2db) == 146) {
                    val composerImpl = composer as N.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // Draws the Freespin at index with handler and a FreespinCallback built on state
                // as variant 2; this variant builds no per-row state of its own.
                V3.g_2.Y(
                    (data as List<*>)[index] as Freespin,
                    handler as Function1<*, *>,
                    FreespinCallback(state as FreespinActions, 2),
                    null,
                    composer,
                    0,
                    8,
                )
                return
            }

            3 -> {
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as N.r_2).g(scope)) 2 else 4)
                } else {
                    changed
                }
                if (((if ((changed and 0x70) == 0) dirty or (if (!(composer as N.r_2).e(index)) 16 else 32) else dirty) and 0x2db) == 146) {
                    val composerImpl = composer as N.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                val bonus = (data as List<*>)[index] as Bonus
                // isActive == true treats a null isActive as inactive; only an active bonus at
                // index 0 gets the first section title and ActiveBonusCard.
                if (bonus.isActive == true && index == 0) {
                    val composerImpl = composer as N.r_2
                    composerImpl.a0(479366695)
                    Components.SectionTitle(2131886946, composerImpl, 0)
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.f(modifierCompanion, 16f),
                        composerImpl,
                    )
                    Components.ActiveBonusCard(bonus, handler as Function1<*, *>, composerImpl, 0)
                    composerImpl.u(false)
                } else {
                    val composerImpl = composer as N.r_2
                    composerImpl.a0(479367001)
                    // a0 is called twice with the same key here, and this branch calls u(false)
                    // twice, so each a0 still has a matching u(false).
                    composerImpl.a0(479367001)
                    // Index 1 gets the second title whether or not index 0 was active; an inactive
                    // bonus at index 0 gets only a BonusCard, with no title.
                    if (index == 1) {
                        Components.SectionTitle(2131886960, composerImpl, 0)
                        androidx.compose.foundation.layout.a_2.d(
                            androidx.compose.foundation.layout.d_2.f(modifierCompanion, 16f),
                            composerImpl,
                        )
                    }
                    composerImpl.u(false)
                    Components.BonusCard(
                        bonus,
                        handler as Function1<*, *>,
                        state as Function1<*, *>,
                        composerImpl,
                        0,
                        0,
                    )
                    composerImpl.u(false)
                }
                return
            }

            5 -> {
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as N.r_2).g(scope)) 2 else 4)
                } else {
                    changed
                }
                if (((if ((changed and 0x70) == 0) dirty or (if ((composer as N.r_2).e(index)) 32 else 16) else dirty) and 0x2db) == 146) {
                    val composerImpl = composer as N.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                val item = (data as List<*>)[index] as ListingItem
                val controller = handler as ListingController
                // Both callbacks capture controller, item and index, so each card reports actions
                // against its own position; state must be a Context.
                CardComposables.ItemCard(
                    item,
                    app.dispatch3.U0_2(controller, item, index),
                    D.d0_2(controller, item, index, state as Context, 4),
                    composer,
                    0,
                )
                return
            }

            else -> {
                // This branch never adds the 0xe scope bits, so it masks with 0x2d1 and compares
                // with 144; changed 128 with e(index) false gives 144.
                if (((if ((changed and 0x70) == 0) changed or (if ((composer as N.r_2).e(index)) 32 else 16) else changed) and 0x2d1) == 144) {
                    val composerImpl = composer as N.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // A null from b(index) draws nothing for that index.
                val tournament = (data as i2.e_2).b(index) as Tournament?
                if (tournament != null) {
                    val value = (state as N.h0_2).value as Tournament?
                    // Prefer the stored copy when it refers to the same tournament
                    val shownTournament = if (value != null && tournament.id == value.id) value else tournament
                    val modifier = androidx.compose.foundation.layout.a_2.t(modifierCompanion, 0.0f, 0.0f, 0.0f, 24f, 7)
                    val actions = handler as TournamentActions
                    val firstCallback = TournamentCallback(actions, 0)
                    val secondCallback = TournamentCallback(actions, 1)
                    // TournamentCallback variants 0 and 1 and TournamentItemCallback variant 1 all
                    // wrap the same actions, passed in this argument order.
                    Components.TournamentCard(
                        shownTournament,
                        TournamentItemCallback(actions, 1),
                        firstCallback,
                        modifier,
                        secondCallback,
                        composer,
                        3080,
                        0,
                    )
                }
                return
            }
        }
    }
}
