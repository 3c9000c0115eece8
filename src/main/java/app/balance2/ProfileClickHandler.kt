/*
 * Adapts a bound function reference into a BalanceEvent handler. invoke casts the receiver to
 * BalanceViewModel and calls onAction, so a receiver of any other type throws ClassCastException.
 */
package app.balance2

import kotlin.jvm.internal.FunctionReferenceImpl

class ProfileClickHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<BalanceEvent, Unit> {
    override fun invoke(p0: BalanceEvent) {
        (receiver as BalanceViewModel).onAction(p0)
    }
}
