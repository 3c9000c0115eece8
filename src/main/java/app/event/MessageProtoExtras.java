package app.event;

import com.google.protobuf.Descriptors;
import io.grpc.protobuf.ProtoFileDescriptorSupplier;

/**
 * Schema descriptor of notification.MessageService's methods: the file that declares them.
 */
public final class MessageProtoExtras implements ProtoFileDescriptorSupplier {
    @Override
    public Descriptors.FileDescriptor getFileDescriptor() {
        return MessageProto.descriptor;
    }
}
