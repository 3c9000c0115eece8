/*
 * A two-step suspend state machine that awaits loader.e once and then finishes with Unit. invoke
 * builds a fresh instance through create, so each call starts at label 0. The first run sets label
 * 1 before calling e. A resume with label 1 passes its result to q_2.b and returns, and any other
 * label throws.
 */
package app.balance2

import G.E1_2
import N7.q_2
import S7.a_2
import T7.i_2
import kotlin.coroutines.Continuation
import q9.D_2

class ProfileLoadCoroutine(
    @JvmField val loader: E1_2,
    continuation: Continuation<*>?,
) : i_2(2, continuation), Function2<D_2, Continuation<*>, Any?> {
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ProfileLoadCoroutine(loader, completion)

    override fun invoke(scope: D_2, continuation: Continuation<*>): Any? =
        (create(scope, continuation) as ProfileLoadCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = a_2.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            q_2.b(result)
        } else {
            q_2.b(result)
            // This is set before the call so that a resume after suspension takes the label 1
            // path.
            this.label = 1
            if (loader.e(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
