/*
 * Holds one protobuf message of six fields (a 64-bit sequence, an enum kind, a UTF-8 label, two
 * Timestamps and a NotificationContent) and converts it to and from the wire format. The stream
 * constructor reads tags until the input ends. getSerializedSize and writeTo emit the same
 * non-default fields in field-number order. equals and hashCode compare the same values, including
 * whether each sub-message is present. Instances are filled either by that constructor or by
 * RecordBuilder.buildPartial through the builder constructor; size and hash are cached on first
 * use, so the public fields are expected not to change afterwards.
 */
package app.event;

import com.google.protobuf.ByteString;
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

import app.notification.proto.ContentType;
import notification.AnnotationBuilder;
import notification.FieldParser;
import notification.NotificationContent;
import util.ChangeSizeStringKt;

import java.io.IOException;

public final class Record extends GeneratedMessageV3 implements MessageOrBuilder {
   /**
    * Shared empty record; toBuilder and RecordBuilder.mergeRecord compare against it by identity
    * to skip work.
    */
   public static final Record defaultInstance = new Record();
   /**
    * Returned by getParserForType and used by RecordBuilder.mergeFromStream, which casts its
    * parsePartialFrom result to Record.
    */
   public static final FieldParser parser = new FieldParser(5);
   /**
    * Minus one means not yet checked; isInitialized stores 1 after its first call.
    */
   public byte memoizedInitialized = -1;
   public int kind;
   /**
    * Holds either a String or a UTF-8 ByteString passed on by a builder. getLabel replaces a
    * ByteString with its decoded String, and volatile makes that replacement visible to other
    * threads.
    */
   public volatile Object label;
   /**
    * Null means absent, which is distinct from a present but empty message: getters substitute
    * default instances, but has-methods, equals, hashCode and both writers test the null itself.
    */
   public NotificationContent detail;
   public Timestamp updatedAt;
   public Timestamp createdAt;
   public long sequence;

   /**
    * Used by RecordBuilder.buildPartial, which then copies every field in; the superclass takes
    * the builder's unknown fields.
    */
   public Record(GeneratedMessageV3.Builder builder) {
      super(builder);
   }

   /**
    * Proto3 defaults: sequence 0, kind 0, empty label, and no sub-messages.
    */
   public Record() {
      this.kind = 0;
      this.label = "";
   }

   public Record(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      this();
      try {
         // A null registry is rejected before any byte is read.
         if (extensionRegistry == null) {
            throw new NullPointerException();
         }
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while (!done) {
               // Each tag is the field number shifted left three bits, plus the wire type. For
               // example, 26 is field 3 (3 << 3 = 24) with type 2 (length-delimited), and 8 is
               // field 1 with type 0 (varint). readTag returns 0 at end of input.
               int tag = input.readTag();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     // A scalar seen more than once keeps its last value.
                     this.sequence = input.readUInt64();
                     break;
                  case 16:
                     this.kind = input.readEnum();
                     break;
                  case 26:
                     this.label = input.readStringRequireUtf8();
                     break;
                  case 34: {
                     // A second occurrence of field 4 merges into the first instead of replacing
                     // it. The earlier value becomes a builder, and the newly read one is merged
                     // over it.
                     Timestamp.Builder subBuilder = null;
                     if (this.createdAt != null) {
                        subBuilder = this.createdAt.toBuilder();
                     }

                     this.createdAt = input.readMessage(Timestamp.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.createdAt);
                        this.createdAt = subBuilder.buildPartial();
                     }
                     break;
                  }
                  case 42: {
                     // Same merge rule as field 4, applied to field 5.
                     Timestamp.Builder subBuilder = null;
                     if (this.updatedAt != null) {
                        subBuilder = this.updatedAt.toBuilder();
                     }

                     this.updatedAt = input.readMessage(Timestamp.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.updatedAt);
                        this.updatedAt = subBuilder.buildPartial();
                     }
                     break;
                  }
                  case 50: {
                     // Same merge rule for field 6, done through NotificationContent's own builder
                     // and mergeContent.
                     AnnotationBuilder subBuilder = null;
                     if (this.detail != null) {
                        subBuilder = this.detail.toBuilder();
                     }

                     this.detail = (NotificationContent) input.readMessage(NotificationContent.parser, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeContent(this.detail);
                        this.detail = subBuilder.buildPartial();
                     }
                     break;
                  }
                  default:
                     // Unrecognized tags are kept in unknownFields so writeTo can emit them again;
                     // a false return ends parsing.
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read record, so RecordBuilder.mergeFromStream can still merge
            // what was parsed before the error.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Other I/O failures are wrapped, so only InvalidProtocolBufferException leaves,
            // carrying the same partial record.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
         } finally {
            // Runs on failure as well, so the partial record handed out above has its unknown
            // fields set.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }
      } catch (Throwable e) {
         // The constructor declares no checked exceptions; sneakyThrow rethrows the caught
         // exception unchanged.
         throw sneakyThrow(e);
      }
   }

   /**
    * Lets RecordBuilder.mergeRecord read another record's unknown fields.
    */
   public static UnknownFieldSet getUnknownFieldsOf(Record record) {
      return record.unknownFields;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return defaultInstance;
   }

   @Override
   public final Message.Builder newBuilderForType() {
      // Yields a fresh, empty RecordBuilder, since toBuilder skips merging for the default
      // instance.
      return defaultInstance.toBuilder();
   }

   @Override
   public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      // The builder is not nested in this class, so it cannot take protobuf's protected
      // BuilderParent; nothing here builds this message inside a parent builder.
      return new RecordBuilder();
   }

   /**
    * Returns the default instance when unset, so callers never see null; hasContent tells absent
    * from empty.
    */
   public final NotificationContent getDetail() {
      NotificationContent detail = this.detail;
      return detail == null ? NotificationContent.defaultInstance : detail;
   }

   public final Timestamp getUpdatedAt() {
      Timestamp updatedAt = this.updatedAt;
      return updatedAt == null ? Timestamp.getDefaultInstance() : updatedAt;
   }

   public final Timestamp getCreatedAt() {
      Timestamp createdAt = this.createdAt;
      return createdAt == null ? Timestamp.getDefaultInstance() : createdAt;
   }

   /**
    * Decodes a ByteString label once and stores the String back, so later calls return it
    * directly. For example, a label set through setTemplateIDBytes arrives here as a ByteString
    * and is converted on the first call.
    */
   public final String getLabel() {
      Object ref = this.label;
      if (ref instanceof String) {
         return (String) ref;
      }
      String s = ((ByteString) ref).toStringUtf8();
      this.label = s;
      return s;
   }

   @Override
   public final boolean equals(Object obj) {
      // Two records are equal only when the scalars, the label text, the presence and value of
      // each sub-message, and the unknown fields all match.
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof Record)) {
         // Other message types are left to the superclass comparison.
         return super.equals(obj);
      }
      Record other = (Record) obj;
      if (this.sequence != other.sequence) {
         return false;
      }
      if (this.kind != other.kind) {
         return false;
      }
      // Compares decoded text, so a String label and a ByteString label holding the same
      // characters are equal.
      if (!this.getLabel().equals(other.getLabel())) {
         return false;
      }
      // An absent timestamp and a present but empty one count as different.
      if ((this.createdAt != null) != (other.createdAt != null)) {
         return false;
      }
      if (this.createdAt != null && !this.getCreatedAt().equals(other.getCreatedAt())) {
         return false;
      }
      if ((this.updatedAt != null) != (other.updatedAt != null)) {
         return false;
      }
      if (this.updatedAt != null && !this.getUpdatedAt().equals(other.getUpdatedAt())) {
         return false;
      }
      if ((this.detail != null) != (other.detail != null)) {
         return false;
      }
      if (this.detail != null && !this.getDetail().equals(other.getDetail())) {
         return false;
      }
      return this.unknownFields.equals(other.unknownFields);
   }

   @Override
   public final RecordBuilder toBuilder() {
      // Both branches create a new builder, but only a non-default record is merged in. Rebuilding
      // the result gives a record equal to this one.
      RecordBuilder builder;
      if (this == defaultInstance) {
         builder = new RecordBuilder();
      } else {
         builder = new RecordBuilder();
         builder.mergeRecord(this);
      }
      return builder;
   }

   @Override
   public final Parser getParserForType() {
      return parser;
   }

   @Override
   public final int getSerializedSize() {
      // memoizedSize is -1 until first computed and is returned as-is afterwards, so the public
      // fields must not change once this has run.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      }
      size = 0;
      // Each condition here matches writeTo exactly; otherwise the computed size would not match
      // the bytes written. For example, sequence 300 costs 3 bytes: one for tag 8 and two for the
      // varint, since 300 needs 9 bits and each varint byte carries 7.
      if (this.sequence != 0L) {
         size += CodedOutputStream.computeUInt64Size(1, this.sequence);
      }

      // The kind is left out when it equals TYPE_UNKNOWN's number.
      if (this.kind != ContentType.TYPE_UNKNOWN.getNumber()) {
         size += CodedOutputStream.computeEnumSize(2, this.kind);
      }

      // isStringEmpty and computeStringSize accept both the String and the ByteString form of
      // label.
      if (!GeneratedMessageV3.isStringEmpty(this.label)) {
         size += GeneratedMessageV3.computeStringSize(3, this.label);
      }

      // A present sub-message is counted even when it is empty, matching writeTo.
      if (this.createdAt != null) {
         size += CodedOutputStream.computeMessageSize(4, this.getCreatedAt());
      }

      if (this.updatedAt != null) {
         size += CodedOutputStream.computeMessageSize(5, this.getUpdatedAt());
      }

      if (this.detail != null) {
         size += CodedOutputStream.computeMessageSize(6, this.getDetail());
      }

      // Unknown fields kept from parsing are written too, so they count toward the size.
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
   }

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   @Override
   public final int hashCode() {
      // Zero marks a hash not yet computed, so a hash that comes out as 0 is recomputed on every
      // call.
      int memoizedHash = this.memoizedHashCode;
      if (memoizedHash != 0) {
         return memoizedHash;
      }
      // Starts from the descriptor's hash, then folds in each field as (hash * 37 + field number)
      // * 53 plus that field's hash, in field-number order.
      int hash = ((MessageProto.streamedMessageResponseDescriptor.hashCode() + 779) * 37 + 1) * 53;
      hash = ((((Internal.hashLong(this.sequence) + hash) * 37 + 2) * 53 + this.kind) * 37 + 3) * 53;
      // Uses getLabel so String and ByteString labels hash alike, as equals requires.
      hash = this.getLabel().hashCode() + hash;
      if (this.createdAt != null) {
         // A sub-message contributes only when present, mirroring equals; mixHash gets the same 37
         // and 53 multipliers along with the field number.
         hash = ChangeSizeStringKt.mixHash(hash, 37, 4, 53) + this.getCreatedAt().hashCode();
      }

      if (this.updatedAt != null) {
         hash = ChangeSizeStringKt.mixHash(hash, 37, 5, 53) + this.getUpdatedAt().hashCode();
      }

      // The result is multiplied by 29 before the unknown fields' hash is added.
      int result = (this.detail != null ? ChangeSizeStringKt.mixHash(hash, 37, 6, 53) + this.getDetail().hashCode() : hash) * 29;
      return this.memoizedHashCode = this.unknownFields.hashCode() + result;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds the descriptor's reflection table to this class and RecordBuilder, so reflection
      // reaches fields through the accessors below.
      return MessageProto.streamedMessageResponseFieldAccessorTable.ensureFieldAccessorsInitialized(Record.class, (Class) RecordBuilder.class);
   }

   @Override
   public final boolean isInitialized() {
      // Cached state: -1 means not yet checked, 1 true, 0 false. The first call stores 1 without
      // testing any field.
      byte initialized = this.memoizedInitialized;
      if (initialized == 1) {
         return true;
      }
      if (initialized == 0) {
         return false;
      }
      this.memoizedInitialized = 1;
      return true;
   }

   @Override
   public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      // Returns a new empty record on each call.
      return new Record();
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // Fields are written in field-number order and default values are skipped; these tests must
      // stay identical to the ones in getSerializedSize.
      if (this.sequence != 0L) {
         output.writeUInt64(1, this.sequence);
      }

      if (this.kind != ContentType.TYPE_UNKNOWN.getNumber()) {
         output.writeEnum(2, this.kind);
      }

      if (!GeneratedMessageV3.isStringEmpty(this.label)) {
         GeneratedMessageV3.writeString(output, 3, this.label);
      }

      if (this.createdAt != null) {
         output.writeMessage(4, this.getCreatedAt());
      }

      if (this.updatedAt != null) {
         output.writeMessage(5, this.getUpdatedAt());
      }

      if (this.detail != null) {
         output.writeMessage(6, this.getDetail());
      }

      // Unknown fields go last, so fields this class does not know survive a read and write round
      // trip.
      this.unknownFields.writeTo(output);
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure turns the cast to T into a no-op, so the given throwable is thrown as-is. The
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }

   /**
    * The fields under the descriptor's names, as protobuf's reflection (toString, getAllFields)
    * reads them.
    */
   public long getContentID() {
      return sequence;
   }

   public int getTypeValue() {
      return kind;
   }

   public ContentType getType() {
      // forNumber gives null for a number the enum does not list; UNRECOGNIZED is returned then,
      // while getTypeValue still shows the raw number.
      ContentType value = ContentType.forNumber(kind);
      return value == null ? ContentType.UNRECOGNIZED : value;
   }

   public String getTemplateID() {
      return getLabel();
   }

   public ByteString getTemplateIDBytes() {
      // Encodes a new ByteString on each call.
      return ByteString.copyFromUtf8(getTemplateID());
   }

   public boolean hasStartDate() {
      // Tells an absent createdAt from one set to the default Timestamp, which getStartDate alone
      // cannot do.
      return createdAt != null;
   }

   public Timestamp getStartDate() {
      return getCreatedAt();
   }

   public boolean hasExpirationDate() {
      return updatedAt != null;
   }

   public Timestamp getExpirationDate() {
      return getUpdatedAt();
   }

   public boolean hasContent() {
      return detail != null;
   }

   public NotificationContent getContent() {
      return getDetail();
   }
}
