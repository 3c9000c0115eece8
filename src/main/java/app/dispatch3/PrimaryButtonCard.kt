/*
 * A three-argument composable lambda with two behaviours chosen by variant: the second constructor
 * (variant 0) returns a clickable modifier, and the first (variant 1) emits a padded column
 * holding a full-width primary button and an optional secondary button. The same fields are reused
 * by both variants and cast back in invoke, so labelOrAction holds a label String or a confirm
 * action, and roleOrAction holds a role or a secondary action. Building one variant and feeding it
 * the other's values fails at those casts.
 */
package app.dispatch3

import app.ui.ActionLambda
import app.ui.CardButtons
import com.pelrenor.uikit.views.button.PrimaryButtonsKt
import kotlin.jvm.internal.Lambda
import app.dispatch3.l0_2
import app.dispatch3.o0_2

class PrimaryButtonCard : Lambda<Any?>, a8.l_2 {
    /**
     * Only 0 selects the clickable branch; every other value, here only 1, runs the card branch.
     */
    @JvmField val variant: Int
    @JvmField val onClick: Function0<*>
    @JvmField val labelOrAction: Any?
    @JvmField val enabled: Boolean
    @JvmField val roleOrAction: Any?

    constructor(
        onClick: Function0<*>,
        onConfirm: Function0<*>,
        onSecondary: Function0<*>,
        hideSecondary: Boolean,
    ) : super(3) {
        variant = 1
        this.onClick = onClick
        labelOrAction = onConfirm
        // Stored under the name enabled, but for the card a true value hides the secondary button,
        // because the card branch shows it only when this is false.
        enabled = hideSecondary
        roleOrAction = onSecondary
    }

    constructor(
        enabled: Boolean,
        onClickLabel: String?,
        role: z0.h_2?,
        onClick: Function0<*>,
    ) : super(3) {
        variant = 0
        this.enabled = enabled
        labelOrAction = onClickLabel
        roleOrAction = role
        this.onClick = onClick
    }

    /**
     * Returns the built modifier for variant 0 and Unit otherwise, including when composition of
     * the card is skipped.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Compared with the value read back by impl.Q(); a match means nothing was stored yet and
        // a fresh value must be made.
        val empty = N.m_2.d
        val baseModifier = Z.o_2.b
        when (variant) {
            0 -> {
                // Clickable modifier with the current indication and a remembered interaction source
                scope as Z.r_2
                composer as N.n_2
                (changed as Number).toInt()
                val impl = composer as N.r_2
                // This a0 is closed by the u(false) just before return, and the one below by the
                // u(false) right after the slot read, so the calls stay paired.
                impl.a0(-756081143)
                val indication = impl.m(o0_2.a) as l0_2?
                impl.a0(-492369756)
                val remembered = impl.Q()
                // The stored source is reused when present, so later invocations get the same
                // object rather than a new one each time.
                val source = if (remembered == empty) f2.w_2.s(impl) else remembered
                impl.u(false)
                val interactionSource = source as u.n_2?
                val modifier = androidx.compose.foundation.a_2.j(
                    baseModifier,
                    interactionSource,
                    indication,
                    enabled,
                    labelOrAction as String?,
                    roleOrAction as z0.h_2?,
                    onClick,
                )
                impl.u(false)
                return modifier
            }
            else -> {
                // Card content: a column with the primary button and an optional secondary one
                scope as v.A_2
                val changedFlags = (changed as Number).toInt()
                // When the masked flags equal 16 and H() is true, only V() runs and no content is
                // emitted.
                if ((changedFlags and 0x51) == 16 && (composer as N.r_2).H()) {
                    (composer as N.r_2).V()
                } else {
                    val alignment = Z.b_2.w
                    val padded = androidx.compose.foundation.layout.a_2.p(baseModifier, 16f)
                    val confirmAction = labelOrAction as Function0<*>?
                    val secondaryAction = roleOrAction as Function0<*>?
                    val impl = composer as N.r_2
                    impl.a0(-483455358)
                    val measurePolicy = v.z_2.a(v.m_2.c, alignment, impl)
                    impl.a0(-1323940314)
                    val keyHash = impl.P
                    val locals = impl.p()
                    val factory = u0.k_2.b
                    val content = androidx.compose.ui.layout.a_2.k(padded)
                    // Without an N.e_2 applier, q9.F_2.o() runs and an NullPointerException is
                    // thrown, so the layout code below never runs.
                    if (impl.a !is N.e_2) {
                        q9.F_2.o()
                        throw NullPointerException()
                    }
                    impl.d0()
                    // O_3 picks between creating the node from factory and the p0() path.
                    if (impl.O_3) {
                        impl.o(factory)
                    } else {
                        impl.p0()
                    }
                    N.t_2.H(impl, measurePolicy, u0.k_2.f)
                    N.t_2.H(impl, locals, u0.k_2.e)
                    val setKeyHash = u0.k_2.i
                    // The key hash is rewritten only when O_3 is set or the stored slot differs
                    // from it.
                    if (impl.O_3 || impl.Q() != keyHash) {
                        f2.w_2.u(keyHash, impl, keyHash, setKeyHash)
                    }
                    f2.w_2.v(0, content, N.M0_2(impl), impl, 2058660585)
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
                    val text = T3.a_2.F5(2131886150, impl)
                    impl.a0(-877530009)
                    // Boolean or does not short-circuit, so both g calls always run; with || the
                    // second would be skipped whenever onClick changed.
                    val keysChanged = impl.g(onClick) or impl.g(confirmAction)
                    var clickHandler = impl.Q()
                    // A new ActionLambda is built and stored when either action changed or nothing
                    // was stored; otherwise the earlier handler is reused.
                    if (keysChanged || clickHandler == empty) {
                        clickHandler = ActionLambda(9, onClick, confirmAction)
                        impl.m0(clickHandler)
                    }
                    val buttonClick = clickHandler as Function0<*>?
                    impl.u(false)
                    PrimaryButtonsKt.BtnPrimaryMedium(fullWidth, text, 0, buttonClick, false, null, 0, impl, 6, 116)
                    impl.a0(298182969)
                    // With hideSecondary false, enabled is false and the secondary button gets the
                    // secondary action, which may be null.
                    if (!enabled) {
                        CardButtons.secondaryButton(secondaryAction, impl, 0)
                    }
                    f2.w_2.y(impl, false, false, true, false)
                    impl.u(false)
                }
                return Unit
            }
        }
    }
}
