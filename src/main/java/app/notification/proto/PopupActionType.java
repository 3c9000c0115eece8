package app.notification.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Protobuf enum notification.PopupAction: the enum type at index 8 of NotificationProto.descriptor.
 * Numbers equal ordinals, in the descriptor's value order.
 */
public enum PopupActionType implements ProtocolMessageEnum {
    POPUP_ACTION_UNKNOWN(0),
    POPUP_ACTION_VIEWED(1),
    POPUP_ACTION_CLICKED_BUTTON_1(2),
    POPUP_ACTION_CLICKED_BUTTON_2(3),
    POPUP_ACTION_CLICKED_PICTURE(4),
    POPUP_ACTION_CLOSED(5),
    UNRECOGNIZED(-1);

    public final int value;

    static {
        values();
    }

    PopupActionType(int value) {
        this.value = value;
    }

    @Override // com.google.protobuf.ProtocolMessageEnum, com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Override // com.google.protobuf.ProtocolMessageEnum
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this != UNRECOGNIZED) {
            return NotificationProto.descriptor.getEnumTypes().get(8).getValues().get(ordinal());
        }
        throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
    }

    @Override // com.google.protobuf.ProtocolMessageEnum
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return NotificationProto.descriptor.getEnumTypes().get(8);
    }

    /**
     * The constant with this number (numbers equal ordinals), or null for a number it does not
     * know.
     */
    public static PopupActionType forNumber(int value) {
        return value >= 0 && value < UNRECOGNIZED.ordinal() ? values()[value] : null;
    }

    /**
     * The constant for a value descriptor of this enum type; protobuf's reflection calls it.
     */
    public static PopupActionType valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != NotificationProto.descriptor.getEnumTypes().get(8)) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        return desc.getIndex() == -1 ? UNRECOGNIZED : values()[desc.getIndex()];
    }
}
