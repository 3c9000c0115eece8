/*
 * Collects field values for a Record and produces one through buildPartial or build. Values arrive
 * through the setters, through mergeRecord (directly or via mergeFrom and mergeFromStream), or
 * through protobuf's reflection; the setters, clear methods and mergeRecord call onChanged.
 * mergeRecord follows proto3 merge rules: non-default scalars and a non-empty label overwrite,
 * present sub-messages merge into existing ones, and unknown fields accumulate. buildPartial hands
 * the current field references to a new Record, and setters replace references rather than edit
 * them, so later setter calls do not alter records already built.
 */
package app.event;

import app.notification.proto.ContentType;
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
import com.google.protobuf.UnknownFieldSet;

import notification.AnnotationBuilder;
import notification.NotificationContent;

public final class RecordBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Same representation as Record: a null sub-message means absent, and label holds a String or a
    * UTF-8 ByteString.
    */
   public long sequence;
   public Timestamp createdAt;
   public Timestamp updatedAt;
   public NotificationContent detail;
   public int kind = 0;
   public Object label = "";

   public RecordBuilder() {
      // Ensures Record's static state is initialized.
      Record defaultRecord = Record.defaultInstance;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return MessageProto.streamedMessageResponseDescriptor;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return Record.defaultInstance;
   }

   @Override
   public final Record build() {
      // Record.isInitialized returns true for a freshly built record, so this check never throws
      // for records made here.
      Record record = this.buildPartial();
      if (!record.isInitialized()) {
         throw AbstractMessage.Builder.newUninitializedMessageException(record);
      }
      return record;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return MessageProto.streamedMessageResponseFieldAccessorTable.ensureFieldAccessorsInitialized(Record.class, (Class) RecordBuilder.class);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
      // These overrides delegate to the superclass, which returns this builder, and only cast that
      // result to RecordBuilder.
      return (RecordBuilder) super.addRepeatedField(descriptor, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
      return (RecordBuilder) super.setRepeatedField(descriptor, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (RecordBuilder) super.mergeUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
      return (RecordBuilder) super.clearOneof(descriptor);
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (RecordBuilder) super.setField(descriptor, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (RecordBuilder) super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
      return (RecordBuilder) super.clearField(descriptor);
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      // resetFields also clears the superclass state, including the unknown fields.
      this.resetFields();
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder clone() {
      return (RecordBuilder) super.clone();
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message message) {
      // A Record takes the direct merge; any other message goes through the superclass's
      // descriptor-based merge.
      if (message instanceof Record) {
         this.mergeRecord((Record) message);
      } else {
         super.mergeFrom(message);
      }
      return this;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      // Reads a whole Record from the stream and merges it over the current values.
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final Record buildPartial() {
      // The Record constructor receives this builder's unknown fields; the other fields are copied
      // by reference.
      Record record = new Record(this);
      record.sequence = this.sequence;
      record.kind = this.kind;
      record.label = this.label;
      record.createdAt = this.createdAt;
      record.updatedAt = this.updatedAt;
      record.detail = this.detail;
      // Marks the builder as built for protobuf's change tracking.
      this.onBuilt();
      return record;
   }

   public final void resetFields() {
      // Resets to the same defaults as Record's no-argument constructor, with every sub-message
      // absent.
      super.clear();
      this.sequence = 0L;
      this.kind = 0;
      this.label = "";
      this.createdAt = null;
      this.updatedAt = null;
      this.detail = null;
   }

   public final void mergeRecord(Record record) {
      // Merging the shared empty record would change nothing, so the method returns at once.
      if (record == Record.defaultInstance) {
         return;
      }

      long sequence = record.sequence;
      // Zero is never copied, so a merge cannot reset sequence to 0; clearContentID does that.
      if (sequence != 0L) {
         this.sequence = sequence;
         this.onChanged();
      }

      int kind = record.kind;
      if (kind != 0) {
         this.kind = kind;
         this.onChanged();
      }

      // getLabel also caches a decoded String in record.label, so the value copied next is always
      // a String.
      if (!record.getLabel().isEmpty()) {
         this.label = record.label;
         this.onChanged();
      }

      // When both sides hold a timestamp, they merge field by field. For example, seconds 10 and
      // nanos 5 here, merged with seconds 20 and nanos 0, give seconds 20 and nanos 5, because the
      // zero nanos is not copied.
      if (record.createdAt != null) {
         Timestamp other = record.getCreatedAt();
         Timestamp current = this.createdAt;
         if (current != null) {
            this.createdAt = Timestamp.newBuilder(current).mergeFrom(other).buildPartial();
         } else {
            this.createdAt = other;
         }
         this.onChanged();
      }

      if (record.updatedAt != null) {
         Timestamp other = record.getUpdatedAt();
         Timestamp current = this.updatedAt;
         if (current != null) {
            this.updatedAt = Timestamp.newBuilder(current).mergeFrom(other).buildPartial();
         } else {
            this.updatedAt = other;
         }
         this.onChanged();
      }

      // A fresh builder takes current first and then other, so other's values are applied last.
      if (record.detail != null) {
         NotificationContent other = record.getDetail();
         NotificationContent current = this.detail;
         if (current != null) {
            AnnotationBuilder builder = NotificationContent.defaultInstance.toBuilder();
            builder.mergeContent(current);
            builder.mergeContent(other);
            this.detail = builder.buildPartial();
         } else {
            this.detail = other;
         }
         this.onChanged();
      }

      // Unknown fields are added to the builder's own; onChanged then runs even when nothing else
      // changed.
      super.mergeUnknownFields(Record.getUnknownFieldsOf(record));
      this.onChanged();
   }

   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      try {
         // Holds the partial record from a failed parse so its fields can still be merged.
         Record unfinished = null;
         Record parsed;
         try {
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               parsed = (Record) Record.parser.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               // unwrapIOException returns the underlying IOException when the parse failed on
               // I/O, and otherwise this exception.
               unfinished = (Record) e.getUnfinishedMessage();
               throw e.unwrapIOException();
            }
         } catch (Throwable e) {
            // Keep whatever was read before the failure.
            if (unfinished != null) {
               // Fields read before the failure are merged before the error propagates, so the
               // builder can end up holding a mix of old and partly read values.
               this.mergeRecord(unfinished);
            }
            throw e;
         }
         // Reached only after a successful parse.
         this.mergeRecord(parsed);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Same erasure behavior as in Record: the original throwable leaves unchanged.
      throw (T) thrown;
   }

   /**
    * The fields under the descriptor's names, as protobuf's reflection and callers set them. The
    * builder a getXBuilder method returns is a copy: its result goes back through setX.
    */
   public long getContentID() {
      return sequence;
   }

   public RecordBuilder setContentID(long value) {
      // Any value is accepted; 0 makes writeTo omit the field.
      sequence = value;
      onChanged();
      return this;
   }

   public RecordBuilder clearContentID() {
      sequence = 0L;
      onChanged();
      return this;
   }

   public int getTypeValue() {
      return kind;
   }

   public RecordBuilder setTypeValue(int value) {
      // Numbers outside ContentType are accepted; getType then reports UNRECOGNIZED.
      kind = value;
      onChanged();
      return this;
   }

   public ContentType getType() {
      ContentType value = ContentType.forNumber(kind);
      return value == null ? ContentType.UNRECOGNIZED : value;
   }

   public RecordBuilder setType(ContentType value) {
      // A null value throws NullPointerException from getNumber.
      kind = value.getNumber();
      onChanged();
      return this;
   }

   public RecordBuilder clearType() {
      kind = 0;
      onChanged();
      return this;
   }

   public String getTemplateID() {
      // Unlike Record.getLabel, this decodes a ByteString on every call and stores nothing back.
      return label instanceof String ? (String) label : ((ByteString) label).toStringUtf8();
   }

   public RecordBuilder setTemplateID(String value) {
      // Null is refused, since Record.getLabel would otherwise fail casting it to ByteString.
      if (value == null) {
          throw new NullPointerException();
      }
      label = value;
      onChanged();
      return this;
   }

   public RecordBuilder setTemplateIDBytes(ByteString value) {
      // Bytes must be valid UTF-8 so that getTemplateID and Record.getLabel can decode them; a
      // null value throws NullPointerException here.
      if (!value.isValidUtf8()) {
          throw new IllegalArgumentException("Byte string is not UTF-8.");
      }
      label = value;
      onChanged();
      return this;
   }

   public RecordBuilder clearTemplateID() {
      label = "";
      onChanged();
      return this;
   }

   public boolean hasStartDate() {
      return createdAt != null;
   }

   public Timestamp getStartDate() {
      return createdAt == null ? Timestamp.getDefaultInstance() : createdAt;
   }

   public RecordBuilder setStartDate(Timestamp value) {
      // Null is accepted and has the same effect as clearStartDate.
      createdAt = value;
      onChanged();
      return this;
   }

   public RecordBuilder clearStartDate() {
      createdAt = null;
      onChanged();
      return this;
   }

   public Timestamp.Builder getStartDateBuilder() {
      return createdAt == null ? Timestamp.newBuilder() : createdAt.toBuilder();
   }

   public boolean hasExpirationDate() {
      return updatedAt != null;
   }

   public Timestamp getExpirationDate() {
      return updatedAt == null ? Timestamp.getDefaultInstance() : updatedAt;
   }

   public RecordBuilder setExpirationDate(Timestamp value) {
      // Null is accepted and has the same effect as clearExpirationDate.
      updatedAt = value;
      onChanged();
      return this;
   }

   public RecordBuilder clearExpirationDate() {
      updatedAt = null;
      onChanged();
      return this;
   }

   public Timestamp.Builder getExpirationDateBuilder() {
      return updatedAt == null ? Timestamp.newBuilder() : updatedAt.toBuilder();
   }

   public boolean hasContent() {
      return detail != null;
   }

   public NotificationContent getContent() {
      return detail == null ? NotificationContent.defaultInstance : detail;
   }

   public RecordBuilder setContent(NotificationContent value) {
      // Null is accepted and has the same effect as clearContent.
      detail = value;
      onChanged();
      return this;
   }

   public RecordBuilder clearContent() {
      detail = null;
      onChanged();
      return this;
   }

   public AnnotationBuilder getContentBuilder() {
      // With no content set, a fresh NotificationContent builder is returned.
      return detail == null ? NotificationContent.newBuilder() : detail.toBuilder();
   }
}
