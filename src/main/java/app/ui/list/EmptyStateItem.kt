/*
 * Composes one list row: a full-width box with a rounded background in the colour from
 * ListItemNames.itemBackgroundColor, holding one text whose colour comes from
 * ListItemNames.titleColor and whose style comes from TextStyles.labelStyle. The box node is built
 * by hand through the composer: a measure policy and the composition locals are set on it, the
 * composite key hash is updated when needed, and ComposeOutlines.startContent and endContent
 * bracket the single text call.
 */
package app.ui.list

import app.compose.ComposeOutlines
import app.ui2.StringHelper
import app.theme.TextStyles
import kotlin.Unit

/**
 * Lazy list item showing a text in a padded box with a rounded background.
 */
internal object EmptyStateItem : (x.q_2, N.n_2, Int) -> Unit {
    override fun invoke(
        item: x.q_2,
        composer: N.n_2,
        changed: Int,
    ) {
        // The mask 0x51 keeps bits 0, 4 and 6 of changed, and V() replaces all drawing only when
        // that gives exactly 16 and H() returns true; for example, changed 16 qualifies, while 17
        // masks to 17 and is drawn.
        if (changed and 0x51 == 16 &&
            (composer as N.r_2).H()
        ) {
            (composer as N.r_2).V()
        } else {
            val modifier: Z.o_2 = Z.o_2.b
            // sidePadding fills three of the four values passed to a_2.s, and topPadding fills the
            // other one.
            val sidePadding = 16f
            val topPadding = 4f
            val fillWidth: Z.r_2 = androidx.compose.foundation.layout.d_2.d(
                androidx.compose.foundation.layout.a_2.s(modifier, sidePadding, topPadding, sidePadding, sidePadding),
                1.0f,
            )
            val shape: C.g_2 = C.h_2.a(2f)
            val boxModifier: Z.r_2 = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.a_2.g(fillWidth, ListItemNames.itemBackgroundColor(composer), shape),
                8f,
                topPadding,
            )
            val composerImpl = composer as N.r_2
            composerImpl.a0(733328855)
            val measurePolicy: ui.compose.internal.M_2 = v.s_2.c(Z.b_2.d, false, composerImpl)
            composerImpl.a0(-1323940314)
            val keyHash = composerImpl.P
            val locals: N.s0_2 = composerImpl.p()
            val nodeFactory: u0.j_2 = u0.k_2.b
            val content: V.c_2 = androidx.compose.ui.layout.a_2.k(boxModifier)
            if (composerImpl.a !is N.e_2) {
                q9.F_2.o()
                throw NullPointerException()
            }
            composerImpl.d0()
            if (composerImpl.O_3) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.p0()
            }
            N.t_2.H(composerImpl, measurePolicy, u0.k_2.f)
            N.t_2.H(composerImpl, locals, u0.k_2.e)
            val setKeyHash: u0.i_2 = u0.k_2.i
            // The key hash is written when O_3 is true or when Q() no longer matches the hash read
            // from P earlier.
            if (composerImpl.O_3 || composerImpl.Q() != keyHash) {
                ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposeOutlines.startContent(0, content, N.M0_2(composerImpl), composerImpl, 2058660585)
            val textModifier: Z.r_2 = androidx.compose.foundation.layout.b_2.a.a(modifier, Z.b_2.n)
            val text = StringHelper.stringResource(2131887220, composerImpl)
            val color = ListItemNames.titleColor(composerImpl)
            val style: B0.C_2 = TextStyles.labelStyle(kotlin.text.x_2.a)
            G.M3_2.b(
                text, textModifier, color, 0L, null, null, null, 0L, null, M0.i_2(5), 0L, 0, false, 0, 0, null, style,
                composerImpl, 0, 0, 65016,
            )
            ComposeOutlines.endContent(composerImpl, false, true, false, false)
        }
    }
}
