package app.ui.screen

import app.compose.ComposeOutlines
import app.constraints.BelowConstraints
import app.layout.constraint.ToggleAction
import app.placement.TopConstraints
import app.ui2.StringHelper
import app.theme.TextStyles
import app.ui.list.ListItemNames
import com.pelrenor.uikit.views.button.PrimaryButtonsKt
import kotlin.Unit

/**
 * Constraint layout content. Variant 0 shows an image, a title, a subtitle and a button;
 * other variants show a text with a line below it.
 */
internal class ScreenContentLambda(
    private val refreshState: N.h0_2,
    private val holder: U0.m_2,
    changedFlags: Int,
    onHelpersChanged: ToggleAction,
    private val variant: Int,
) : (N.n_2, Int) -> Unit {

    @JvmField
    var onRetry: (() -> Unit)? = null

    override fun invoke(
        composer: N.n_2,
        changed: Int,
    ) {
        // Compared by identity to tell an unfilled remembered slot from a stored value.
        val empty: E.f_2 = N.m_2.d
        val modifier: Z.o_2 = Z.o_2.b
        when (variant) {
            0 -> {
                // When the changed bits masked by 0xb equal 2 and H() returns true, V() runs and
                // nothing else is emitted.
                if (changed and 0xb == 2) {
                    val skippable = composer as N.r_2
                    if (skippable.H()) {
                        skippable.V()
                        return
                    }
                }
                // Both variants write Unit here on every run, before any reference is read;
                // ScreenRootLambda passes the same state to the measure policy.
                refreshState.value = Unit
                holder.e()
                val refs: Y2.a_2 = holder.d()
                // The references are read in p, q, r, s order for image, title, subtitle and
                // button; the other variant reuses p and q for text and line.
                val imageRef: U0.f_2 = refs.p()
                val titleRef: U0.f_2 = refs.q()
                val subtitleRef: U0.f_2 = refs.r()
                val buttonRef: U0.f_2 = refs.s()
                val imageModifier: Z.r_2 = U0.m_2.b(modifier, imageRef, ButtonLayoutConstraints)
                androidx.compose.foundation.a_2.c(
                    ListItemNames.painter(2131231501, composer), "", imageModifier, null, null, 0.0f, null, composer, 56,
                    120,
                )
                val composerImpl = composer as N.r_2
                // Each a0 key is matched by a u(false) before the next a0, and the three groups
                // follow the same shape.
                composerImpl.a0(-473218878)
                // The stored constraint lambda is rebuilt only when g reports imageRef changed or
                // the slot is still empty; otherwise the remembered one is reused.
                val imageChanged = composerImpl.g(imageRef)
                val rememberedTitle = composerImpl.Q()
                @Suppress("UNCHECKED_CAST")
                val titleConstraints = (
                    if (imageChanged || rememberedTitle === empty) {
                        // The elements form a chain: the title is tied to imageRef with 10, the
                        // subtitle to titleRef with 11, and the button to subtitleRef with 12.
                        // Reordering the references breaks the chain.
                        ComposeOutlines.rememberConstrainLambda(imageRef, 10, composerImpl)
                    } else {
                        rememberedTitle
                    }
                    ) as (U0.e_2) -> Unit
                composerImpl.u(false)
                val titleModifier: Z.r_2 = U0.m_2.b(modifier, titleRef, titleConstraints)
                val title = StringHelper.stringResource(2131886782, composerImpl)
                val titleColor = ListItemNames.titleColor(composerImpl)
                val typography = kotlin.text.x_2.a
                G.M3_2.b(
                    title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.titleStyle(typography), composerImpl, 0, 0, 65528,
                )
                composerImpl.a0(-473218450)
                val titleChanged = composerImpl.g(titleRef)
                val rememberedSubtitle = composerImpl.Q()
                @Suppress("UNCHECKED_CAST")
                val subtitleConstraints = (
                    if (titleChanged || rememberedSubtitle === empty) {
                        ComposeOutlines.rememberConstrainLambda(titleRef, 11, composerImpl)
                    } else {
                        rememberedSubtitle
                    }
                    ) as (U0.e_2) -> Unit
                composerImpl.u(false)
                val subtitleModifier: Z.r_2 = U0.m_2.b(modifier, subtitleRef, subtitleConstraints)
                val subtitle = StringHelper.stringResource(2131886781, composerImpl)
                val subtitleColor = ListItemNames.subtitleColor(composerImpl)
                val subtitleStyle: B0.C_2 = TextStyles.subtitleStyle(typography)
                G.M3_2.b(
                    subtitle, subtitleModifier, subtitleColor, 0L, null, null, null, 0L, null, M0.i_2(3), 0L, 0, false,
                    0, 0, null, subtitleStyle, composerImpl, 0, 0, 65016,
                )
                composerImpl.a0(-473217900)
                val subtitleChanged = composerImpl.g(subtitleRef)
                val rememberedButton = composerImpl.Q()
                @Suppress("UNCHECKED_CAST")
                val buttonConstraints = (
                    if (subtitleChanged || rememberedButton === empty) {
                        ComposeOutlines.rememberConstrainLambda(subtitleRef, 12, composerImpl)
                    } else {
                        rememberedButton
                    }
                    ) as (U0.e_2) -> Unit
                composerImpl.u(false)
                // The click handler is LostConnectionCtaAnalytics, so a tap logs the analytics
                // event.
                PrimaryButtonsKt.BtnPrimaryMedium(
                    U0.m_2.b(modifier, buttonRef, buttonConstraints), StringHelper.stringResource(2131886780, composerImpl),
                    0, LostConnectionCtaAnalytics, false, null, 0, composerImpl, 3072, 116,
                )
            }
            else -> {
                // This is the same skip check as in variant 0.
                if (changed and 0xb == 2) {
                    val skippable = composer as N.r_2
                    if (skippable.H()) {
                        skippable.V()
                        return
                    }
                }
                refreshState.value = Unit
                holder.e()
                val refs: Y2.a_2 = holder.d()
                val textRef: U0.f_2 = refs.p()
                val lineRef: U0.f_2 = refs.q()
                // The text uses the fixed TopConstraints, and only the line below it depends on
                // textRef.
                val textModifier: Z.r_2 = U0.m_2.b(modifier, textRef, TopConstraints)
                val text = StringHelper.stringResource(2131887192, composer)
                val textStyle: B0.C_2 = TextStyles.bodyStyle(kotlin.text.x_2.a)
                G.M3_2.b(
                    text, textModifier, ListItemNames.textColor(composer), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle, composer, 0, 0, 65528,
                )
                val composerImpl = composer as N.r_2
                composerImpl.a0(-18992994)
                val textChanged = composerImpl.g(textRef)
                var rememberedLine = composerImpl.Q()
                // In this branch the new lambda is stored with m0, so the next run reuses it
                // unless textRef changes.
                if (textChanged || rememberedLine === empty) {
                    rememberedLine = BelowConstraints(textRef, 6)
                    composerImpl.m0(rememberedLine)
                }
                @Suppress("UNCHECKED_CAST")
                val lineConstraints = rememberedLine as (U0.e_2) -> Unit
                composerImpl.u(false)
                // The line uses the same text colour as the text above it.
                StringHelper.divider(
                    U0.m_2.b(modifier, lineRef, lineConstraints), ListItemNames.textColor(composerImpl), 1f, 0.0f,
                    composerImpl, 384, 8,
                )
            }
        }
    }
}
