package app.ui.screen

import androidx.compose.foundation.layout.FillElement
import app.layout.LayoutRemembers
import app.layout.constraint.SemanticsBlock
import app.layout.constraint.SwitchMeasurePolicy
import app.layout.constraint.ToggleAction
import app.ui2.StringHelper
import kotlin.Unit

/**
 * Root content: a full size constraint layout whose content is [ScreenContentLambda].
 */
internal object ScreenRootLambda : (N.n_2, Int) -> Unit {
    override fun invoke(composer: N.n_2, changed: Int) {
        if (changed and 0xb == 2 && (composer as N.r_2).H()) {
            (composer as N.r_2).V()
        } else {
            val modifier: FillElement = androidx.compose.foundation.layout.d_2.c
            val composerImpl = composer as N.r_2
            // This a0 is closed by the final u(false) at the end of the else branch.
            composerImpl.a0(475845883)
            val density = composerImpl.m(v0.s0_2.e) as P0.b_2
            composerImpl.a0(-492369756)
            val rememberedMeasurer = composerImpl.Q()
            val empty: E.f_2 = N.m_2.d
            // The measurer is built only while the slot is empty and reused on every later run.
            val measurer = (
                if (rememberedMeasurer === empty) {
                    LayoutRemembers.rememberMeasurer(density, composerImpl)
                } else {
                    rememberedMeasurer
                }
                ) as U0.t_2
            composerImpl.u(false)
            composerImpl.a0(-492369756)
            val rememberedScope = composerImpl.Q()
            val scope = (
                if (rememberedScope === empty) LayoutRemembers.rememberScope(composerImpl) else rememberedScope
                ) as U0.m_2
            composerImpl.u(false)
            composerImpl.a0(-492369756)
            var rememberedFlag = composerImpl.Q()
            // The flag starts false and is stored with m0, so ToggleAction and the measure policy
            // keep seeing one instance.
            if (rememberedFlag === empty) {
                rememberedFlag = StringHelper.mutableStateOf(false, N.q1_2.a)
                composerImpl.m0(rememberedFlag)
            }
            composerImpl.u(false)
            val flagState = rememberedFlag as N.h0_2
            composerImpl.a0(-492369756)
            val rememberedSet = composerImpl.Q()
            val constraintSet = (
                if (rememberedSet === empty) LayoutRemembers.rememberConstraintSet(scope, composerImpl) else rememberedSet
                ) as U0.o_2
            composerImpl.u(false)
            composerImpl.a0(-492369756)
            var rememberedTracker = composerImpl.Q()
            if (rememberedTracker === empty) {
                // This tracker is shared. The measure policy receives it, and ScreenContentLambda
                // writes Unit to it on each content run.
                rememberedTracker = StringHelper.mutableStateOf(Unit, N.i0_2.a)
                composerImpl.m0(rememberedTracker)
            }
            composerImpl.u(false)
            val contentTracker = rememberedTracker as N.h0_2
            // flagState and constraintSet are the same instances that ToggleAction gets, so both
            // work on shared state.
            val measurePolicy = SwitchMeasurePolicy(contentTracker, measurer, constraintSet, flagState, 4)
            val onHelpersChanged = ToggleAction(flagState, constraintSet, 4)
            androidx.compose.ui.layout.a_2.a(
                z0.m_2.a(modifier, false, SemanticsBlock(measurer, 4)),
                N.t_2.v(composerImpl, -1488813576, ScreenContentLambda(contentTracker, scope, 6, onHelpersChanged, 0)),
                measurePolicy,
                composerImpl,
                48,
                0,
            )
            composerImpl.u(false)
        }
    }
}
