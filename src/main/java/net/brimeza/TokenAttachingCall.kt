/*
 * Forwards a gRPC client call and adds the stored auth token as a header when the call starts. It
 * also wraps the caller's listener in LoggingCallListener and logs the method name, the header
 * keys and each outgoing message.
 */
package net.brimeza

import io.grpc.ClientCall
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class TokenAttachingCall<ReqT, RespT>(
    @JvmField val methodDescriptor: MethodDescriptor<ReqT, RespT>,
    @JvmField val interceptor: TokenInterceptor,
    @JvmField val delegateCall: ClientCall<ReqT, RespT>
) : ForwardingClientCall<ReqT, RespT>() {
    /**
     * runBlocking makes start wait on the calling thread until the session store yields a token;
     * "EMPTY" is sent when none is stored.
     */
    override fun start(listener: ClientCall.Listener<RespT>, headers: Metadata) {
        // The stored token is read synchronously before the call starts
        val userToken = runBlocking(Dispatchers.IO) { TokenReadContinuation(interceptor).invoke() }
        // Must be set before delegateCall.start starts the call.
        headers.put(TokenInterceptor.TOKEN_KEY, userToken)
        val methodDescriptorHeaders: String? = methodDescriptor.fullMethodName
        Timber.d(methodDescriptorHeaders)
        Timber.d(headers.keys().toString())
        delegateCall.start(LoggingCallListener(listener), headers)
    }

    override fun sendMessage(message: ReqT) {
        Timber.d(message.toString())
        super.sendMessage(message)
    }

    /**
     * ForwardingClientCall sends every method not overridden here to this delegate, including the
     * super call in sendMessage.
     */
    override fun delegate(): ClientCall<ReqT, RespT> {
        return delegateCall
    }
}
