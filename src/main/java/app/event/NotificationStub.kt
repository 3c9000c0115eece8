/*
 * Client stub for the unary Delivered and PopupActions calls of notification.MessageService, each
 * sending a request with caller-supplied headers and returning Empty. Each method builds its
 * MethodDescriptor on first use with double-checked locking on the MessageServiceGrpcKt class and
 * caches it in a shared static field. It then passes the descriptor to unaryRpc, which attaches
 * the headers through an interceptor and suspends until the reply arrives. serverStreamingRpc is
 * the streaming counterpart and exposes the replies as a Flow.
 */
package app.event

import com.google.protobuf.Empty
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientInterceptors
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.MethodDescriptor.MethodType
import io.grpc.Status
import io.grpc.protobuf.ProtoUtils
import io.grpc.stub.AbstractStub
import io.grpc.stub.ClientCalls
import io.grpc.stub.MetadataUtils
import io.grpc.stub.StreamObserver
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine

public class NotificationStub(channel: Channel, callOptions: CallOptions) : AbstractStub<NotificationStub>(channel, callOptions) {
    /**
     * AbstractStub calls this to make a copy that carries new call options.
     */
    override fun build(channel: Channel, callOptions: CallOptions): NotificationStub = NotificationStub(channel, callOptions)

    public suspend fun notifyDelivered(request: NotificationRequest, dispatcher: Metadata): Empty {
        // The fast path reads the cached descriptor without locking, and the lock is taken only
        // while it is still null.
        var deliveredMethod = MessageServiceGrpcKt.deliveredMethod
        if (deliveredMethod == null) {
            synchronized(MessageServiceGrpcKt::class.java) {
                // Read again under the lock, so a thread that lost the race reuses the descriptor
                // the winner stored.
                deliveredMethod = MessageServiceGrpcKt.deliveredMethod
                if (deliveredMethod == null) {
                    // Declared as unary, neither idempotent nor safe; the protobuf marshallers use
                    // the default instances as prototypes for parsing.
                    deliveredMethod = MethodDescriptor.newBuilder<NotificationRequest, Empty>()
                        .setType(MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName("notification.MessageService", "Delivered"))
                        .setRequestMarshaller(ProtoUtils.marshaller(NotificationRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoUtils.marshaller(Empty.getDefaultInstance()))
                        .setSchemaDescriptor(MessageProtoExtras())
                        .setIdempotent(false)
                        .setSafe(false)
                        .setSampledToLocalTracing(true)
                        .build()
                    // Published in the shared field so every later call and every stub reuses it.
                    MessageServiceGrpcKt.deliveredMethod = deliveredMethod
                }
            }
        }
        // The non-null assertion holds because every path above assigns the descriptor.
        return channel.unaryRpc(
            deliveredMethod!!,
            request,
            callOptions,
            dispatcher,
        )
    }
    public suspend fun requestPopupActions(
        request: PopupActionRequest,
        dispatcher: Metadata,
    ): Empty {
        // Same lazy, double-checked descriptor setup as notifyDelivered, cached in its own field.
        var popupActionsMethod = MessageServiceGrpcKt.popupActionsMethod
        if (popupActionsMethod == null) {
            synchronized(MessageServiceGrpcKt::class.java) {
                popupActionsMethod = MessageServiceGrpcKt.popupActionsMethod
                if (popupActionsMethod == null) {
                    popupActionsMethod = MethodDescriptor.newBuilder<PopupActionRequest, Empty>()
                        .setType(MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName("notification.MessageService", "PopupActions"))
                        .setRequestMarshaller(ProtoUtils.marshaller(PopupActionRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoUtils.marshaller(Empty.getDefaultInstance()))
                        .setSchemaDescriptor(MessageProtoExtras())
                        .setIdempotent(false)
                        .setSafe(false)
                        .setSampledToLocalTracing(true)
                        .build()
                    MessageServiceGrpcKt.popupActionsMethod = popupActionsMethod
                }
            }
        }
        return channel.unaryRpc(
            popupActionsMethod!!,
            request,
            callOptions,
            dispatcher,
        )
    }
}

/**
 * Sends one request with the given headers and suspends until its reply. A failed call resumes
 * with a StatusException; cancelling the coroutine cancels the call.
 */
internal suspend fun <Req, Resp> Channel.unaryRpc(
    method: MethodDescriptor<Req, Resp>,
    request: Req,
    callOptions: CallOptions,
    headers: Metadata,
): Resp = suspendCancellableCoroutine { continuation ->
    val call = ClientInterceptors.intercept(this, MetadataUtils.newAttachHeadersInterceptor(headers))
        .newCall(method, callOptions)
    // Registered before the call starts, so cancelling the coroutine cancels the call in flight
    // and passes the cancellation cause along.
    continuation.invokeOnCancellation { call.cancel("Cancelled by the caller", it) }
    // A unary call yields one onNext, which resumes the coroutine; onCompleted has nothing left to
    // do.
    ClientCalls.asyncUnaryCall(call, request, object : StreamObserver<Resp> {
        override fun onNext(value: Resp) = continuation.resume(value)
        // Any Throwable becomes a StatusException that carries the status and trailers, so callers
        // handle a single exception type.
        override fun onError(t: Throwable) =
            continuation.resumeWithException(Status.fromThrowable(t).asException(Status.trailersFromThrowable(t)))
        override fun onCompleted() = Unit
    })
}

/**
 * Opens a server-streaming call with the given headers: the flow emits each streamed reply and
 * ends with the call (a failed call ends it with a StatusException); cancelling the collection
 * cancels the call.
 */
fun <Req, Resp> serverStreamingRpc(
    channel: Channel,
    method: MethodDescriptor<Req, Resp>,
    request: Req,
    callOptions: CallOptions,
    headers: Metadata,
): Flow<Resp> = callbackFlow {
    // Headers are attached per call through an interceptor rather than stored on a stub.
    val call = ClientInterceptors.intercept(channel, MetadataUtils.newAttachHeadersInterceptor(headers))
        .newCall(method, callOptions)
    ClientCalls.asyncServerStreamingCall(call, request, object : StreamObserver<Resp> {
        override fun onNext(value: Resp) {
            // trySendBlocking blocks the gRPC callback thread while the flow buffer is full, so
            // replies are held back rather than dropped.
            trySendBlocking(value)
        }
        override fun onError(t: Throwable) {
            // Closing with the exception makes collection of the flow throw it.
            close(Status.fromThrowable(t).asException(Status.trailersFromThrowable(t)))
        }
        override fun onCompleted() {
            close()
        }
    })
    // awaitClose keeps the producer alive until the flow closes; its block runs on completion, on
    // error or when the collector stops, and it cancels the call.
    awaitClose { call.cancel("Collection stopped", null) }
}
