package net.brimeza

import B7.E0_2
import B7.I
import B7.g_2
import B7.m0_2
import wa.b_2

/**
 * Forwards each event to the wrapped listener first, then logs it.
 */
class LoggingCallListener(@JvmField val delegate: g_2) : I() {
    override fun w(message: Any?) {
        delegate.w(message)
        message.toString()
        b_2.a.b(*arrayOf<Any?>())
    }

    override fun v(headers: m0_2) {
        delegate.v(headers)
        headers.toString()
        b_2.a.b(*arrayOf<Any?>())
    }

    override fun t(trailers: m0_2, status: E0_2) {
        // Trailers are only rendered when status.e() is false.
        if (status.e()) {
            status.toString()
            b_2.a.b(*arrayOf<Any?>())
        } else {
            status.toString()
            b_2.a.b(*arrayOf<Any?>())
            trailers.toString()
            b_2.a.b()
        }
        // An exception from the wrapped listener is logged and not rethrown.
        try {
            delegate.t(trailers, status)
        } catch (e: Exception) {
            b_2.a.d(*arrayOf<Any?>())
        }
    }

    override fun x() {
        delegate.x()
        b_2.a.b(*arrayOf<Any?>())
    }
}
