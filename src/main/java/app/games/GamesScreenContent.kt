/*
 * Draws the games screen body inside a constraint layout. A boxed header holds a divider and the
 * section tabs, the filters row is constrained to the header, and the games list is constrained to
 * the filters row. The three refs come from the output scope, and each constraint block reads the
 * ref placed before it, so the header has to be laid out first.
 */
package app.games

import app.ui.common.CommonComponents
import app.ui.list.AppScreens
import loader.ComposableUtils

class GamesScreenContent(
    private val input: N.h0_2,
    private val output: U0.m_2,
    measurer: Y5.h_2,
    private val actions: GamesViewState,
    private val context: GamesScreenActions,
    private val eventDelegate: String,
    private val attr: Int,
    private val event: Long,
    private val attributes: i2.e_2
) : Function2<N.n_2, Int, Unit> {
    
    var onDispose: (() -> Unit)? = null
    
    override fun invoke(p1: N.n_2, p2: Int) {
        // When the flag bits masked by 0xb equal 2 and H() returns true, only V() runs and the
        // whole layout below is skipped.
        if ((p2 and 0xb) == 2 && (p1 as N.r_2).H()) {
            p1.V()
        } else {
            this.input.setValue(Unit)
            val scope = this.output
            scope.e()
            val refs = scope.d()
            // These refs are used in a fixed order: the header ref goes to SpreadConstraints, the
            // sections ref to the filters row, and the games ref to the list.
            val headerRef = refs.p()
            val sectionsRef = refs.q()
            val gamesRef = refs.r()
            val modifier = Z.o_2.b
            val headerModifier = U0.m_2.b(modifier, headerRef, SpreadConstraints)
            val composer = p1 as N.r_2
            // Box layout around the header
            composer.a0(733328855)
            val measurePolicy = v.s_2.c(Z.b_2.d, false, composer)
            composer.a0(-1323940314)
            val compositeKeyHash = composer.P
            val localMap = composer.p()
            val nodeFactory = u0.k_2.b
            val materializer = androidx.compose.ui.layout.a_2.k(headerModifier)
            // If composer.a is not an N.e_2, the call to q9.F_2.o() is followed by a throw, so the
            // node-building steps below never run with another type.
            if (composer.a !is N.e_2) {
                q9.F_2.o()
                throw NullPointerException()
            }
            composer.d0()
            // When O_3 is set, a new node is created through nodeFactory; otherwise p0() is
            // called.
            if (composer.O_3) {
                composer.o(nodeFactory)
            } else {
                composer.p0()
            }
            N.t_2.H(composer, measurePolicy, u0.k_2.f)
            N.t_2.H(composer, localMap, u0.k_2.e)
            val setCompositeKeyHash = u0.k_2.i
            // The composite key hash is written only when O_3 is set or when the value stored from
            // the last pass differs.
            if (composer.O_3 || composer.Q() != compositeKeyHash) {
                f2.w_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            f2.w_2.v(0, materializer, N.M0_2(composer), composer, 2058660585)
            CommonComponents.Divider(
                androidx.compose.foundation.layout.b_2.a.a(
                    androidx.compose.foundation.layout.a_2.t(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.d_2.f(modifier, 2),
                            1.0f
                        ),
                        0.0f,
                        0.0f,
                        0.0f,
                        1.0f,
                        7
                    ),
                    Z.b_2.q
                ),
                AppScreens.dividerColor(composer),
                0.0f,
                0.0f,
                composer,
                0,
                12
            )
            val state = this.actions
            val sectionId = state.selection.sectionId
            // Parent flags are repacked for the child calls. With attr = 0x380, shl 3 gives
            // 0x1C00, which the mask keeps, and upperFlags passes bits 13 to 15 through unchanged.
            val shiftedFlags = attr shl 3 and 0x1c00
            val upperFlags = attr and 0xe000
            ComposableUtils.SectionTabs(
                modifier,
                sectionId,
                state.sections,
                this.context,
                this.eventDelegate,
                composer,
                shiftedFlags or 0x206 or upperFlags
            )
            f2.w_2.y(composer, false, true, false, false)
            composer.a0(-1915425865)
            // The filters row's constraint lambda is built by f2.w_2.i from headerRef and reused
            // on later passes. It is rebuilt only when headerRef changed or the slot still holds
            // the N.m_2.d marker, between the a0 call with its fixed key and u(false).
            val headerChanged = composer.g(headerRef)
            val rememberedHeader = composer.Q()
            val empty = N.m_2.d
            @Suppress("UNCHECKED_CAST")
            val sectionsConstraints = (if (headerChanged || rememberedHeader === empty) f2.w_2.i(headerRef, 19, composer) else rememberedHeader) as (U0.e_2) -> Unit
            composer.u(false)
            CommonComponents.FiltersRow(
                U0.m_2.b(modifier, sectionsRef, sectionsConstraints),
                state.isLoading,
                state.selection,
                this.context,
                this.eventDelegate,
                composer,
                shiftedFlags or 0x200 or upperFlags
            )
            // Same pattern as for the filters row, except the lambda is keyed on sectionsRef so
            // that the games list is placed relative to the filters row.
            composer.a0(-1915425358)
            val sectionsChanged = composer.g(sectionsRef)
            val rememberedSections = composer.Q()
            @Suppress("UNCHECKED_CAST")
            val gamesConstraints = (if (sectionsChanged || rememberedSections === empty) f2.w_2.i(sectionsRef, 20, composer) else rememberedSections) as (U0.e_2) -> Unit
            composer.u(false)
            val gamesModifier = U0.m_2.b(modifier, gamesRef, gamesConstraints)
            // Bits 4 to 6 of attr are kept, bits 10 to 12 are moved down to 7 to 9, and
            // shiftedFlags is added. For example, attr = 0x1C00 gives 0x380 from the shr 3 term.
            AppScreens.GamesList(
                gamesModifier,
                this.event,
                this.attributes,
                this.context,
                state.isLoading,
                composer,
                attr and 0x70 or 0x200 or (attr shr 3 and 0x380) or shiftedFlags
            )
        }
    }
}
