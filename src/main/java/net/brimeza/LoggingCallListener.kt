/*
 * Wraps a gRPC call listener, passing each callback on to the delegate and logging it with Timber.
 */
package net.brimeza

import io.grpc.ClientCall
import io.grpc.Metadata
import io.grpc.Status
import timber.log.Timber

class LoggingCallListener<RespT>(@JvmField val delegate: ClientCall.Listener<RespT>) : ClientCall.Listener<RespT>() {
    /**
     * The delegate receives the message before it is logged.
     */
    override fun onMessage(message: RespT) {
        delegate.onMessage(message)
        Timber.d(message.toString())
    }

    override fun onHeaders(headers: Metadata) {
        delegate.onHeaders(headers)
        Timber.d(headers.toString())
    }

    override fun onClose(status: Status, trailers: Metadata) {
        // Trailers are only rendered when status.isOk is false.
        if (status.isOk) {
            Timber.d(status.toString())
        } else {
            Timber.d(status.toString())
            Timber.d(trailers.toString())
        }
        // An exception thrown by the delegate's onClose is logged and swallowed, so it never
        // leaves this listener.
        try {
            delegate.onClose(status, trailers)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onReady() {
        delegate.onReady()
        Timber.d("onReady")
    }
}
