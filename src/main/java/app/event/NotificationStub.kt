package app.event

import com.google.protobuf.Empty
import common.unaryRpc
import protolite.ProtoUtils
import rpc.CallOptions
import rpc.MainDispatcher
import rpc.MethodDescriptor
import rpc.MethodType
import stub.LambdaPlacer
import transport.Channel

/**
 * Client stub for the unary methods of notification.MessageService.
 */
public class NotificationStub(channel: Channel, callOptions: CallOptions) : LambdaPlacer(channel, callOptions) {
    public suspend fun notifyDelivered(request: MarketingActionType, dispatcher: MainDispatcher): Empty {
        // The descriptor is built once and cached in MessageServiceGrpcKt; the field is read again
        // under the lock, so two racing threads do not both create it.
        var deliveredMethod = MessageServiceGrpcKt.deliveredMethod
        if (deliveredMethod == null) {
            synchronized(MessageServiceGrpcKt::class.java) {
                deliveredMethod = MessageServiceGrpcKt.deliveredMethod
                if (deliveredMethod == null) {
                    // The full method name is "notification.MessageService/Delivered".
                    deliveredMethod = MethodDescriptor(
                        MethodType.UNARY,
                        MethodDescriptor.generateFullMethodName("notification.MessageService", "Delivered"),
                        ProtoUtils.marshaller(MarketingActionType.DEFAULT_INSTANCE),
                        ProtoUtils.marshaller(Empty.getDefaultInstance()),
                        MessageServiceSchemaDescriptor(),
                        false,
                        false,
                        true,
                    )
                    MessageServiceGrpcKt.deliveredMethod = deliveredMethod
                }
            }
        }
        // The reply carries no data and is decoded as Empty.
        return channel.unaryRpc(
            deliveredMethod,
            request,
            callOptions,
            dispatcher,
        )
    }
    public suspend fun requestPopupActions(
        request: PopupActionRequest,
        dispatcher: MainDispatcher,
    ): Empty {
        // Same once-only caching as notifyDelivered, for the PopupActions method.
        var popupActionsMethod = MessageServiceGrpcKt.popupActionsMethod
        if (popupActionsMethod == null) {
            synchronized(MessageServiceGrpcKt::class.java) {
                popupActionsMethod = MessageServiceGrpcKt.popupActionsMethod
                if (popupActionsMethod == null) {
                    popupActionsMethod = MethodDescriptor(
                        MethodType.UNARY,
                        MethodDescriptor.generateFullMethodName("notification.MessageService", "PopupActions"),
                        ProtoUtils.marshaller(PopupActionRequest.DEFAULT_INSTANCE),
                        ProtoUtils.marshaller(Empty.getDefaultInstance()),
                        MessageServiceSchemaDescriptor(),
                        false,
                        false,
                        true,
                    )
                    MessageServiceGrpcKt.popupActionsMethod = popupActionsMethod
                }
            }
        }
        return channel.unaryRpc(
            popupActionsMethod,
            request,
            callOptions,
            dispatcher,
        )
    }
}
