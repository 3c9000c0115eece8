/*
 * Protobuf message carrying a popup action: user and content IDs, platform, device, popup
 * language, action and page. An instance comes either from the stream constructor, which reads the
 * input tag by tag, or from PopupActionRequestBuilder.buildPartial, which copies the builder's
 * values in. writeTo and getSerializedSize go through the fields in the same order and leave out
 * the same default values, so the cached size matches the bytes written. equals and hashCode cover
 * the same seven fields plus unknown fields. toBuilder and both newBuilderForType methods hand
 * editing back to PopupActionRequestBuilder.
 */
package app.event;

import app.notification.proto.DeviceType;
import app.notification.proto.NotificationPage;
import app.notification.proto.Platform;
import app.notification.proto.PopupActionType;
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
import com.google.protobuf.UnknownFieldSet;
import notification.FieldParser;

import java.io.IOException;
import java.util.Objects;

public final class PopupActionRequest extends GeneratedMessageV3 implements MessageOrBuilder {

    /**
     * Shared all-defaults instance; toBuilder and the builder's mergeFromMessage test for it by
     * identity to skip copying.
     */
    public static final PopupActionRequest DEFAULT_INSTANCE = new PopupActionRequest();
    public static final FieldParser PARSER = new FieldParser(4);
    public int action;
    public int device;
    /**
     * Cached isInitialized answer: -1 means not yet computed, 1 means true, 0 means false.
     */
    public byte memoizedIsInitialized;
    public long contentID;
    public int pageID;
    public int platform;
    /**
     * Holds either a String or a UTF-8 ByteString; getPopupLanguage replaces a ByteString with its
     * decoded String, and volatile makes that swap visible to other threads.
     */
    public volatile Object popupLanguage;
    public long userID;

    /**
     * Used by buildPartial: the superclass takes the builder's unknown fields, and buildPartial
     * then copies the field values in.
     */
    public PopupActionRequest(GeneratedMessageV3.Builder builder) {
        super(builder);
        memoizedIsInitialized = (byte) -1;
    }

    /**
     * Proto3 defaults: zero for numbers and enums, and an empty language string.
     */
    public PopupActionRequest() {
        memoizedIsInitialized = (byte) -1;
        platform = 0;
        device = 0;
        popupLanguage = "";
        action = 0;
        pageID = 0;
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new PopupActionRequest();
    }

    /**
     * Parses one message until the input ends or an end-group tag is reached; fields missing from
     * the input keep the defaults that this() set.
     */
    public PopupActionRequest(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        this();
        try {
            Objects.requireNonNull(extensionRegistryLite);
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // A tag is field number times 8 plus wire type: 8 is field 1 as a varint,
                        // 34 is field 4 (4*8 + 2) as a length-delimited string, and 56 is field 7.
                        // A tag of 0 means the input has ended.
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            userID = codedInputStream.readUInt64();
                        } else if (readTag == 16) {
                            platform = codedInputStream.readEnum();
                        } else if (readTag == 24) {
                            device = codedInputStream.readEnum();
                        } else if (readTag == 34) {
                            popupLanguage = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 40) {
                            action = codedInputStream.readEnum();
                        } else if (readTag == 48) {
                            contentID = codedInputStream.readUInt64();
                        } else if (readTag == 56) {
                            pageID = codedInputStream.readEnum();
                        } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this partly filled message lets a caller, such as the
                        // builder's mergeFromStream, keep the fields read so far.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Other I/O failures are wrapped so every parse error reaches the caller
                        // as InvalidProtocolBufferException.
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable failure) {
                    // Unknown fields read so far are stored before rethrowing, so the unfinished
                    // message carries them as well.
                    unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw failure;
                }
            }
            unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        } catch (Throwable failure) {
            // Passes any checked failure on unchanged, since the constructor declares no
            // exceptions.
            throw rethrowUnchecked(failure);
        }
    }

    public static PopupActionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UnknownFieldSet unknownFieldsOf(PopupActionRequest popupActionRequest) {
        return popupActionRequest.unknownFields;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor's field accessors to this class and the builder class on first use,
        // for protobuf's reflection.
        return MessageProto.popupActionRequestFieldAccessorTable.ensureFieldAccessorsInitialized(PopupActionRequest.class, (Class) PopupActionRequestBuilder.class);
    }

    @Override
    public Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public PopupActionRequestBuilder toBuilder() {
        PopupActionRequestBuilder builder = new PopupActionRequestBuilder();
        // The default instance holds only defaults, so a fresh builder already matches it.
        if (this == DEFAULT_INSTANCE) {
            return builder;
        }
        builder.mergeFromMessage(this);
        return builder;
    }

    /**
     * Decodes a ByteString once and stores the String back, so later calls take the first branch.
     */
    public String getPopupLanguage() {
        Object obj = popupLanguage;
        if (obj instanceof String) {
            return (String) obj;
        }
        String utf8 = ((ByteString) obj).toStringUtf8();
        popupLanguage = utf8;
        return utf8;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the first call caches 1, and this method never writes 0.
        byte memoized = memoizedIsInitialized;
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Writes fields in ascending field number, leaving out each one that holds its default: zero,
     * an empty string, the enum's unknown constant, or PAGE_ALL for pageID. A reader therefore
     * gets the default back for each omitted field. Unknown fields are written last and unchanged,
     * so fields this class does not declare survive a parse-and-write round trip.
     */
    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        long userIDValue = userID;
        if (userIDValue != 0) {
            codedOutputStream.writeUInt64(1, userIDValue);
        }
        int platformValue = platform;
        if (platformValue != Platform.PLATFORM_UNKNOWN.getNumber()) {
            codedOutputStream.writeEnum(2, platform);
        }
        int deviceValue = device;
        if (deviceValue != DeviceType.DEVICE_UNKNOWN.getNumber()) {
            codedOutputStream.writeEnum(3, device);
        }
        if (!GeneratedMessageV3.isStringEmpty(popupLanguage)) {
            GeneratedMessageV3.writeString(codedOutputStream, 4, popupLanguage);
        }
        int actionValue = action;
        if (actionValue != PopupActionType.POPUP_ACTION_UNKNOWN.getNumber()) {
            codedOutputStream.writeEnum(5, action);
        }
        long contentIDValue = contentID;
        if (contentIDValue != 0) {
            codedOutputStream.writeUInt64(6, contentIDValue);
        }
        int pageIDValue = pageID;
        if (pageIDValue != NotificationPage.PAGE_ALL.getNumber()) {
            codedOutputStream.writeEnum(7, pageID);
        }
        unknownFields.writeTo(codedOutputStream);
    }

    @Override
    public int getSerializedSize() {
        int computeUInt64Size;
        // -1 means not yet computed; the result is cached on the instance and must match what
        // writeTo emits.
        int memoized = memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        long userIDValue = userID;
        // Each term is tag size plus value size; for userID = 5 that is one tag byte and one
        // varint byte, 2 bytes in all.
        int computeSize = userIDValue != 0 ? CodedOutputStream.computeUInt64Size(1, userIDValue) + 0 : 0;
        int platformValue = platform;
        if (platformValue != Platform.PLATFORM_UNKNOWN.getNumber()) {
            computeSize += CodedOutputStream.computeEnumSize(2, platform);
        }
        int deviceValue = device;
        if (deviceValue != DeviceType.DEVICE_UNKNOWN.getNumber()) {
            computeSize += CodedOutputStream.computeEnumSize(3, device);
        }
        // A non-empty string adds its tag, a length prefix and its UTF-8 bytes.
        if (!GeneratedMessageV3.isStringEmpty(popupLanguage)) {
            computeUInt64Size = computeSize + GeneratedMessageV3.computeStringSize(4, popupLanguage);
        } else {
            computeUInt64Size= computeSize;
        }
        int actionValue = action;
        if (actionValue != PopupActionType.POPUP_ACTION_UNKNOWN.getNumber()) {
            computeUInt64Size += CodedOutputStream.computeEnumSize(5, action);
        }
        long contentIDValue = contentID;
        if (contentIDValue != 0) {
            computeUInt64Size += CodedOutputStream.computeUInt64Size(6, contentIDValue);
        }
        int pageIDValue = pageID;
        if (pageIDValue != NotificationPage.PAGE_ALL.getNumber()) {
            computeUInt64Size += CodedOutputStream.computeEnumSize(7, pageID);
        }
        int number = computeUInt64Size + unknownFields.getSerializedSize();
        memoizedSize = number;
        return number;
    }

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    /**
     * Compares every field value, with popupLanguage compared as decoded Strings so that a String
     * and a ByteString holding the same text match; an object of another type goes to the
     * superclass's reflective comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PopupActionRequest)) {
            return super.equals(obj);
        }
        PopupActionRequest popupActionRequest = (PopupActionRequest) obj;
        long userIDValue = userID;
        if (userIDValue != popupActionRequest.userID) {
            return false;
        }
        int platformValue = platform;
        if (platformValue != popupActionRequest.platform) {
            return false;
        }
        int deviceValue = device;
        if (deviceValue != popupActionRequest.device) {
            return false;
        }
        if (!getPopupLanguage().equals(popupActionRequest.getPopupLanguage())) {
            return false;
        }
        int actionValue = action;
        if (actionValue != popupActionRequest.action) {
            return false;
        }
        long contentIDValue = contentID;
        if (contentIDValue != popupActionRequest.contentID) {
            return false;
        }
        int pageIDValue = pageID;
        if (pageIDValue != popupActionRequest.pageID) {
            return false;
        }
        return unknownFields.equals(popupActionRequest.unknownFields);
    }

    @Override
    public int hashCode() {
        int hash;
        // 0 means not yet computed; a hash that really comes out as 0 is recomputed on every call.
        int memoized = memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        // Starts from 779 plus the descriptor's hash. For each field n it then multiplies by 37,
        // adds n, multiplies by 53 and adds the value's hash. It ends with times 29 plus the
        // unknown fields' hash, so equal messages by equals hash alike.
        int number = (((779 + MessageProto.popupActionRequestDescriptor.hashCode()) * 37) + 1)
                * 53;
        hash = Internal.hashLong(userID) ;
        int number2 = ((((((((((((number + hash) * 37) + 2) * 53) + platform) * 37) + 3) * 53) + device) * 37) + 4) * 53) + getPopupLanguage().hashCode();
        int number3 = ((((((((((number2 * 37) + 5) * 53) + action) * 37) + 6) * 53) +
                Internal.hashLong(contentID)) * 37) + 7) * 53;
        int  pageIDValue = pageID;
        int hashCode = (((number3 + pageIDValue) * 29) +
                unknownFields.hashCode());
        memoizedHashCode = hashCode;
        return hashCode;
    }

    @Override
    public Message.Builder newBuilderForType() {
        // Returns an all-defaults builder through the identity shortcut in toBuilder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The builder is not nested in this class, so it cannot take protobuf's protected
        // BuilderParent; nothing here builds this message inside a parent builder.
        return new PopupActionRequestBuilder();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast is erased at run time, so the original throwable is rethrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) th;
    }

    /**
     * The fields under the descriptor's names, as protobuf's reflection (toString, getAllFields)
     * reads them.
     */
    public long getUserID() {
        return userID;
    }

    public int getPlatformValue() {
        return platform;
    }

    public Platform getPlatform() {
        // forNumber returns null for a number the enum does not list; that reads as UNRECOGNIZED,
        // while getPlatformValue still returns the raw number.
        Platform value = Platform.forNumber(platform);
        return value == null ? Platform.UNRECOGNIZED : value;
    }

    public int getDeviceValue() {
        return device;
    }

    public DeviceType getDevice() {
        // An unlisted device number reads as UNRECOGNIZED; getDeviceValue still returns the raw
        // number.
        DeviceType value = DeviceType.forNumber(device);
        return value == null ? DeviceType.UNRECOGNIZED : value;
    }

    public ByteString getPopupLanguageBytes() {
        // Encodes a new ByteString from the decoded text on each call.
        return ByteString.copyFromUtf8(getPopupLanguage());
    }

    public int getActionValue() {
        return action;
    }

    public PopupActionType getAction() {
        // An unlisted action number reads as UNRECOGNIZED; getActionValue still returns the raw
        // number.
        PopupActionType value = PopupActionType.forNumber(action);
        return value == null ? PopupActionType.UNRECOGNIZED : value;
    }

    public long getContentID() {
        return contentID;
    }

    public int getPageIDValue() {
        return pageID;
    }

    public NotificationPage getPageID() {
        // An unlisted page number reads as UNRECOGNIZED; getPageIDValue still returns the raw
        // number.
        NotificationPage value = NotificationPage.forNumber(pageID);
        return value == null ? NotificationPage.UNRECOGNIZED : value;
    }
}
