/*
 * Property reference whose get casts its receiver to State and returns its value, throwing if the
 * receiver is not a State.
 */
package app.layout

import kotlin.jvm.internal.PropertyReference0Impl
import runtime.State

class StateValueReference(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {

    override fun get(): Any? {
        return (receiver as State<*>).value
    }
}
