package net.brimeza

import B7.f_2
import B7.g_2
import B7.h0_2
import B7.h_2
import B7.i_2
import B7.m0_2
import B7.p0_2
import app.balance.ProfileSyncManager
import wa.b_2

class TokenInterceptor(@JvmField val dataStoreHelper: ProfileSyncManager) : i_2 {
    /**
     * Creates the real call from next and wraps it, so the token is attached when the call starts.
     */
    override fun a(
        method: p0_2,
        callOptions: f_2,
        next: g_2
    ): TokenAttachingCall {
        next.a()
        b_2.a.b(*arrayOf<Any?>())
        val delegateCall: h_2 = next.s(method, callOptions)
        return TokenAttachingCall(method, this, delegateCall)
    }

    companion object {
        /**
         * Header key under which the stored token is sent.
         */
        @JvmField
        val TOKEN_KEY = h0_2("token", m0_2.d)
    }
}
