package app.event;

import app.notification.proto.DeliveryStatus;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;

/**
 * Mutable builder for NotificationRequest; its defaults match the message's. status is set as a
 * DeliveryStatus and held as its number.
 */
public final class NotificationRequestBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public long ownerId;
    public long playerId;
    public Timestamp timestamp;
    private int statusNumber = 0;

    public NotificationRequestBuilder() {
    }

    public final DeliveryStatus getStatus() {
        for (DeliveryStatus status : DeliveryStatus.values()) {
            if (status != DeliveryStatus.UNRECOGNIZED && status.getNumber() == this.statusNumber) {
                return status;
            }
        }
        return DeliveryStatus.UNRECOGNIZED;
    }

    public final void setStatus(DeliveryStatus status) {
        this.statusNumber = status.getNumber();
        this.onChanged();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return MessageProto.deliveredRequestDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return NotificationRequest.DEFAULT_INSTANCE;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return MessageProto.deliveredRequestFieldAccessorTable.ensureFieldAccessorsInitialized(NotificationRequest.class, (Class) NotificationRequestBuilder.class);
    }

    @Override
    public final NotificationRequest build() {
        NotificationRequest request = this.buildPartial();
        if (!request.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(request);
        }
        return request;
    }

    @Override
    public final NotificationRequest buildPartial() {
        NotificationRequest request = new NotificationRequest(this);
        request.ownerId = this.ownerId;
        request.playerId = this.playerId;
        request.timestamp = this.timestamp;
        request.status = this.statusNumber;
        this.onBuilt();
        return request;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        this.ownerId = 0L;
        this.playerId = 0L;
        this.timestamp = null;
        this.statusNumber = 0;
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof NotificationRequest) {
            this.mergeRequest((NotificationRequest) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        NotificationRequest unfinished = null;
        try {
            this.mergeRequest((NotificationRequest) NotificationRequest.PARSER.parsePartialFrom(input, extensionRegistry));
        } catch (InvalidProtocolBufferException e) {
            unfinished = (NotificationRequest) e.getUnfinishedMessage();
            throw sneakyThrow(e.unwrapIOException());
        } finally {
            if (unfinished != null) {
                this.mergeRequest(unfinished);
            }
        }
        return this;
    }

    /**
     * Proto3 merge: only the source's non-default values overwrite; a set timestamp merges into
     * the one held here.
     */
    public final void mergeRequest(NotificationRequest request) {
        if (request == NotificationRequest.DEFAULT_INSTANCE) {
            return;
        }
        if (request.ownerId != 0L) {
            this.ownerId = request.ownerId;
        }
        if (request.playerId != 0L) {
            this.playerId = request.playerId;
        }
        if (request.timestamp != null) {
            this.timestamp = this.timestamp == null ? request.getTimestamp() : Timestamp.newBuilder(this.timestamp).mergeFrom(request.getTimestamp()).buildPartial();
        }
        if (request.status != 0) {
            this.statusNumber = request.status;
        }
        super.mergeUnknownFields(NotificationRequest.unknownFieldsOf(request));
        this.onChanged();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
