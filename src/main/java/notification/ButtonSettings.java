/*
 * A protobuf message holding a button's text, its action string and a numeric action id, read from
 * and written to the wire format by hand. The parsing constructor fills the fields tag by tag and
 * keeps any fields it does not know in unknownFields. FieldParser with variant 2 calls that
 * constructor, and ButtonSettingsBuilder fills the same fields through buildPartial. The string
 * fields may hold a String or a ByteString, and the getters decode them only when read. The
 * serialized size and the hash code are computed on first use and then kept in inherited memo
 * fields.
 */
package notification;

import app.notification.proto.NotificationAction;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Message notification.ButtonSetting: field 1 text (string), 2 action (string), 3 actionID (enum
 * notification.Action). Proto3 defaults are not written on the wire.
 */
public final class ButtonSettings extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * The shared empty message. toBuilder and the builder's mergeButton compare against it by
     * identity to skip work, and it is the answer to getDefaultInstanceForType.
     */
    public static final ButtonSettings defaultInstance = new ButtonSettings();
    /**
     * Variant 2 makes FieldParser call this class's parsing constructor.
     */
    public static final FieldParser parser = new FieldParser(2);
    /**
     * -1 means not yet checked and 1 means checked and initialized; isInitialized stores its
     * result here.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Holds a String or, when copied from a builder that was given bytes, a ByteString; getText
     * swaps in the decoded String. The field is volatile so that swap is visible to other threads.
     */
    volatile Object text = "";
    volatile Object action = "";
    /**
     * The raw enum number, kept as an int so that numbers NotificationAction has no constant for
     * survive parsing and reserialization.
     */
    int actionID = 0;

    public ButtonSettings(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    public ButtonSettings() {
    }

    public ButtonSettings(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Touching the registry throws NullPointerException at once when it is null.
        extensionRegistry.getClass();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs the field number and wire type as number << 3 | type: 10 is field 1
                // length-delimited, 18 is field 2 length-delimited and 24 is field 3 varint. A tag
                // of zero means the input has ended.
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    this.text = input.readStringRequireUtf8();
                } else if (tag == 18) {
                    this.action = input.readStringRequireUtf8();
                } else if (tag == 24) {
                    this.actionID = input.readEnum();
                } else if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels on the exception, so
            // ButtonSettingsBuilder.mergeFrom can still merge what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure alike, so even an unfinished message has its
            // unknown fields set.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    /**
     * A static accessor that lets the builder read the inherited protected unknownFields.
     */
    public static UnknownFieldSet unknownFieldsOf(ButtonSettings buttonSettings) {
        return buttonSettings.unknownFields;
    }

    public final String getText() {
        Object ref = this.text;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Decodes once and caches the String, so later calls take the fast branch above.
        String s = ((ByteString) ref).toStringUtf8();
        this.text = s;
        return s;
    }

    public final String getAction() {
        Object ref = this.action;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.action = s;
        return s;
    }

    public static ButtonSettingsBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The builder is not nested in this class, so it cannot take protobuf's protected
        // BuilderParent; nothing here builds this message inside a parent builder.
        return new ButtonSettingsBuilder();
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new ButtonSettings();
    }

    @Override
    public final ButtonSettingsBuilder toBuilder() {
        ButtonSettingsBuilder builder = new ButtonSettingsBuilder();
        // The default instance has nothing to copy, so the new builder stays at its defaults.
        if (this != defaultInstance) {
            builder.mergeButton(this);
        }
        return builder;
    }

    @Override
    public final Parser getParserForType() {
        return parser;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NotificationContentProto.buttonSettingsAccessorTable.ensureFieldAccessorsInitialized(ButtonSettings.class, (Class) ButtonSettingsBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // The message has no required fields, so the first check records success.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Proto3 leaves default values off the wire, so empty strings and ACTION_NOT_SPECIFIED are
        // skipped and an all-default message writes only its unknown fields.
        if (!GeneratedMessageV3.isStringEmpty(this.text)) {
            GeneratedMessageV3.writeString(output, 1, this.text);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.action)) {
            GeneratedMessageV3.writeString(output, 2, this.action);
        }
        if (this.actionID != NotificationAction.ACTION_NOT_SPECIFIED.getNumber()) {
            output.writeEnum(3, this.actionID);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed. For example, text "OK" takes one tag byte, one length byte
        // and two data bytes, 4 in all, and actionID 5 adds a tag byte and a one-byte varint; the
        // total of 6 is stored for later calls.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!GeneratedMessageV3.isStringEmpty(this.text)) {
            size += GeneratedMessageV3.computeStringSize(1, this.text);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.action)) {
            size += GeneratedMessageV3.computeStringSize(2, this.action);
        }
        if (this.actionID != NotificationAction.ACTION_NOT_SPECIFIED.getNumber()) {
            size += CodedOutputStream.computeEnumSize(3, this.actionID);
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
        if (!(obj instanceof ButtonSettings)) {
            // Other message types get the inherited reflective comparison.
            return super.equals(obj);
        }
        ButtonSettings other = (ButtonSettings) obj;
        // Strings are compared after decoding, so a String and a ByteString holding the same UTF-8
        // text are equal.
        return this.getText().equals(other.getText()) && this.getAction().equals(other.getAction()) && this.actionID == other.actionID && this.unknownFields.equals(other.unknownFields);
    }

    @Override
    public final int hashCode() {
        int memoizedHash = this.memoizedHashCode;
        // Zero means not yet computed, so a hash that works out to exactly zero is recomputed on
        // every call.
        if (memoizedHash != 0) {
            return memoizedHash;
        }
        // Each field is mixed in as (hash * 37 + field number) * 53 plus the value's hash,
        // starting from the descriptor's hash; field 3 adds the raw enum number.
        int hash = ((NotificationContentProto.buttonSettingsDescriptor.hashCode() + 779) * 37 + 1) * 53;
        hash = ((this.getText().hashCode() + hash) * 37 + 2) * 53;
        hash = ((this.getAction().hashCode() + hash) * 37 + 3) * 53 + this.actionID;
        return this.memoizedHashCode = this.unknownFields.hashCode() + hash * 29;
    }

    /**
     * The fields under the descriptor's names, as protobuf's reflection (toString, getAllFields)
     * reads them.
     */
    public ByteString getTextBytes() {
        // Encodes the decoded text into a new ByteString on every call.
        return ByteString.copyFromUtf8(getText());
    }

    public ByteString getActionBytes() {
        return ByteString.copyFromUtf8(getAction());
    }

    public int getActionIDValue() {
        return actionID;
    }

    public NotificationAction getActionID() {
        // Numbers with no NotificationAction constant come back as UNRECOGNIZED; getActionIDValue
        // still gives the raw number.
        NotificationAction value = NotificationAction.forNumber(actionID);
        return value == null ? NotificationAction.UNRECOGNIZED : value;
    }
}
