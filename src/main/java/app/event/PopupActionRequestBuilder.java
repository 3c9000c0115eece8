/*
 * Mutable builder for PopupActionRequest: callers set fields through the typed setters or
 * protobuf's reflection, and buildPartial then copies the values into a new message.
 * mergeFromStream parses a message with the message's parser and hands it to mergeFromMessage.
 * toBuilder and mergeFrom use mergeFromMessage as well, and it copies only fields holding
 * non-default values. Each setter and clear method calls onChanged after writing, so the base
 * builder can pass the change on to any parent builder.
 */
package app.event;

import app.notification.proto.NotificationPage;
import app.notification.proto.PopupActionType;
import app.notification.proto.DeviceType;
import app.notification.proto.Platform;
import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

public final class PopupActionRequestBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    /**
     * Same layout as the message: enum fields keep their raw number, and popupLanguage holds a
     * String or a UTF-8 ByteString.
     */
    public int action;
    public int device;
    public long contentID;
    public int pageID;
    public int platform = 0;
    public Object popupLanguage = "";
    public long userID;

    public PopupActionRequestBuilder() {
        PopupActionRequest popupActionRequest = PopupActionRequest.DEFAULT_INSTANCE;
    }

    @Override
    public PopupActionRequestBuilder clear() {
        resetFields();
        return this;
    }

    public final void resetFields() {
        // super.clear also drops the unknown fields; the lines after it restore the same defaults
        // that the message's no-argument constructor sets.
        super.clear();
        userID = 0L;
        platform = 0;
        device = 0;
        popupLanguage = "";
        action = 0;
        contentID = 0L;
        pageID = 0;
    }

    @Override
    public PopupActionRequestBuilder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        // Overrides like this one only narrow the return type, so chained calls keep the builder
        // type.
        return (PopupActionRequestBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public PopupActionRequestBuilder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (PopupActionRequestBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public PopupActionRequestBuilder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (PopupActionRequestBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public PopupActionRequestBuilder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (PopupActionRequestBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public PopupActionRequestBuilder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (PopupActionRequestBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public PopupActionRequestBuilder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (PopupActionRequestBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public PopupActionRequestBuilder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (PopupActionRequestBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public PopupActionRequestBuilder clone() {
        return (PopupActionRequestBuilder) super.clone();
    }

    @Override
    public Message getDefaultInstanceForType() {
        return PopupActionRequest.DEFAULT_INSTANCE;
    }

    @Override
    public PopupActionRequest build() {
        PopupActionRequest buildPartial = buildPartial();
        // The message's isInitialized returns true here because no field is required, so build
        // gives the same result as buildPartial.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public PopupActionRequest buildPartial() {
        // The constructor passes this builder to the superclass, which takes its unknown fields.
        PopupActionRequest popupActionRequest = new PopupActionRequest(this);
        popupActionRequest.userID = userID;
        popupActionRequest.platform = platform;
        popupActionRequest.device = device;
        // The String or ByteString object is shared, not converted.
        popupActionRequest.popupLanguage = popupLanguage;
        popupActionRequest.action = action;
        popupActionRequest.contentID = contentID;
        popupActionRequest.pageID = pageID;
        // onBuilt tells the base builder that a message has been built from its current state.
        onBuilt();
        return popupActionRequest;
    }

    @Override
    public PopupActionRequestBuilder mergeFrom(Message message) {
        // A message of this type merges field by field; any other message goes through the base
        // class's reflective merge.
        if (message instanceof PopupActionRequest) {
            mergeFromMessage((PopupActionRequest) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public PopupActionRequestBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            PopupActionRequest unfinished = null;
            PopupActionRequest parsed;
            try {
                try {
                    // The parsed message is merged only after parsing returns.
                    parsed = (PopupActionRequest) PopupActionRequest.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // The parser's partly filled message, if any, is kept so that fields read
                    // before the error are still merged; unwrapIOException returns the underlying
                    // IOException when one caused the error.
                    unfinished = (PopupActionRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } catch (Throwable failure) {
                // Keep whatever was read before the failure
                if (unfinished != null) {
                    mergeFromMessage(unfinished);
                }
                throw failure;
            }
            mergeFromMessage(parsed);
        } catch (Throwable failure) {
            throw rethrowUnchecked(failure);
        }
    }

    public final void mergeFromMessage(PopupActionRequest popupActionRequest) {
        // The default instance holds only defaults, so merging it would change nothing.
        if (popupActionRequest == PopupActionRequest.DEFAULT_INSTANCE) {
            return;
        }
        // Only non-default values overwrite: merging a message with userID 0 into a builder
        // holding userID 7 keeps 7. A merge therefore cannot reset a field to its default.
        if (popupActionRequest.userID != 0) {
            long userIDValue = popupActionRequest.userID;
            userID = userIDValue;
            onChanged();
        }
        int platformValue = popupActionRequest.platform;
        if (platformValue != 0) {
            platform = platformValue;
            onChanged();
        }
        int deviceValue = popupActionRequest.device;
        if (deviceValue != 0) {
            device = deviceValue;
            onChanged();
        }
        // Emptiness is tested on the decoded text, but the stored String or ByteString object is
        // what gets copied.
        if (!popupActionRequest.getPopupLanguage().isEmpty()) {
            Object popupLanguageValue = popupActionRequest.popupLanguage;
            popupLanguage = popupLanguageValue;
            onChanged();
        }
        int actionValue = popupActionRequest.action;
        if (actionValue != 0) {
            action = actionValue;
            onChanged();
        }
        long contentIDValue = popupActionRequest.contentID;
        if (contentIDValue != 0) {
            contentID = contentIDValue;
            onChanged();
        }
        int idValue = popupActionRequest.pageID;
        if (idValue != 0) {
            pageID = idValue;
            onChanged();
        }
        // Unknown fields are merged into the builder's own set instead of replacing it.
        super.mergeUnknownFields(PopupActionRequest.unknownFieldsOf(popupActionRequest));
        onChanged();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast is erased at run time, so the original throwable is rethrown as is; the return
        // type only lets the caller write throw.
        throw (T) th;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return MessageProto.popupActionRequestDescriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor's field accessors to the message and builder classes on first use,
        // for reflective get and set.
        return MessageProto.popupActionRequestFieldAccessorTable.ensureFieldAccessorsInitialized(
                PopupActionRequest.class, (Class) PopupActionRequestBuilder.class);
    }

    @Override
    public boolean isInitialized() {
        // No field is required, so the builder reports itself ready to build.
        return true;
    }

    /**
     * The fields under the descriptor's names, as protobuf's reflection and callers set them. The
     * builder a getXBuilder method returns is a copy: its result goes back through setX.
     */
    public long getUserID() {
        return userID;
    }

    public PopupActionRequestBuilder setUserID(long value) {
        userID = value;
        onChanged();
        return this;
    }

    public PopupActionRequestBuilder clearUserID() {
        userID = 0L;
        onChanged();
        return this;
    }

    public int getPlatformValue() {
        return platform;
    }

    /**
     * Accepts any number, including numbers the enum lacks; getPlatform then reports UNRECOGNIZED.
     */
    public PopupActionRequestBuilder setPlatformValue(int value) {
        platform = value;
        onChanged();
        return this;
    }

    public Platform getPlatform() {
        Platform value = Platform.forNumber(platform);
        return value == null ? Platform.UNRECOGNIZED : value;
    }

    public PopupActionRequestBuilder setPlatform(Platform value) {
        // Stores the constant's wire number, the form every enum field is kept in.
        platform = value.getNumber();
        onChanged();
        return this;
    }

    public PopupActionRequestBuilder clearPlatform() {
        // 0 is the same value resetFields stores for platform.
        platform = 0;
        onChanged();
        return this;
    }

    public int getDeviceValue() {
        return device;
    }

    public PopupActionRequestBuilder setDeviceValue(int value) {
        device = value;
        onChanged();
        return this;
    }

    public DeviceType getDevice() {
        DeviceType value = DeviceType.forNumber(device);
        return value == null ? DeviceType.UNRECOGNIZED : value;
    }

    public PopupActionRequestBuilder setDevice(DeviceType value) {
        device = value.getNumber();
        onChanged();
        return this;
    }

    public PopupActionRequestBuilder clearDevice() {
        device = 0;
        onChanged();
        return this;
    }

    public String getPopupLanguage() {
        // Unlike the message's getter, this decodes a ByteString on every call and does not store
        // the result.
        return popupLanguage instanceof String ? (String) popupLanguage : ((ByteString) popupLanguage).toStringUtf8();
    }

    public PopupActionRequestBuilder setPopupLanguage(String value) {
        // Null is rejected, so the field only ever holds a String or a ByteString.
        if (value == null) {
            throw new NullPointerException();
        }
        popupLanguage = value;
        onChanged();
        return this;
    }

    public PopupActionRequestBuilder setPopupLanguageBytes(ByteString value) {
        // Bytes that are not valid UTF-8 are refused, since getPopupLanguage and the built message
        // decode them as UTF-8 text.
        if (!value.isValidUtf8()) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
        popupLanguage = value;
        onChanged();
        return this;
    }

    public PopupActionRequestBuilder clearPopupLanguage() {
        // Restores the empty default, which the message's writeTo leaves out.
        popupLanguage = "";
        onChanged();
        return this;
    }

    public int getActionValue() {
        return action;
    }

    public PopupActionRequestBuilder setActionValue(int value) {
        action = value;
        onChanged();
        return this;
    }

    public PopupActionType getAction() {
        // An unlisted action number reads as UNRECOGNIZED, while getActionValue returns the raw
        // number.
        PopupActionType value = PopupActionType.forNumber(action);
        return value == null ? PopupActionType.UNRECOGNIZED : value;
    }

    public PopupActionRequestBuilder setAction(PopupActionType value) {
        action = value.getNumber();
        onChanged();
        return this;
    }

    public PopupActionRequestBuilder clearAction() {
        action = 0;
        onChanged();
        return this;
    }

    public long getContentID() {
        return contentID;
    }

    public PopupActionRequestBuilder setContentID(long value) {
        contentID = value;
        onChanged();
        return this;
    }

    public PopupActionRequestBuilder clearContentID() {
        contentID = 0L;
        onChanged();
        return this;
    }

    public int getPageIDValue() {
        return pageID;
    }

    /**
     * Accepts any number, including numbers the enum lacks; getPageID then reports UNRECOGNIZED.
     */
    public PopupActionRequestBuilder setPageIDValue(int value) {
        pageID = value;
        onChanged();
        return this;
    }

    public NotificationPage getPageID() {
        NotificationPage value = NotificationPage.forNumber(pageID);
        return value == null ? NotificationPage.UNRECOGNIZED : value;
    }

    public PopupActionRequestBuilder setPageID(NotificationPage value) {
        pageID = value.getNumber();
        onChanged();
        return this;
    }

    public PopupActionRequestBuilder clearPageID() {
        // Stores 0, the same value resetFields and the message's constructor use for pageID.
        pageID = 0;
        onChanged();
        return this;
    }
}
