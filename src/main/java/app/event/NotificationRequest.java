/*
 * Holds one delivery report and converts it to and from the protobuf wire format, bound to the
 * descriptor and the accessor table in MessageProto. Parsing reads tags in a loop into the four
 * fields and keeps any unknown ones. Writing and sizing emit a field only when it differs from its
 * default. The size and the hash are computed once and then memoized. NotificationRequestBuilder
 * builds instances, and toBuilder copies an instance back into a builder.
 */
package app.event;

import com.google.protobuf.ByteString;
import app.notification.proto.DeliveryStatus;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;
import notification.FieldParser;

import java.io.IOException;

/**
 * Message notification.DeliveredRequest, the delivery report: field 1 contentID (uint64), 2 userID
 * (uint64), 3 timestamp (Timestamp), 4 statusID (enum notification.Status). Proto3 defaults are
 * not written on the wire.
 */
public final class NotificationRequest extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * All fields are at their defaults, and toBuilder returns an empty builder for this instance
     * without merging.
     */
    public static final NotificationRequest DEFAULT_INSTANCE = new NotificationRequest();
    public static final FieldParser PARSER = new FieldParser(0);
    public byte memoizedIsInitialized = -1;
    long contentID;
    long userID;
    Timestamp timestamp;
    int statusID = 0;

    public NotificationRequest(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    public NotificationRequest() {
    }

    /**
     * Each tag packs the field number and the wire type as number × 8 + type. Tags 8 and 16 are
     * fields 1 and 2 as varints, 26 is field 3 length-delimited (3 × 8 + 2), 32 is field 4 as a
     * varint, and 0 marks the end of input.
     */
    public NotificationRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Throws NullPointerException at once when no registry is given.
        extensionRegistry.getClass();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.contentID = input.readUInt64();
                } else if (tag == 16) {
                    this.userID = input.readUInt64();
                } else if (tag == 26) {
                    // A timestamp that appears twice is merged into the earlier one, as protobuf
                    // does for repeated occurrences of a message field.
                    Timestamp.Builder subBuilder = this.timestamp != null ? this.timestamp.toBuilder() : null;
                    this.timestamp = input.readMessage(Timestamp.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        this.timestamp = subBuilder.mergeFrom(this.timestamp).buildPartial();
                    }
                } else if (tag == 32) {
                    this.statusID = input.readEnum();
                } else if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                    // Unknown fields are kept so they can be written out again. The loop stops
                    // when parseUnknownField reports an end-group tag.
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Also runs on failure, so the unfinished message attached to the exception carries
            // the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    public static NotificationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UnknownFieldSet unknownFieldsOf(NotificationRequest request) {
        return request.unknownFields;
    }

    /**
     * Never returns null. An unset timestamp reads as the default instance, so only hasTimestamp
     * tells an unset timestamp from a zero one.
     */
    public final Timestamp getTimestamp() {
        return this.timestamp == null ? Timestamp.getDefaultInstance() : this.timestamp;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The builder is not nested in this class, so it cannot take protobuf's protected
        // BuilderParent; nothing here builds this message inside a parent builder.
        return new NotificationRequestBuilder();
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new NotificationRequest();
    }

    /**
     * Copies every field of this instance into a fresh builder. For the default instance the copy
     * is skipped, because the builder already starts with those values.
     */
    @Override
    public final NotificationRequestBuilder toBuilder() {
        NotificationRequestBuilder builder = new NotificationRequestBuilder();
        if (this != DEFAULT_INSTANCE) {
            builder.mergeRequest(this);
        }
        return builder;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds protobuf reflection to this class and its builder. The table is initialized on the
        // first call.
        return MessageProto.deliveredRequestFieldAccessorTable.ensureFieldAccessorsInitialized(NotificationRequest.class, (Class) NotificationRequestBuilder.class);
    }

    /**
     * This message has no required fields. The first call sets the memo to 1 and answers true.
     */
    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Default values are skipped. With contentID 5 and everything else unset, only tag 8 and
        // the value 5 are written: two bytes, plus any unknown fields.
        if (this.contentID != 0L) {
            output.writeUInt64(1, this.contentID);
        }
        if (this.userID != 0L) {
            output.writeUInt64(2, this.userID);
        }
        if (this.timestamp != null) {
            output.writeMessage(3, this.getTimestamp());
        }
        // A status equal to the number of DELIVERY_STATUS_UNKNOWN is left off the wire.
        if (this.statusID != DeliveryStatus.DELIVERY_STATUS_UNKNOWN.getNumber()) {
            output.writeEnum(4, this.statusID);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // memoizedSize starts at -1 and is filled in at the end, so the sum runs once per
        // instance. For the example above it gives 2.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.contentID != 0L) {
            size += CodedOutputStream.computeUInt64Size(1, this.contentID);
        }
        if (this.userID != 0L) {
            size += CodedOutputStream.computeUInt64Size(2, this.userID);
        }
        if (this.timestamp != null) {
            size += CodedOutputStream.computeMessageSize(3, this.getTimestamp());
        }
        if (this.statusID != DeliveryStatus.DELIVERY_STATUS_UNKNOWN.getNumber()) {
            size += CodedOutputStream.computeEnumSize(4, this.statusID);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NotificationRequest)) {
            return super.equals(obj);
        }
        NotificationRequest other = (NotificationRequest) obj;
        // Timestamps are compared by presence first, so an unset timestamp differs from a set one
        // that holds default values.
        return this.contentID == other.contentID && this.userID == other.userID
                && (this.timestamp != null) == (other.timestamp != null)
                && (this.timestamp == null || this.getTimestamp().equals(other.getTimestamp()))
                && this.statusID == other.statusID && this.unknownFields.equals(other.unknownFields);
    }

    @Override
    public final int hashCode() {
        // Zero means the hash has not been computed yet. The descriptor and each field's number
        // and value are mixed in, and the result is stored.
        int memoizedHash = this.memoizedHashCode;
        if (memoizedHash != 0) {
            return memoizedHash;
        }
        int hash = ((MessageProto.deliveredRequestDescriptor.hashCode() + 779) * 37 + 1) * 53;
        hash = ((Internal.hashLong(this.contentID) + hash) * 37 + 2) * 53 + Internal.hashLong(this.userID);
        if (this.timestamp != null) {
            hash = util.ChangeSizeStringKt.mixHash(hash, 37, 3, 53) + this.getTimestamp().hashCode();
        }
        hash = util.ChangeSizeStringKt.mixHash(hash, 37, 4, 53) + this.statusID;
        return this.memoizedHashCode = this.unknownFields.hashCode() + hash * 29;
    }

    /**
     * The fields under the descriptor's names, as protobuf's reflection (toString, getAllFields)
     * reads them.
     */
    public long getContentID() {
        return contentID;
    }

    public long getUserID() {
        return userID;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }

    public int getStatusIDValue() {
        return statusID;
    }

    public DeliveryStatus getStatusID() {
        // A number that the enum does not define maps to UNRECOGNIZED, while getStatusIDValue
        // still returns the raw number.
        DeliveryStatus value = DeliveryStatus.forNumber(statusID);
        return value == null ? DeliveryStatus.UNRECOGNIZED : value;
    }
}
