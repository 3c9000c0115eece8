/*
 * A mutable builder that collects text, action and actionID and copies them into a new
 * ButtonSettings in buildPartial. Values arrive through the setters, through mergeButton from
 * another message, or through mergeFrom, which parses a stream with ButtonSettings.parser. Merging
 * follows proto3 rules, so only non-default source values overwrite, and every change calls
 * onChanged. The message's toBuilder and newBuilder start from a fresh builder and merge into it.
 */
package notification;

import app.notification.proto.NotificationAction;
import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;

/**
 * Mutable builder for ButtonSettings; its defaults match the message's.
 */
public final class ButtonSettingsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Like the message's fields, this holds a String or, after setTextBytes, a ByteString;
     * buildPartial hands either form over unchanged.
     */
    Object text = "";
    Object action = "";
    int actionID = 0;

    public ButtonSettingsBuilder() {
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return NotificationContentProto.buttonSettingsDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ButtonSettings.defaultInstance;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NotificationContentProto.buttonSettingsAccessorTable.ensureFieldAccessorsInitialized(ButtonSettings.class, (Class) ButtonSettingsBuilder.class);
    }

    @Override
    public final ButtonSettings build() {
        ButtonSettings buttonSettings = this.buildPartial();
        // The message has no required field that could be missing, so this check passes and build
        // returns what buildPartial made.
        if (!buttonSettings.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(buttonSettings);
        }
        return buttonSettings;
    }

    @Override
    public final ButtonSettings buildPartial() {
        // Passing the builder lets the base class take the builder's unknown fields; the three
        // fields are then copied one by one.
        ButtonSettings buttonSettings = new ButtonSettings(this);
        buttonSettings.text = this.text;
        buttonSettings.action = this.action;
        buttonSettings.actionID = this.actionID;
        // Tells the base builder that a message has been built from its current state.
        this.onBuilt();
        return buttonSettings;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // super.clear drops the unknown fields, and the three fields go back to the same defaults
        // the message uses.
        super.clear();
        this.text = "";
        this.action = "";
        this.actionID = 0;
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof ButtonSettings) {
            this.mergeButton((ButtonSettings) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        // Stays null on success. On failure it takes the partly parsed message, so the finally
        // block merges what was read before the error propagates.
        ButtonSettings unfinished = null;
        try {
            this.mergeButton((ButtonSettings) ButtonSettings.parser.parsePartialFrom(input, extensionRegistry));
        } catch (InvalidProtocolBufferException e) {
            unfinished = (ButtonSettings) e.getUnfinishedMessage();
            // unwrapIOException gives the wrapped IOException when there is one, and sneakyThrow
            // lets it leave this method, which declares no checked exception.
            throw sneakyThrow(e.unwrapIOException());
        } finally {
            if (unfinished != null) {
                this.mergeButton(unfinished);
            }
        }
        return this;
    }

    /**
     * Proto3 merge: only the source's non-default values overwrite.
     */
    public final void mergeButton(ButtonSettings buttonSettings) {
        // Identity check: merging the default instance changes nothing and skips onChanged.
        if (buttonSettings == ButtonSettings.defaultInstance) {
            return;
        }
        // For example, builder text "Buy" merged with source text "" and actionID 3 keeps text
        // "Buy" and sets actionID to 3. The raw field is copied, so a ByteString stays a
        // ByteString.
        if (!buttonSettings.getText().isEmpty()) {
            this.text = buttonSettings.text;
        }
        if (!buttonSettings.getAction().isEmpty()) {
            this.action = buttonSettings.action;
        }
        if (buttonSettings.actionID != 0) {
            this.actionID = buttonSettings.actionID;
        }
        // The source's unknown fields are merged into the builder's rather than replacing them.
        super.mergeUnknownFields(ButtonSettings.unknownFieldsOf(buttonSettings));
        this.onChanged();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the checked exception is thrown as it is.
        throw (T) thrown;
    }

    /**
     * The fields under the descriptor's names, as protobuf's reflection and callers set them. The
     * builder a getXBuilder method returns is a copy: its result goes back through setX.
     */
    public String getText() {
        // Unlike the message's getter, this decodes a ByteString on every call and does not cache
        // the result.
        return text instanceof String ? (String) text : ((ByteString) text).toStringUtf8();
    }

    public ButtonSettingsBuilder setText(String value) {
        // Null is refused; clearText is the way back to the empty default.
        if (value == null) {
            throw new NullPointerException();
        }
        text = value;
        onChanged();
        return this;
    }

    public ButtonSettingsBuilder setTextBytes(ByteString value) {
        // The bytes must be valid UTF-8 because the message parses this field with
        // readStringRequireUtf8; a null value fails here with NullPointerException.
        if (!value.isValidUtf8()) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
        text = value;
        onChanged();
        return this;
    }

    public ButtonSettingsBuilder clearText() {
        text = "";
        onChanged();
        return this;
    }

    public String getAction() {
        return action instanceof String ? (String) action : ((ByteString) action).toStringUtf8();
    }

    public ButtonSettingsBuilder setAction(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        action = value;
        onChanged();
        return this;
    }

    public ButtonSettingsBuilder setActionBytes(ByteString value) {
        if (!value.isValidUtf8()) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
        action = value;
        onChanged();
        return this;
    }

    public ButtonSettingsBuilder clearAction() {
        action = "";
        onChanged();
        return this;
    }

    public int getActionIDValue() {
        return actionID;
    }

    public ButtonSettingsBuilder setActionIDValue(int value) {
        // Any int is accepted; a value with no NotificationAction constant reads back from
        // getActionID as UNRECOGNIZED.
        actionID = value;
        onChanged();
        return this;
    }

    public NotificationAction getActionID() {
        NotificationAction value = NotificationAction.forNumber(actionID);
        return value == null ? NotificationAction.UNRECOGNIZED : value;
    }

    public ButtonSettingsBuilder setActionID(NotificationAction value) {
        actionID = value.getNumber();
        onChanged();
        return this;
    }

    public ButtonSettingsBuilder clearActionID() {
        actionID = 0;
        onChanged();
        return this;
    }
}
