/*
 * Renders one of three small clickable elements around a single onClick callback, chosen by kind.
 * Kind 0 draws ActionButton. Kind 1 draws a box 56 high holding a text line. Any other kind draws
 * a box padded by 20 on one side, holding a text line. In every branch onClick is wrapped and kept
 * in the composer's remembered slot, and the wrapper is rebuilt only when g(onClick) is true or
 * the slot holds N.m_2.d. The two box branches run the same fixed sequence of composer calls, from
 * a0(733328855) through f2.w_2.y, around their text.
 */
package app.search.screen

import B0.C_2
import G.M3_2
import K.H2_2
import N.M0_2
import N.s0_2
import q9.F_2
import app.dispatch3.h0_2
import ui.compose.internal.M_2
import screens.Screens
import theme.TextStyles
import widgets.Widgets

class ItemLambda(
    val onClick: () -> Unit,
    val kind: Int
) : Function3<Any, N.n_2, Int, Unit> {

    /**
     * Only kinds 0 and the default cast p1 to x.q_2; kind 1 never reads it, so any value is
     * accepted there.
     */
    override fun invoke(p1: Any, p2: N.n_2, p3: Int) {
        when (kind) {
            0 -> renderButton(scope = p1 as x.q_2, p0 = p2, i = p3)
            1 -> renderListItem(p0 = p2, i = p3)
            else -> renderLink(scope = p1 as x.q_2, p0 = p2, i = p3)
        }
    }

    private fun renderButton(
        scope: x.q_2,
        p0: N.n_2,
        i: Int
    ) {
        // Skip when nothing changed since the last composition
        if ((i and 0x51) == 16) {
            val composer = p0 as N.r_2
            if (composer.H()) {
                composer.V()
                return
            }
        }
        val composer = p0 as N.r_2
        // The remembered-callback lookup sits between this a0 call and the u(false) below, as it
        // does in the other two branches.
        composer.a0(1767117116)
        val changed = composer.g(onClick)
        var remembered = composer.Q()
        // When g(onClick) is true or Q() yields N.m_2.d, a new h0_2 wrapper with tag 22 is built
        // and stored through m0; otherwise the stored wrapper is reused.
        if (changed || remembered === N.m_2.d) {
            remembered = h0_2(onClick, 22)
            composer.m0(remembered)
        }
        val callback = remembered as () -> Unit
        composer.u(false)

        // ActionButton receives the remembered wrapper, not onClick itself.
        Screens.ActionButton(callback, composer, 0)
    }

    private fun renderLink(
        scope: x.q_2,
        p0: N.n_2,
        i: Int
    ) {
        if ((i and 0x51) == 16) {
            val composer = p0 as N.r_2
            if (composer.H()) {
                composer.V()
                return
            }
        }
        val companion = Z.o_2.b
        // The 1.0f goes to d_2.d and the four values 0, 20, 0, 0 go to a_2.t, so only one of the
        // four padding slots is non-zero.
        val kt = androidx.compose.foundation.layout.a_2.t(
            androidx.compose.foundation.layout.d_2.d(companion, 1.0f), 0.0f, 20.0f, 0.0f, 0.0f, 13
        )

        val composer = p0 as N.r_2

        // Box layout node
        composer.a0(733328855)

        val measurePolicy: M_2 = v.s_2.c(
            Z.b_2.d, false, composer
        )

        composer.a0(-1323940314)

        val compositeKeyHash = composer.P

        val localMap: s0_2 = composer.p()

        val constructor = u0.k_2.b

        val skippableUpdate = androidx.compose.ui.layout.a_2.k(kt)

        // The composer must be backed by the UI applier
        if (composer.a !is N.e_2) {
            F_2.o()

            throw NullPointerException()
        }

        composer.d0()

        // When O_3 is true, o() receives the constructor value u0.k_2.b; otherwise p0() is called
        // instead.
        if (composer.O_3) composer.o(constructor) else composer.p0()

        N.t_2.H(composer, measurePolicy, u0.k_2.f)

        N.t_2.H(composer, localMap, u0.k_2.e)

        val setCompositeKeyHash = u0.k_2.i
        // The key hash is written only when O_3 is true or when Q() returns something other than
        // P, so an unchanged hash skips the write.
        if (composer.O_3 || composer.Q() != compositeKeyHash) {

            f2.w_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }

        f2.w_2.v(0, skippableUpdate, M0_2(composer), composer, 2058660585)

        // kt is used only for skippableUpdate; the text's modifier starts again from companion and
        // adds Z.b_2.q.
        val modifier = androidx.compose.foundation.layout.b_2.a.a(companion, Z.b_2.q)

        composer.a0(-1469448739)

        val kt2 = composer.g(onClick)

        var remembered = composer.Q()

        if (kt2 || remembered === N.m_2.d) {

            // This branch wraps onClick with B6.b_2 and tag 16, unlike the h0_2 wrappers used by
            // the other two branches.
            remembered = B6.b_2(onClick, 16)

            composer.m0(remembered)
        }

        val callback = remembered as () -> Unit

        composer.u(false)

        val clickable = androidx.compose.foundation.a_2.l(modifier, false, callback, 7)

        val stringResource = T3.a_2.F5(
            2131887246,
            composer
        )

        val color = Widgets.accentColor(composer)

        val style = (C_2.b(
            0,
            16773119,
            0L,
            0L,
            0L,
            0L,
            null,
            TextStyles.bodyStyle(kotlin.text.x_2.a),
            null,
            null,
            null,
            M0.j_2.c
        ))

        // This branch uses M3_2.b with a style built by C_2.b on top of bodyStyle, which carries
        // M0.j_2.c. renderListItem instead uses H2_2.b, passes bodyStyle directly and passes
        // M0.j_2.c as a separate argument.
        M3_2.b(
            stringResource,
            clickable,
            color,
            0L,
            null,
            null,
            null,
            0L,
            null,
            M0.i_2(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            composer,
            0,
            0,
            65016
        )

        // Called with the same four flags after the text in both box branches.
        f2.w_2.y(composer, false, true, false, false)
    }

    private fun renderListItem(
        p0: N.n_2,
        i: Int
    ) {
        // Unlike the other branches, the flag test and H() sit in a single condition here, and the
        // whole body lives in the else.
        if ((i and 0x51) == 16 && (p0 as N.r_2).H()) {
            (p0 as N.r_2).V()
        } else {
            val companion = Z.o_2.b
            // d_2.f receives 56.0f and d_2.d receives 1.0f. This box passes Z.b_2.n to v.s_2.c,
            // where renderLink passes Z.b_2.d.
            val kt = androidx.compose.foundation.layout.d_2.d(
                androidx.compose.foundation.layout.d_2.f(companion, 56.0f), 1.0f
            )
            val alignment = Z.b_2.n

            val composer = p0 as N.r_2

            // Box layout node
            composer.a0(733328855)

            val measurePolicy: M_2 = v.s_2.c(alignment, false, composer)

            composer.a0(-1323940314)

            val compositeKeyHash = composer.P

            val localMap: s0_2 = composer.p()

            val constructor = u0.k_2.b

            val skippableUpdate = androidx.compose.ui.layout.a_2.k(kt)

            // The composer must be backed by the UI applier
            if (composer.a !is N.e_2) {
                F_2.o()

                throw NullPointerException()
            }

            composer.d0()

            if (composer.O_3) composer.o(constructor) else composer.p0()

            N.t_2.H(composer, measurePolicy, u0.k_2.f)

            N.t_2.H(composer, localMap, u0.k_2.e)

            val setCompositeKeyHash = u0.k_2.i
            if (composer.O_3 || composer.Q() != compositeKeyHash) {

                f2.w_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }

            f2.w_2.v(0, skippableUpdate, M0_2(composer), composer, 2058660585)

            composer.a0(171536245)

            val changed = composer.g(onClick)

            var remembered = composer.Q()

            if (changed || remembered === N.m_2.d) {

                // Uses tag 27, where renderButton passes h0_2 tag 22 for the same onClick.
                remembered = h0_2(onClick, 27)

                composer.m0(remembered)
            }

            val callback = remembered as () -> Unit

            composer.u(false)

            // The clickable modifier starts from companion, so kt's size values never reach the
            // text call.
            val clickable = androidx.compose.foundation.a_2.l(companion, false, callback, 7)

            val stringResource = T3.a_2.F5(
                2131886834,
                composer
            )

            val style: C_2 = TextStyles.bodyStyle(kotlin.text.x_2.a)

            H2_2.b(
                stringResource,
                clickable,
                Widgets.accentColor(composer),
                0L,
                null,
                null,
                null,
                0L,
                M0.j_2.c,
                M0.i_2(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                100663296,
                0,
                64760
            )

            f2.w_2.y(composer, false, true, false, false)
        }
    }
}
