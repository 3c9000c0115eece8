/*
 * Wraps each call made through a gRPC channel in TokenAttachingCall, after creating the real call
 * from the next channel and logging that channel's authority. TOKEN_KEY is the ASCII "token"
 * metadata key that the wrapped call fills. dataStoreHelper is what TokenReadContinuation reads to
 * get the token.
 */
package net.brimeza

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import app.balance.ProfileSyncManager
import timber.log.Timber

class TokenInterceptor(@JvmField val dataStoreHelper: ProfileSyncManager) : ClientInterceptor {
    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel
    ): ClientCall<ReqT, RespT> {
        Timber.d(next.authority())
        val delegateCall: ClientCall<ReqT, RespT> = next.newCall(method, callOptions)
        return TokenAttachingCall(method, this, delegateCall)
    }

    companion object {
        @JvmField
        val TOKEN_KEY: Metadata.Key<String> = Metadata.Key.of("token", Metadata.ASCII_STRING_MARSHALLER)
    }
}
