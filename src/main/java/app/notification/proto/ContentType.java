package app.notification.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Protobuf enum notification.Type: the enum type at index 4 of NotificationProto.descriptor.
 * Numbers equal ordinals, in the descriptor's value order.
 */
public enum ContentType implements ProtocolMessageEnum {
    TYPE_UNKNOWN(0),
    TYPE_POP_UP(1),
    TYPE_JACKPOT(2),
    UNRECOGNIZED(-1);

    public final int value;

    static {
        values();
    }

    ContentType(int value) {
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
            return NotificationProto.descriptor.getEnumTypes().get(4).getValues().get(ordinal());
        }
        throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
    }

    @Override // com.google.protobuf.ProtocolMessageEnum
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return NotificationProto.descriptor.getEnumTypes().get(4);
    }

    /**
     * The constant with this number (numbers equal ordinals), or null for a number it does not
     * know.
     */
    public static ContentType forNumber(int value) {
        return value >= 0 && value < UNRECOGNIZED.ordinal() ? values()[value] : null;
    }

    /**
     * The constant for a value descriptor of this enum type; protobuf's reflection calls it.
     */
    public static ContentType valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != NotificationProto.descriptor.getEnumTypes().get(4)) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        return desc.getIndex() == -1 ? UNRECOGNIZED : values()[desc.getIndex()];
    }
}
