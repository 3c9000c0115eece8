package app.event

import com.google.protobuf.Empty
import io.grpc.MethodDescriptor

/**
 * The method descriptors of notification.MessageService, each built once by its first caller
 * (NotificationStub, UserSessionManager.getStream) under a lock on this class.
 */
object MessageServiceGrpcKt {
    @JvmField
    @Volatile
    var deliveredMethod: MethodDescriptor<NotificationRequest, Empty>? = null

    @JvmField
    @Volatile
    var popupActionsMethod: MethodDescriptor<PopupActionRequest, Empty>? = null

    @JvmField
    @Volatile
    var getStreamMethod: MethodDescriptor<PageRequest, Record>? = null
}
