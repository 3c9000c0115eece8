/*
 * Draws an action button in one of two ways, chosen by id. Id 0 wraps action in a remembered
 * ActionLambda with code 13 and passes it, with ButtonLambdas.icon, to
 * AppComposables.ActionIconButton. Any other id hands action straight to
 * ScreenSupport.ActionButton. Both branches first check the changed bits and may return early.
 */
package app.ui.common

import N.m_2
import N.n_2
import N.r_2
import actions.ActionLambda
import kotlin.jvm.internal.Lambda
import support.ScreenSupport
import ui.AppComposables

class ActionButtonContent(
    @JvmField val action: Function0<*>,
    @JvmField val id: Int,
) : Lambda<Unit>(2), Function2<n_2, Int, Unit> {
    override fun invoke(composer: n_2, changed: Int) {
        val id = this.id
        val action = this.action
        when (id) {
            0 -> {
                // Only when changed masked with 0xb equals 2 (changed 2 or 6, for example) can
                // dispatch3.H() end the call after V(). Changed 3 masks to 3 and draws.
                if ((changed and 0xb) == 2) {
                    val r = composer as r_2
                    if (app.dispatch3.H()) {
                        app.dispatch3.V()
                        return
                    }
                }
                val r = composer as r_2
                // Paired with u(false) below. The m_2.d check also builds the wrapper on the first
                // pass.
                r.a0(-1029967310)
                val actionChanged = r.g(action)
                var value = app.dispatch3.Q()
                // Remember the click wrapper until the action changes
                if (actionChanged || value === m_2.d) {
                    value = ActionLambda(action, 13)
                    r.m0(value)
                }
                val onClick = value as Function0<*>
                r.u(false)
                AppComposables.ActionIconButton(onClick, null, false, null, null, ButtonLambdas.icon, r, 196608, 30)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val r = composer as r_2
                    if (app.dispatch3.H()) {
                        app.dispatch3.V()
                        return
                    }
                }
                ScreenSupport.ActionButton(action, composer, 0)
                return
            }
        }
    }
}
