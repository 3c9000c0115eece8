/*
 * Renders one slot of content chosen by `kind`. Kinds 0 to 8 show the `text` string through
 * `MaterialText` or `M3Text`, each with its own semantics, alignment, color or style. Kind 7 also
 * emits a box layout node around the text itself. Any other kind treats `text` as the source of an
 * `AnyImage`. Every branch first checks whether it may skip, then emits its content on the given
 * composer and returns; nothing is kept between calls except what the composer itself remembers.
 */
package app.game.ui

import androidx.compose.ui.semantics.ClearAndSetSemanticsElement
import blocks.TextSemanticsBlock
import checks.Preconditions
import com.pelrenor.uikit.views.image.AnyImageKt
import app.ui.compose.M3Text
import foundation.BoxKt
import loader.ComposableUtils
import layout.ScaleDefaults
import modifier.AlignmentKt
import modifier.ModifierCompanion
import node.LayoutNodeKt
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerImplNode
import runtime.ComposerUtils
import runtime.Composers
import runtime.MCompose
import semantics.SemanticsModifiers
import style.TextAlignment
import text.TextStyle
import theme.ThemeUtils
import typography.Typography
import units.TextUnits

/**
 * `text` is the string each branch displays, or the image source in the fallback branch. `kind` is
 * fixed at construction, so one instance always renders the same branch.
 */
class ComposableSlotLambda(
    val text: String,
    val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        // `contentScale` is used only by the fallback branch; `companion` feeds kind 1's semantics
        // modifier and the fallback's modifier.
        val contentScale = ScaleDefaults.standard
        val companion = ModifierCompanion.INSTANCE

        when (kind) {
            0 -> {
                // The body is skipped only when the masked bits of `p2` equal 2 and the composer
                // reports that it is skipping. Kinds 0 to 2 mask with 3, so `p2` = 10 still
                // qualifies (10 and 3 = 2).
                if ((p2 and 3) == 2) {
                    val r = p1 as ComposerImpl
                    if (r.isSkipping()) {
                        r.skipToGroupEnd()
                        return
                    }
                }
                // The clear-and-set element replaces the semantics the text would report with the
                // shared `textBlock`.
                val mod = ClearAndSetSemanticsElement(SemanticsBlocks.textBlock)
                MaterialText.text(
                    text, mod, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    p1, 0, 0, 131068,
                )
                return
            }
            1 -> {
                if ((p2 and 3) == 2) {
                    val r = p1 as ComposerImpl
                    if (r.isSkipping()) {
                        r.skipToGroupEnd()
                        return
                    }
                }
                val r2 = p1 as ComposerImpl
                // The group opened here must be closed by `endGroup` below before anything else is
                // emitted, or the composer's groups go out of step.
                r2.startReplaceableGroup(1090374478)
                val str = text
                // The semantics block is rebuilt only when `text` changed or nothing is remembered
                // yet (`EMPTY`); otherwise the remembered block is reused, so the modifier keeps
                // the same lambda across recompositions.
                val g = r2.changed(str)
                var q = r2.rememberedValue()
                if (g || q == Composers.EMPTY) {
                    q = TextSemanticsBlock(str, 5)
                    r2.updateRememberedValue(q)
                }
                @Suppress("UNCHECKED_CAST")
                val fn = q as Function1<Any?, Unit>
                r2.endGroup(false)
                val mod = SemanticsModifiers.semantics(companion, false, fn)
                MaterialText.text(
                    text, mod, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    r2, 0, 0, 131068,
                )
                return
            }
            2 -> {
                if ((p2 and 3) == 2) {
                    val r = p1 as ComposerImpl
                    if (r.isSkipping()) {
                        r.skipToGroupEnd()
                        return
                    }
                }
                val mod = ClearAndSetSemanticsElement(SemanticsBlocks.centeredTextBlock)
                // Same as kind 0, but with the `centeredTextBlock` semantics and a `TextAlignment`
                // built from 3, passed with its own trailing mask.
                val tt = TextAlignment(3)
                MaterialText.text(
                    text, mod, 0L, 0L, null, null, null, 0L, null, tt, 0L, 0, false, 0, 0, null, null,
                    p1, 0, 0, 130556,
                )
                return
            }
            3 -> {
                // From kind 3 on the mask is 11, so bit 8 also blocks skipping: `p2` = 10 gives 10
                // and 11 = 10, which is not 2, so the body runs.
                if ((p2 and 11) == 2) {
                    val r = p1 as ComposerImpl
                    if (r.isSkipping()) {
                        r.skipToGroupEnd()
                        return
                    }
                }
                // Style and color are read from typography and the current theme on this composer,
                // so the text follows the active theme.
                val style = Typography.bodyStyle(kotlin.text.x_2.a)
                val typ = ThemeUtils.primaryTextColor(p1)
                MaterialText.text(
                    text, null, typ, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    p1, 0, 0, 65530,
                )
                return
            }
            4 -> {
                if ((p2 and 11) == 2) {
                    val r = p1 as ComposerImpl
                    if (r.isSkipping()) {
                        r.skipToGroupEnd()
                        return
                    }
                }
                // Same shape as kind 3, with the secondary text color and the caption style.
                val typ = ThemeUtils.secondaryTextColor(p1)
                val style = Typography.captionStyle(kotlin.text.x_2.a)
                MaterialText.text(
                    text, null, typ, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    p1, 0, 0, 65530,
                )
                return
            }
            5, 6 -> {
                if ((p2 and 11) == 2) {
                    val r = p1 as ComposerImpl
                    if (r.isSkipping()) {
                        r.skipToGroupEnd()
                        return
                    }
                }
                // Kinds 5 and 6 render alike: a `TextStyle` made from the accent color and 16 sp
                // is passed as the style, while the color argument stays 0L.
                val b1 = TextUnits.sp(16)
                val typ = ThemeUtils.accentColor(p1)
                val cds = TextStyle(typ, b1, null, null, 0L, null, 0, 0L, 16777212)
                MaterialText.text(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cds,
                    p1, 0, 0, 65534,
                )
                return
            }
            7 -> {
                if ((p2 and 11) == 2) {
                    val r = p1 as ComposerImpl
                    if (r.isSkipping()) {
                        r.skipToGroupEnd()
                        return
                    }
                }
                val align = AlignmentKt.boxAlignment
                val modifier = androidx.compose.foundation.layout.d_2.b
                val p3 = p1 as ComposerImpl
                // Kind 7 builds a box by hand: it opens groups, remembers the measure policy for
                // the alignment, creates or reuses the node, and pushes policy, local map and key
                // hash into it before emitting the text.
                p3.startReplaceableGroup(733328855)
                val measurePolicy = BoxKt.rememberMeasurePolicy(align, false, p3)
                p3.startReplaceableGroup(-1323940314)
                val d = p3.compoundKeyHash
                val e = p3.currentLocalMap()
                val mCompose = LayoutNodeKt.factory
                val mModifier = androidx.compose.ui.layout.a_2.k(modifier)
                // The node can only be built on a `ComposerImplNode` applier; any other applier
                // reports `invalidApplier` and then throws.
                if (p3.applier !is ComposerImplNode) {
                    Preconditions.invalidApplier()
                    throw NullPointerException()
                }
                p3.startReusableNode()
                // While inserting, a new node is made from the `LayoutNodeKt` factory; on
                // recomposition the existing node is reused.
                if (p3.inserting) {
                    p3.createNode(mCompose)
                } else {
                    p3.useNode()
                }
                ComposerUtils.set(p3, measurePolicy, LayoutNodeKt.setMeasurePolicy)
                ComposerUtils.set(p3, e, LayoutNodeKt.setLocalMap)
                val ms = LayoutNodeKt.setKeyHash
                // The key hash is written on insertion, or whenever the remembered value no longer
                // equals the current compound key hash `d`.
                if (p3.inserting || p3.rememberedValue() != d) {
                    ComposableUtils.updateKeyHash(d, p3, d, ms)
                }
                ComposableUtils.applyModifier(0, mModifier, MCompose(p3), p3, 2058660585)
                val typ = ThemeUtils.primaryTextColor(p3)
                val style = Typography.labelStyle(kotlin.text.x_2.a)
                MaterialText.text(
                    text, null, typ, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style,
                    p3, 0, 3120, 55290,
                )
                // Called after the text, so the text is emitted while the box node opened above is
                // current.
                ComposableUtils.endBox(p3, false, true, false, false)
                return
            }
            8 -> {
                if ((p2 and 11) == 2) {
                    val r = p1 as ComposerImpl
                    if (r.isSkipping()) {
                        r.skipToGroupEnd()
                        return
                    }
                }
                // Kind 8 passes only `text` and the composer to `M3Text`, with no modifier or
                // style.
                M3Text.text(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    p1, 0, 0, 131070,
                )
                return
            }
            else -> {
                // Any kind outside 0 to 8, including negative values, ends here and uses `text` as
                // an image source rather than as displayed text.
                if ((p2 and 11) == 2) {
                    val r = p1 as ComposerImpl
                    if (r.isSkipping()) {
                        r.skipToGroupEnd()
                        return
                    }
                }
                // The image gets `contentScale` from `ScaleDefaults.standard` and a modifier built
                // from `companion` and 8.
                val mod = androidx.compose.foundation.layout.a_2.p(companion, 8)
                AnyImageKt.AnyImage_seJ8HY0(
                    this.text, mod, contentScale, 0.0f, null, false, false, 0.0f, null, null, false,
                    p1, 432, 0, 2040,
                )
                return
            }
        }
    }
}
