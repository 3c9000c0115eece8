/*
 * Collects the five PageRequest fields in mutable form, builds messages from them and serves
 * protobuf's reflective and stream-merging paths. Values arrive through the typed setters, through
 * mergeFromMessage from an existing message, or through mergeFromStream, which parses a whole
 * message with PageRequest.PARSER and then merges it. buildPartial copies the current fields into
 * a new PageRequest, and build adds the initialisation check. Each change calls onChanged, so a
 * parent builder, if one exists, is told about it.
 */
package app.event;

import app.notification.proto.DeviceType;
import app.notification.proto.NotificationPage;
import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

public final class PageRequestBuilder extends GeneratedMessageV3 .Builder implements MessageOrBuilder{

    /**
     * These mirror PageRequest's fields with the same defaults; keyword and sourceName may hold a
     * String or a ByteString.
     */
    public int pageType = 0;
    public long pageId;
    public int deviceType = 0;
    public Object keyword = "";
    public Object sourceName = "";

    public PageRequestBuilder(){
        PageRequest defaultInstance = PageRequest.DEFAULT_INSTANCE;
    }

     @Override
    public PageRequest buildPartial() {
        // The message shares the String or ByteString objects as they are, and its constructor
        // takes the builder's unknown fields. onBuilt then marks the builder clean for its parent,
        // if it has one.
        PageRequest getStreamRequest = new PageRequest(this);
        getStreamRequest.pageId = pageId;
        getStreamRequest.pageType = pageType;
        getStreamRequest.keyword = keyword;
        getStreamRequest.sourceName = sourceName;
        getStreamRequest.deviceType = deviceType;
        onBuilt();
        return getStreamRequest;
    }

    @Override
    public GeneratedMessageV3 .Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
        // Like the other descriptor-level overrides, this delegates to the superclass and returns
        // this builder.
        return (PageRequestBuilder) super.addRepeatedField(fieldDescriptor, value);
    }

    @Override
    public PageRequest build() {
        PageRequest messageV3BuilderT = this.buildPartial();
        // A message fresh from buildPartial has its memo at -1, so isInitialized returns true and
        // the exception is not thrown for it.
        if (!messageV3BuilderT.isInitialized()){
            UninitializedMessageException newUninitializedMessageException =
                    AbstractMessage.Builder.newUninitializedMessageException(messageV3BuilderT);
            throw newUninitializedMessageException;
        }
        return messageV3BuilderT;
    }

    @Override
    public GeneratedMessageV3 .Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (PageRequestBuilder) super.clearField(fieldDescriptor);
    }

    public final void resetFields() {
        // super.clear drops the builder's unknown fields and signals the change. The fields then
        // return to the same defaults as PageRequest's no-argument constructor.
        super.clear();
        pageId = 0L;
        pageType = 0;
        keyword = "";
        sourceName = "";
        deviceType = 0;
    }

    /**
     * Follows the proto3 merge rule: only non-default values overwrite, so a merge cannot reset a
     * field. With pageId 7 in the builder, merging a message whose pageId is 0 keeps 7, while one
     * with 9 sets 9. The default instance returns at once because it would change nothing.
     */
    public final void mergeFromMessage(PageRequest messageLite){

        if (messageLite == PageRequest.DEFAULT_INSTANCE) {
            return;
        }

        long pageId = messageLite.pageId;
        if (pageId != 0L) {
            this.pageId = pageId;
            this.onChanged();
        }

        int pageType = messageLite.pageType;
        if (pageType != 0) {
            this.pageType = pageType;
            this.onChanged();
        }

        // getKeyword runs first and replaces a ByteString on the message with its decoded String,
        // so the object copied next is a String.
        if (!messageLite.getKeyword().isEmpty()) {
            this.keyword = messageLite.keyword;
            this.onChanged();
        }

        if (!messageLite.getSourceName().isEmpty()) {
            this.sourceName = messageLite.sourceName;
            this.onChanged();
        }

        int deviceType = messageLite.deviceType;
        if (deviceType != 0){
            this.deviceType = deviceType;
            this.onChanged();
        }

        // Unknown fields are merged rather than replaced, so those already in the builder stay
        // alongside the message's own.
        UnknownFieldSet unknownFieldSetOf = PageRequest.unknownFieldsOf(messageLite);

        GeneratedMessageV3 .Builder mergeUnknownFields = (PageRequestBuilder) super.mergeUnknownFields(unknownFieldSetOf);

        this.onChanged();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public GeneratedMessageV3 .Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (PageRequestBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    /**
     * Parses a complete message first and merges it only on success. On a parse error, it takes
     * the partial message that the exception carries, and the finally block merges it, so the
     * fields read before the failure still land here. It then rethrows unchecked the underlying
     * IOException, or the parse exception itself when that wraps no IOException.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite){
        PageRequest messageLite = null;
        try {
            PageRequest messageLite1 = (PageRequest) PageRequest.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            this.mergeFromMessage(messageLite1);
        }catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            messageLite = (PageRequest) invalidProtocolBufferException.getUnfinishedMessage();
            throw rethrow(invalidProtocolBufferException.unwrapIOException());
        }
        finally {
            if (messageLite != null) {
                this.mergeFromMessage(messageLite);
            }
        }
    }

    @Override
    public GeneratedMessageV3 .Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (PageRequestBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public GeneratedMessageV3 .Builder clone() {
        return (PageRequestBuilder) super.clone();
    }

    @Override
    public Message getDefaultInstanceForType() {
        return PageRequest.DEFAULT_INSTANCE;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        // The same descriptor object that PageRequest.hashCode mixes in and that the accessor
        // table is built from.
        return MessageProto.getStreamRequestDescriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return MessageProto.getStreamRequestFieldAccessorTable.ensureFieldAccessorsInitialized(PageRequest.class, (Class) PageRequestBuilder.class);
    }

    @Override
    public AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                // Declared without throws, yet IO and parse failures still reach the caller
                // through mergeFromStream's rethrow.
                this.mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public AbstractMessage.Builder mergeFrom(Message message1) {
        // A PageRequest takes the typed merge; any other Message goes to the superclass, which
        // merges field by field through descriptors.
        if (message1 instanceof PageRequest) {
            this.mergeFromMessage((PageRequest) message1);
        } else {
            super.mergeFrom(message1);
        }
        return this;
    }

    @Override
    public GeneratedMessageV3 .Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
        return (PageRequestBuilder) super.setField(fieldDescriptor, object);
    }

    @Override
    public GeneratedMessageV3 .Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int n, Object object) {
        return (PageRequestBuilder) super.setRepeatedField(fieldDescriptor, n, object);
    }

    @Override
    public GeneratedMessageV3 .Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (PageRequestBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public GeneratedMessageV3 .Builder clear() {
        this.resetFields();
        return this;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The fields under the descriptor's names, as protobuf's reflection and callers set them. The
     * builder a getXBuilder method returns is a copy: its result goes back through setX.
     */
    public long getUserID() {
        return pageId;
    }

    public PageRequestBuilder setUserID(long value) {
        pageId = value;
        onChanged();
        return this;
    }

    public PageRequestBuilder clearUserID() {
        pageId = 0L;
        onChanged();
        return this;
    }

    public int getPageIDValue() {
        return pageType;
    }

    public PageRequestBuilder setPageIDValue(int value) {
        pageType = value;
        onChanged();
        return this;
    }

    public NotificationPage getPageID() {
        NotificationPage value = NotificationPage.forNumber(pageType);
        return value == null ? NotificationPage.UNRECOGNIZED : value;
    }

    public PageRequestBuilder setPageID(NotificationPage value) {
        pageType = value.getNumber();
        onChanged();
        return this;
    }

    public PageRequestBuilder clearPageID() {
        pageType = 0;
        onChanged();
        return this;
    }

    public String getLanguage() {
        // Unlike the message's getter, this one decodes a ByteString on every call and never
        // stores the String back.
        return keyword instanceof String ? (String) keyword : ((ByteString) keyword).toStringUtf8();
    }

    public PageRequestBuilder setLanguage(String value) {
        // Null is refused here; the Bytes variant fails on null only when it calls isValidUtf8.
        if (value == null) {
            throw new NullPointerException();
        }
        keyword = value;
        onChanged();
        return this;
    }

    public PageRequestBuilder setLanguageBytes(ByteString value) {
        // Checked on input, so only valid UTF-8 is stored, and a later toStringUtf8 returns the
        // same text.
        if (!value.isValidUtf8()) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
        keyword = value;
        onChanged();
        return this;
    }

    public PageRequestBuilder clearLanguage() {
        keyword = "";
        onChanged();
        return this;
    }

    public String getCurrencyCode() {
        return sourceName instanceof String ? (String) sourceName : ((ByteString) sourceName).toStringUtf8();
    }

    public PageRequestBuilder setCurrencyCode(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        sourceName = value;
        onChanged();
        return this;
    }

    public PageRequestBuilder setCurrencyCodeBytes(ByteString value) {
        // Same check as setLanguageBytes; the ByteString stays as it is until a getter decodes it.
        if (!value.isValidUtf8()) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
        sourceName = value;
        onChanged();
        return this;
    }

    public PageRequestBuilder clearCurrencyCode() {
        sourceName = "";
        onChanged();
        return this;
    }

    public int getDeviceValue() {
        return deviceType;
    }

    /**
     * Accepts any number, including one with no DeviceType constant; getDevice then reports
     * UNRECOGNIZED, while the number is still written out as it is.
     */
    public PageRequestBuilder setDeviceValue(int value) {
        deviceType = value;
        onChanged();
        return this;
    }

    public DeviceType getDevice() {
        DeviceType value = DeviceType.forNumber(deviceType);
        return value == null ? DeviceType.UNRECOGNIZED : value;
    }

    public PageRequestBuilder setDevice(DeviceType value) {
        // A null value fails with NullPointerException here; only the number is kept, not the
        // constant.
        deviceType = value.getNumber();
        onChanged();
        return this;
    }

    public PageRequestBuilder clearDevice() {
        // Resets to 0 rather than to a named constant, matching the message's default.
        deviceType = 0;
        onChanged();
        return this;
    }
}
