package net.brimeza

import B7.H
import B7.g_2
import B7.h_2
import B7.m0_2
import B7.p0_2
import app.ui.list.D5
import q9.Q_2
import wa.b_2

/**
 * Wraps delegateCall so every started call carries the stored token header.
 */
class TokenAttachingCall(
    @JvmField val methodDescriptor: p0_2,
    @JvmField val interceptor: TokenInterceptor,
    @JvmField val delegateCall: h_2
) : H() {
    override fun f(listener: g_2, headers: m0_2) {
        // The stored token is read synchronously before the call starts
        val userToken = D5(Q_2.b) { TokenReadContinuation(interceptor).invoke() }
        // Must be set before delegateCall.f starts the call.
        headers.e(TokenInterceptor.TOKEN_KEY, userToken)
        val methodDescriptorHeaders: String? = methodDescriptor.b
        b_2.a.b(*arrayOf<Any?>())
        headers.toString()
        b_2.a.b()
        // The caller's listener is wrapped so incoming events are logged.
        delegateCall.f(LoggingCallListener(listener), headers)
    }

    override fun e(message: Any?) {
        message.toString()
        b_2.a.b(*arrayOf<Any?>())
        super.e(message)
    }

    override fun g(): h_2 {
        return delegateCall
    }
}
