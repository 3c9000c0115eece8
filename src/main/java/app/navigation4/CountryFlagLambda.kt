/*
 * Draws one row inside a constraint layout: a flag image from flagResId, the countryName text at
 * 14 sp, and a second image from a fixed drawable. Each of the three gets a modifier built from
 * one of three references read through countryProvider. The flag uses a shared constraint block.
 * The text and the second image use blocks that are kept in the composer and rebuilt only when the
 * values they capture change. When a run is not skipped, it writes refreshTrigger before it reads
 * countryProvider.
 */
package app.navigation4

import app.layout.constraint.ConstraintBlock
import app.layout.constraint.ToggleAction
import app.search.screen.ConstrainBlockLambda
import app.ui.list.AppScreens
import G.M3_2
import T3.SharedUi
import U0.ConstraintLayoutScope
import U0.w_2
import Z.o_2
import N.Composer
import N.ComposerImpl
import N.MutableState
import N.m_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class CountryFlagLambda(val refreshTrigger: MutableState<Unit>, val countryProvider: ConstraintLayoutScope, index: Int, toggleAction: ToggleAction, val flagResId: Int, val changedFlags: Int, val countryName: String, val onCountrySelected: w_2) : Function2<Composer, Int, Unit> {
    var pendingAction: Function0<*>? = null

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and skipping is allowed
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).H()) {
            (composer as ComposerImpl).V()
        } else {
            refreshTrigger.value = Unit
            countryProvider.e()
            val dimensions = countryProvider.d()
            val startDp = dimensions.p()
            val topDp = dimensions.q()
            val endDp = dimensions.r()
            // The flag is tied to startDp through the shared ConstrainAsLambda.Tight block. The
            // text and the second image below get blocks built from the other references.
            val flagModifier = ConstraintLayoutScope.b(o_2.b, startDp, ConstrainAsLambda.Tight)
            androidx.compose.foundation.a_2.c(AppScreens.painterResource(flagResId, composer), "country flag", flagModifier,
                null, null,
                0f, null, composer, 56, 120)
            val composerImpl = composer as ComposerImpl
            // Remembered block, recreated when its references change
            composerImpl.a0(-1549113455)
            // Kotlin's non-short-circuit or makes both calls run on every pass, so the sequence of
            // calls made into composerImpl does not depend on the first result.
            val blockChanged = composerImpl.g(startDp) or composerImpl.g(endDp)
            var constraintLayoutBlock = composerImpl.Q()
            val emptyValue = m_2.d
            // A new ConstraintBlock is built when either reference changed or the stored slot
            // still holds emptyValue. Otherwise the stored block is reused as is.
            if (blockChanged || constraintLayoutBlock == emptyValue) {
                constraintLayoutBlock = ConstraintBlock(startDp, endDp, 2)
                composerImpl.m0(constraintLayoutBlock)
            }
            composerImpl.u(false)
            // The slot value is held as a general type, since the same variable took both the slot
            // read and the new ConstraintBlock, so it is cast back to Function1 for the modifier.
            val nameModifier = ConstraintLayoutScope.b(o_2.b, topDp, constraintLayoutBlock as Function1<*, *>)
            // The flags are taken from bits of changedFlags with 0xc00 added. For example,
            // changedFlags 0x30 shifts to 6, masks to 6, and passes 0xc06.
            M3_2.b(countryName, nameModifier, 0L,
                SharedUi.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, ((changedFlags shr 3) and 0xe) or 0xc00, 0, 131060)
            // Remembered block, recreated when its references change
            composerImpl.a0(-1549113031)
            // The block for the second image captures topDp and onCountrySelected, so a change to
            // either one rebuilds it.
            val checkerChanged = composerImpl.g(topDp) or composerImpl.g(onCountrySelected)
            var checkerLambda = composerImpl.Q()
            if (checkerChanged || checkerLambda == emptyValue) {
                checkerLambda = ConstrainBlockLambda(topDp, onCountrySelected, 4)
                composerImpl.m0(checkerLambda)
            }
            composerImpl.u(false)
            // The second image is placed against endDp, using the cached block that was built
            // around topDp.
            val checkMarkModifier = ConstraintLayoutScope.b(o_2.b, endDp, checkerLambda as Function1<*, *>)
            androidx.compose.foundation.a_2.c(AppScreens.painterResource(2131231298, composerImpl), "", checkMarkModifier,
                null, null,
                0f, null, composerImpl, 56, 120)
        }
    }
}
