/*
 * Collects the four fields of a notification request (content id, user id, timestamp and delivery
 * status number) and turns them into a message through build or buildPartial. Values come in three
 * ways: through the setters, through mergeFrom with another message, or through mergeFrom with a
 * coded stream, which parses a whole request and folds it in with mergeRequest. The builder's own
 * fields are its only state. buildPartial copies them into a new request, so later setter calls
 * don't reach a message already built. Every change calls onChanged, protobuf's hook for telling
 * an enclosing builder that this one changed.
 */
package app.event;

import app.notification.proto.DeliveryStatus;
import com.google.protobuf.ByteString;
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
 * Mutable builder for NotificationRequest; its defaults match the message's.
 */
public final class NotificationRequestBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Zero counts as unset, so mergeRequest treats a source value of 0 as absent.
     */
    private long contentID;
    private long userID;
    /**
     * Null means no timestamp. hasTimestamp reads this, and getTimestamp substitutes the default
     * instance.
     */
    private Timestamp timestamp;
    /**
     * Holds the raw enum number, so a number DeliveryStatus doesn't define still survives a round
     * trip. getStatusID maps it to the enum.
     */
    private int statusID = 0;

    public NotificationRequestBuilder() {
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
        // Protobuf reflection finds the getters and setters by field name through this table.
        // ensureFieldAccessorsInitialized binds them the first time and returns the same table
        // afterwards.
        return MessageProto.deliveredRequestFieldAccessorTable.ensureFieldAccessorsInitialized(NotificationRequest.class, (Class) NotificationRequestBuilder.class);
    }

    @Override
    public final NotificationRequest build() {
        // buildPartial does all the copying. build only adds the initialization check, which
        // throws an unchecked exception describing the message.
        NotificationRequest request = this.buildPartial();
        if (!request.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(request);
        }
        return request;
    }

    @Override
    public final NotificationRequest buildPartial() {
        // The request is constructed from this builder first, then each field is assigned directly
        // rather than through setters.
        NotificationRequest request = new NotificationRequest(this);
        request.contentID = this.contentID;
        request.userID = this.userID;
        request.timestamp = this.timestamp;
        request.statusID = this.statusID;
        this.onBuilt();
        return request;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // super.clear resets the state the base builder keeps, such as unknown fields. The lines
        // below return this builder's fields to the values a fresh builder starts with.
        super.clear();
        this.contentID = 0L;
        this.userID = 0L;
        this.timestamp = null;
        this.statusID = 0;
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // The builder reports itself complete in every state. The check in build is made on the
        // message.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A NotificationRequest takes the direct field-by-field path. Any other message goes to
        // the base class's reflective merge, matched by descriptor.
        if (message instanceof NotificationRequest) {
            this.mergeRequest((NotificationRequest) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        // Stays null on success, so the finally block merges nothing a second time.
        NotificationRequest unfinished = null;
        try {
            this.mergeRequest((NotificationRequest) NotificationRequest.PARSER.parsePartialFrom(input, extensionRegistry));
        } catch (InvalidProtocolBufferException e) {
            // If parsing fails partway, the exception carries what was read so far. The finally
            // block merges it before the exception leaves, so fields that came before the bad
            // bytes still land in this builder.
            unfinished = (NotificationRequest) e.getUnfinishedMessage();
            // unwrapIOException returns the underlying IOException when the parse failed on I/O.
            // sneakyThrow rethrows it even though this method declares no checked exception.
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
        // Identity check: merging the shared default instance returns before touching unknown
        // fields or calling onChanged.
        if (request == NotificationRequest.DEFAULT_INSTANCE) {
            return;
        }
        // With 5 held, a source contentID of 0 leaves 5 and a source of 7 gives 7. Merging can
        // never reset a field to 0; clearContentID does that.
        if (request.contentID != 0L) {
            this.contentID = request.contentID;
        }
        if (request.userID != 0L) {
            this.userID = request.userID;
        }
        if (request.timestamp != null) {
            // With no timestamp held, the source's is taken as is. Otherwise the two merge field
            // by field: held seconds 100 and nanos 5 merged with a source of seconds 200 and nanos
            // 0 give seconds 200 and nanos 5.
            this.timestamp = this.timestamp == null ? request.getTimestamp() : Timestamp.newBuilder(this.timestamp).mergeFrom(request.getTimestamp()).buildPartial();
        }
        if (request.statusID != 0) {
            this.statusID = request.statusID;
        }
        // The source's unknown fields are added to those already held.
        super.mergeUnknownFields(NotificationRequest.unknownFieldsOf(request));
        this.onChanged();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * The fields under the descriptor's names, as protobuf's reflection and callers set them. The
     * builder a getXBuilder method returns is a copy: its result goes back through setX.
     */
    public long getContentID() {
        return contentID;
    }

    public NotificationRequestBuilder setContentID(long value) {
        contentID = value;
        onChanged();
        return this;
    }

    public NotificationRequestBuilder clearContentID() {
        contentID = 0L;
        onChanged();
        return this;
    }

    public long getUserID() {
        return userID;
    }

    public NotificationRequestBuilder setUserID(long value) {
        userID = value;
        onChanged();
        return this;
    }

    public NotificationRequestBuilder clearUserID() {
        userID = 0L;
        onChanged();
        return this;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }

    public Timestamp getTimestamp() {
        // Never returns null. Without a timestamp the default instance, with zero seconds and
        // nanos, comes back; only hasTimestamp tells the two cases apart.
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public NotificationRequestBuilder setTimestamp(Timestamp value) {
        // A null value is stored as is, which leaves the builder in the same state clearTimestamp
        // would.
        timestamp = value;
        onChanged();
        return this;
    }

    public NotificationRequestBuilder clearTimestamp() {
        timestamp = null;
        onChanged();
        return this;
    }

    public Timestamp.Builder getTimestampBuilder() {
        return timestamp == null ? Timestamp.newBuilder() : timestamp.toBuilder();
    }

    public int getStatusIDValue() {
        return statusID;
    }

    public NotificationRequestBuilder setStatusIDValue(int value) {
        statusID = value;
        onChanged();
        return this;
    }

    public DeliveryStatus getStatusID() {
        // forNumber gives null for a number the enum doesn't define. Such a number reads as
        // UNRECOGNIZED here, while getStatusIDValue still returns the raw value, for example 99.
        DeliveryStatus value = DeliveryStatus.forNumber(statusID);
        return value == null ? DeliveryStatus.UNRECOGNIZED : value;
    }

    public NotificationRequestBuilder setStatusID(DeliveryStatus value) {
        statusID = value.getNumber();
        onChanged();
        return this;
    }

    public NotificationRequestBuilder clearStatusID() {
        statusID = 0;
        onChanged();
        return this;
    }
}
