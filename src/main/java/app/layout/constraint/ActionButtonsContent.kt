/*
 * Draws six constrained elements: an image, four texts and a primary button. variant picks one of
 * two branches, 0 or any other value, and these differ in resources, sizes and constraint blocks.
 * The two-argument invoke casts its arguments and forwards them to the typed invoke. That method
 * may return early, and otherwise sets refreshTrigger, gets six refs from viewModel and builds
 * each element's modifier from one shared base modifier, its ref and a constraint block. The
 * subtitle, highlight and accent blocks are each derived from the preceding element's ref and kept
 * in the composer, as is the button's click handler derived from onAction.
 */
package app.layout.constraint

import B0.C_2
import B0.t_2

import G.M3_2

import N.h0_2
import N.n_2
import N.r_2

import O7.B_2

import Z.o_2

import com.pelrenor.uikit.views.button.BtnPrimaryLarge

import f2.w_2

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.q_2
import kotlin.text.x_2

/**
 * Constraint layout content with an image, a title, a subtitle, two gradient texts and a primary button.
 * [variant] 0 and any other value select different images, texts and text sizes.
 */
class ActionButtonsContent(
    @JvmField val refreshTrigger: h0_2,
    @JvmField val viewModel: U0.m_2,
    callback: LayoutCallback,
    @JvmField val onAction: Function1<*, *>,
    @JvmField val variant: Int,
) : q_2(2),
    Function2<Any?, Any?, Any?> {
    @JvmField
    var onCancel: (() -> Unit)? = null

    /**
     * p1 must be an n_2 and p2 a Number, or the cast throws ClassCastException. p2 is truncated to
     * Int, so 2.9 becomes 2. Whatever variant is, the call reaches the typed invoke and Unit is
     * returned.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        when (variant) {
            0 -> {
                invoke(p1 as n_2, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                invoke(p1 as n_2, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * The suppression covers the unchecked casts of Q() results to Function1 and Function0, which
     * rely on the slot holding what an earlier pass stored there.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(
        composer: n_2,
        changed: Int,
    ) {
        // Each Q() result is compared to this object by identity, and a match means the block must
        // be built rather than reused.
        val empty: E.f_2 = N.m_2.d
        val modifier = o_2.b
        val variant = this.variant
        val onAction = this.onAction
        val scope = this.viewModel
        val refreshTrigger = this.refreshTrigger
        // Both branches run the same steps in the same order. They differ in resource ids, in the
        // image, title and button blocks, and in the w_2.i arguments (2, 3, 4 versus 7, 8, 9).
        // They also differ in the A8.f_2.k argument (3 versus 4), the highlight size and line
        // height, the group keys, and whether the button's base modifier first goes through
        // layout.d_2.u.
        when (variant) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0xb) == 2) {
                    // A composer that is not an r_2 throws here. The early return calls V and
                    // skips every later step, including the refreshTrigger write.
                    val skippingComposer = composer as r_2
                    if (skippingComposer.H()) {
                        skippingComposer.V()
                        return
                    }
                }
                // Written on every pass that is not skipped, and before scope.e() and scope.d()
                // are called; the refs are read only after both.
                refreshTrigger.value = Unit
                scope.e()
                val refs = scope.d()
                val imageRef = refs.p()
                val titleRef = refs.q()
                val subtitleRef = refs.r()
                val highlightRef = refs.s()
                val accentRef = refs.t()
                // The button ref is taken from refs.e_3 cast to U0.m_2, not from refs itself, and
                // the cast throws if e_3 is another type.
                val buttonRef = (refs.e_3 as U0.m_2).c()
                // Every element uses U0.m_2.b on the same base o_2.b. Image, title and button take
                // fixed blocks from ConstraintBlocks, while subtitle, highlight and accent take
                // blocks built from the previous element's ref.
                val imageModifier = U0.m_2.b(modifier, imageRef, ConstraintBlocks.imageConstraints)
                // The painter is loaded by a7.j_2.Z4 from a resource id, and an empty string is
                // passed as the second argument.
                androidx.compose.foundation.a_2.c(
                    a7.j_2.Z4(2131231055, composer), "", imageModifier, null, null, 0.0f, null, composer, 56,
                    120,
                )
                val titleModifier = U0.m_2.b(modifier, titleRef, ConstraintBlocks.titleConstraints)
                val title = T3.a_2.F5(2131886536, composer)
                val typography = x_2.a
                val titleBase = r7.b_2.d(typography)
                // The title style comes from C_2.b with the typography's d entry and a fresh t_2
                // value, and the subtitle repeats this with the a entry.
                val titleStyle = C_2.b(0, 16252927, 0L, 0L, 0L, 0L, t_2(), titleBase, null, null, null, null)
                M3_2.b(
                    title, titleModifier, a7.j_2.E3(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 65528,
                )
                val composerImpl = composer as r_2
                // Between a0 and u(false), the Q() result is kept unless g reports titleRef
                // changed or Q() returned empty. In that case w_2.i(titleRef, 2, composer) builds
                // a new block. For example, if g gives false and Q() returns block X, X is used;
                // if g gives true, a new block is built. Each a0 here is closed by u(false) before
                // the next element is drawn.
                composerImpl.a0(-2127435145)
                val titleChanged = composerImpl.g(titleRef)
                var subtitleBlock = composerImpl.Q()
                if (titleChanged || subtitleBlock === empty) {
                    subtitleBlock = w_2.i(titleRef, 2, composerImpl)
                }
                // Unchecked cast: whatever survived the test above is treated as a Function1.
                val subtitleConstraints = subtitleBlock as Function1<*, *>
                composerImpl.u(false)
                val subtitleModifier = U0.m_2.b(modifier, subtitleRef, subtitleConstraints)
                val subtitle = T3.a_2.F5(2131886527, composerImpl)
                val subtitleBase = r7.b_2.a(typography)
                val subtitleStyle = C_2.b(0, 16252927, 0L, 0L, 0L, 0L, t_2(), subtitleBase, null, null, null, null)
                M3_2.b(
                    subtitle, subtitleModifier, a7.j_2.E3(composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, subtitleStyle, composerImpl, 0, 0, 65528,
                )
                composerImpl.a0(-2127434554)
                val subtitleChanged = composerImpl.g(subtitleRef)
                val highlightBlock = composerImpl.Q()
                // Same reuse rule, now keyed on subtitleRef with argument 3, so the highlight's
                // block depends on the subtitle's ref.
                val highlightConstraints =
                    (if (subtitleChanged || highlightBlock === empty) w_2.i(subtitleRef, 3, composerImpl) else highlightBlock) as Function1<*, *>
                composerImpl.u(false)
                val highlightModifier = U0.m_2.b(modifier, highlightRef, highlightConstraints)
                val highlight = T3.a_2.F5(2131886542, composerImpl)
                // The highlight style is built by the C_2 constructor rather than taken from the
                // typography. It uses a font family loaded from a resource, size 20.0, letter
                // spacing 0.0 and line height 25.0, each through T3.a_2.s3.
                val fontFamily: G0.w_2 = f6.j_2.E(N.t_2.e(2131296257, null, 14))
                val fontSize = T3.a_2.s3(20.0)
                val letterSpacing = T3.a_2.s3(0.0)
                val lineHeight = T3.a_2.s3(25.0)
                val highlightBase = C_2(0L, fontSize, null, fontFamily, letterSpacing, null, 0, lineHeight, 16645981)
                val highlightAlign = t_2()
                // The two colours go into a fixed two-slot array, index 0 then 1. It passes
                // through B_2.g and h6.e_2.y and is merged with the base style and alignment by
                // C_2.a.
                val silverGradient = arrayOfNulls<f0.r_2>(2)
                val white = androidx.compose.ui.graphics.a_2.d(4294967295L)
                silverGradient[0] = f0.r_2(white)
                val silver = androidx.compose.ui.graphics.a_2.d(4291743438L)
                silverGradient[1] = f0.r_2(silver)
                val highlightStyle = C_2.a(highlightBase, h6.e_2.y(B_2.g(silverGradient)), highlightAlign)
                M3_2.b(
                    highlight, highlightModifier, a7.j_2.E3(composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, highlightStyle, composerImpl, 0, 0, 65528,
                )
                composerImpl.a0(-2127433709)
                val highlightChanged = composerImpl.g(highlightRef)
                val accentBlock = composerImpl.Q()
                // Keyed on highlightRef with argument 4, which closes the chain title, subtitle,
                // highlight, accent.
                val accentConstraints =
                    (if (highlightChanged || accentBlock === empty) w_2.i(highlightRef, 4, composerImpl) else accentBlock) as Function1<*, *>
                composerImpl.u(false)
                val accentModifier = U0.m_2.b(modifier, accentRef, accentConstraints)
                val accent = T3.a_2.F5(2131886531, composerImpl)
                // The accent style starts from the typography's e entry and takes a second
                // two-colour array built the same way as the highlight's.
                val accentBase = r7.b_2.e(typography)
                val accentAlign = t_2()
                val goldGradient = arrayOfNulls<f0.r_2>(2)
                val gold = androidx.compose.ui.graphics.a_2.d(4294952704L)
                goldGradient[0] = f0.r_2(gold)
                val orange = androidx.compose.ui.graphics.a_2.d(4294937088L)
                goldGradient[1] = f0.r_2(orange)
                val accentStyle = C_2.a(accentBase, h6.e_2.y(B_2.g(goldGradient)), accentAlign)
                M3_2.b(
                    accent, accentModifier, a7.j_2.E3(composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, accentStyle, composerImpl, 0, 0, 65528,
                )
                // Only in this branch is the base modifier passed through layout.d_2.u before the
                // button's constraints are applied.
                val buttonModifier =
                    U0.m_2.b(androidx.compose.foundation.layout.d_2.u(modifier), buttonRef, ConstraintBlocks.buttonConstraints)
                val buttonText = T3.a_2.F5(2131886541, composerImpl)
                // When g is true for onAction or nothing is stored, A8.f_2.k(3, onAction,
                // composer) builds the handler; otherwise the stored one is cast and reused.
                composerImpl.a0(-2127432541)
                val actionChanged = composerImpl.g(onAction)
                val clickBlock = composerImpl.Q()
                val onClick =
                    (if (actionChanged || clickBlock === empty) A8.f_2.k(3, onAction, composerImpl) else clickBlock) as Function0<Unit>
                composerImpl.u(false)
                // The button receives the handler chosen above, and the branch then returns, so
                // the else branch never runs in the same call.
                BtnPrimaryLarge(buttonModifier, buttonText, 0, onClick, false, composerImpl, 0, 20)
                return
            }
            else -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as r_2
                    if (skippingComposer.H()) {
                        skippingComposer.V()
                        return
                    }
                }
                // Same order as branch 0: write refreshTrigger, call scope.e(), then read the six
                // refs.
                refreshTrigger.value = Unit
                scope.e()
                val refs = scope.d()
                val imageRef = refs.p()
                val titleRef = refs.q()
                val subtitleRef = refs.r()
                val highlightRef = refs.s()
                val accentRef = refs.t()
                val buttonRef = (refs.e_3 as U0.m_2).c()
                // The alt blocks from ConstraintBlocks place the image and title, and a different
                // image resource is loaded.
                val imageModifier = U0.m_2.b(modifier, imageRef, ConstraintBlocks.altImageConstraints)
                androidx.compose.foundation.a_2.c(
                    a7.j_2.Z4(2131231525, composer), "", imageModifier, null, null, 0.0f, null, composer, 56,
                    120,
                )
                val titleModifier = U0.m_2.b(modifier, titleRef, ConstraintBlocks.altTitleConstraints)
                val title = T3.a_2.F5(2131886533, composer)
                val typography = x_2.a
                val titleBase = r7.b_2.d(typography)
                val titleStyle = C_2.b(0, 16252927, 0L, 0L, 0L, 0L, t_2(), titleBase, null, null, null, null)
                M3_2.b(
                    title, titleModifier, a7.j_2.E3(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 65528,
                )
                val composerImpl = composer as r_2
                composerImpl.a0(1366235669)
                val titleChanged = composerImpl.g(titleRef)
                val subtitleBlock = composerImpl.Q()
                // The subtitle's block is derived from titleRef with argument 7 instead of 2,
                // inside a group with its own key.
                val subtitleConstraints =
                    (if (titleChanged || subtitleBlock === empty) w_2.i(titleRef, 7, composerImpl) else subtitleBlock) as Function1<*, *>
                composerImpl.u(false)
                val subtitleModifier = U0.m_2.b(modifier, subtitleRef, subtitleConstraints)
                val subtitle = T3.a_2.F5(2131886527, composerImpl)
                val subtitleBase = r7.b_2.a(typography)
                val subtitleStyle = C_2.b(0, 16252927, 0L, 0L, 0L, 0L, t_2(), subtitleBase, null, null, null, null)
                M3_2.b(
                    subtitle, subtitleModifier, a7.j_2.E3(composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, subtitleStyle, composerImpl, 0, 0, 65528,
                )
                composerImpl.a0(1366236308)
                val subtitleChanged = composerImpl.g(subtitleRef)
                val highlightBlock = composerImpl.Q()
                val highlightConstraints =
                    (if (subtitleChanged || highlightBlock === empty) w_2.i(subtitleRef, 8, composerImpl) else highlightBlock) as Function1<*, *>
                composerImpl.u(false)
                val highlightModifier = U0.m_2.b(modifier, highlightRef, highlightConstraints)
                val highlight = T3.a_2.F5(2131886535, composerImpl)
                val fontFamily: G0.w_2 = f6.j_2.E(N.t_2.e(2131296257, null, 14))
                // The highlight here uses size 16.0 and line height 16.0, against 20.0 and 25.0 in
                // branch 0, with the same font family and colour array.
                val fontSize = T3.a_2.s3(16.0)
                val letterSpacing = T3.a_2.s3(0.0)
                val lineHeight = T3.a_2.s3(16.0)
                val highlightBase = C_2(0L, fontSize, null, fontFamily, letterSpacing, null, 0, lineHeight, 16645981)
                val highlightAlign = t_2()
                val silverGradient = arrayOfNulls<f0.r_2>(2)
                val white = androidx.compose.ui.graphics.a_2.d(4294967295L)
                silverGradient[0] = f0.r_2(white)
                val silver = androidx.compose.ui.graphics.a_2.d(4291743438L)
                silverGradient[1] = f0.r_2(silver)
                val highlightStyle = C_2.a(highlightBase, h6.e_2.y(B_2.g(silverGradient)), highlightAlign)
                M3_2.b(
                    highlight, highlightModifier, a7.j_2.E3(composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, highlightStyle, composerImpl, 0, 0, 65528,
                )
                composerImpl.a0(1366237217)
                val highlightChanged = composerImpl.g(highlightRef)
                val accentBlock = composerImpl.Q()
                val accentConstraints =
                    (if (highlightChanged || accentBlock === empty) w_2.i(highlightRef, 9, composerImpl) else accentBlock) as Function1<*, *>
                composerImpl.u(false)
                val accentModifier = U0.m_2.b(modifier, accentRef, accentConstraints)
                val accent = T3.a_2.F5(2131886534, composerImpl)
                val accentBase = r7.b_2.e(typography)
                val accentAlign = t_2()
                val goldGradient = arrayOfNulls<f0.r_2>(2)
                val gold = androidx.compose.ui.graphics.a_2.d(4294952704L)
                goldGradient[0] = f0.r_2(gold)
                val orange = androidx.compose.ui.graphics.a_2.d(4294937088L)
                goldGradient[1] = f0.r_2(orange)
                val accentStyle = C_2.a(accentBase, h6.e_2.y(B_2.g(goldGradient)), accentAlign)
                M3_2.b(
                    accent, accentModifier, a7.j_2.E3(composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, accentStyle, composerImpl, 0, 0, 65528,
                )
                // The button's constraints go straight onto the base modifier here, with
                // altButtonConstraints and no d_2.u step.
                val buttonModifier = U0.m_2.b(modifier, buttonRef, ConstraintBlocks.altButtonConstraints)
                val buttonText = T3.a_2.F5(2131886553, composerImpl)
                composerImpl.a0(1366238438)
                val actionChanged = composerImpl.g(onAction)
                val clickBlock = composerImpl.Q()
                val onClick =
                    (if (actionChanged || clickBlock === empty) A8.f_2.k(4, onAction, composerImpl) else clickBlock) as Function0<Unit>
                composerImpl.u(false)
                BtnPrimaryLarge(buttonModifier, buttonText, 0, onClick, false, composerImpl, 0, 20)
                return
            }
        }
    }
}
