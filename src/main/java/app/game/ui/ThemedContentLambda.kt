/*
 * A composable callback with two modes picked by the constructor. Mode 0 draws optional leading
 * content, main content and optional trailing content, each with a content color chosen from C1_2
 * according to enabled. Mode 1 reads search state and forwards it to V3.g_2.D0. Both modes begin
 * with a skip check that differs only in the mask applied to changed, and the shared untyped
 * fields are cast back per mode.
 */
package app.game.ui

import K.C1_2
import K.V_2
import K.r0_2
import K.y0_2
import app.search.screen.DeferredAction
import app.search.screen.SearchScreenActions
import app.search.screen.SearchViewModel

class ThemedContentLambda private constructor(
    val mode: Int,
    val valueState: Any?,
    val enabled: Boolean,
    val contentBlock: Any?,
    val state: Any?,
    val colors: Any?,
    val extra: Any?,
) : Function2<N.n_2, Int, Unit> {
    /**
     * Mode 1: bonusIdState goes to valueState, actions to contentBlock, searchState to state,
     * viewModel to colors and text to extra.
     */
    constructor(
        bonusIdState: N.h0_2<*>,
        enabled: Boolean,
        actions: SearchScreenActions,
        searchState: N.n1_2<*>,
        viewModel: SearchViewModel,
        text: String,
    ) : this(1, bonusIdState, enabled, actions, searchState, viewModel, text)

    /**
     * Mode 0: leading content goes to valueState, trailing content to contentBlock and main
     * content to state, and extra is fixed to v.j0_2.a.
     */
    constructor(
        leadingContent: Function2<N.n_2, Int, Unit>?,
        colors: C1_2,
        enabled: Boolean,
        trailingContent: Function2<N.n_2, Int, Unit>?,
        content: Function2<N.n_2, Int, Unit>,
    ) : this(0, leadingContent, enabled, trailingContent, content, colors, v.j0_2.a)

    override fun invoke(composer: N.n_2, changed: Int) {
        when (mode) {
            0 -> invokeThemed(composer, changed)
            else -> invokeSearch(composer, changed)
        }
    }

    private fun invokeThemed(composer: N.n_2, changed: Int) {
        // When the low two bits of changed equal 2 and H() is true, V() is called and nothing is
        // drawn.
        if ((changed and 3) == 2) {
            val composerImpl = composer as N.r_2
            if (composerImpl.H()) {
                composerImpl.V()
                return
            }
        }
        val composerImpl = composer as N.r_2
        // This group is closed by the u(false) after the leading block, whether or not leading
        // content exists. Each later a0 is closed by a u(false) before its T3.a_2.q call, so
        // moving or dropping one leaves the groups unbalanced.
        composerImpl.a0(1426260804)
        val leadingContent = valueState as Function2<N.n_2, Int, Unit>?
        val enabled = this.enabled
        if (leadingContent != null) {
            val localContentColor = V_2.a
            val itemColors = colors as C1_2
            composerImpl.a0(-395881771)
            val color = if (enabled) {
                itemColors.b
            } else {
                itemColors.e
            }
            composerImpl.u(false)
            T3.a_2.q(
                localContentColor.b(f0.r_2(color)),
                N.t_2.v(
                    composerImpl,
                    2035552199,
                    y0_2(leadingContent, 3)
                ),
                composerImpl,
                48
            )
        }
        composerImpl.u(false)
        val localContentColor = V_2.a
        val itemColors = colors as C1_2
        composerImpl.a0(-1023108655)
        // The main color is a when enabled and d otherwise; leading uses b or e, and trailing uses
        // c or f.
        val color = if (enabled) {
            itemColors.a
        } else {
            itemColors.d
        }
        // Only the main color passes through T3.a_2.i5 and is read with getValue, while the
        // leading and trailing colors are wrapped with f0.r_2 directly.
        val animatedColor = T3.a_2.i5(
            f0.r_2(color),
            composerImpl
        )
        composerImpl.u(false)
        val trailingContent = contentBlock as Function2<N.n_2, Int, Unit>?
        T3.a_2.q(
            localContentColor.b(animatedColor.getValue()),
            N.t_2.v(
                composerImpl,
                -1728894036,
                r0_2(
                    extra as v.i0_2,
                    leadingContent,
                    trailingContent,
                    state as Function2<N.n_2, Int, Unit>,
                    1
                )
            ),
            composerImpl,
            48
        )
        if (trailingContent != null) {
            composerImpl.a0(-892832569)
            val trailingColor = if (enabled) {
                itemColors.c
            } else {
                itemColors.f
            }
            composerImpl.u(false)
            T3.a_2.q(
                localContentColor.b(f0.r_2(trailingColor)),
                N.t_2.v(
                    composerImpl,
                    580312062,
                    y0_2(trailingContent, 4)
                ),
                composerImpl,
                48
            )
        }
    }

    private fun invokeSearch(composer: N.n_2, changed: Int) {
        // This is the same skip test as in mode 0, but the mask 11 also includes bit 3 (value 8).
        if ((changed and 11) == 2) {
            val composerImpl = composer as N.r_2
            if (composerImpl.H()) {
                composerImpl.V()
                return
            }
        }
        val bonusId = (valueState as N.h0_2<*>).getValue() as Long?
        val searchState = state as N.n1_2<*>
        val bonuses = (searchState.getValue() as app.search.screen.B_2).c
        val hasMore = (searchState.getValue() as app.search.screen.B_2).h
        val actions = contentBlock as SearchScreenActions
        // A new DeferredAction is built on every invocation from the view model and the text.
        val onAmountChange = DeferredAction(
            colors as SearchViewModel,
            extra as String
        )
        V3.g_2.D0(
            bonusId,
            enabled,
            bonuses,
            actions,
            onAmountChange,
            hasMore,
            composer,
            512
        )
    }
}
