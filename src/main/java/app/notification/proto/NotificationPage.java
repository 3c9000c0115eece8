/*
 * Lists notification target pages as a protobuf enum backed by the enum type at index 2 in
 * NotificationProto's file descriptor. Numbers equal declaration order, so forNumber indexes
 * values() directly and the descriptor methods index by ordinal. UNRECOGNIZED stands for numbers
 * unknown to this build and has neither a number nor a descriptor.
 */
package app.notification.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;

public enum NotificationPage implements ProtocolMessageEnum {
    PAGE_ALL(0),
    PAGE_MAIN_ALL(1),
    PAGE_MAIN_CASINO(2),
    PAGE_MAIN_SPORT(3),
    PAGE_MAIN_VSPORT(4),
    PAGE_SPORT_LIVE(5),
    PAGE_TVGAMES_CASINO(6),
    PAGE_PROMO_ALL(7),
    PAGE_PROMO_CASINO(8),
    PAGE_PROMO_SPORT(9),
    PAGE_TOURNAMENTS_ALL(10),
    PAGE_TOURNAMENTS_CASINO(11),
    PAGE_TOURNAMENTS_SPORT(12),
    PAGE_PROFILE_MAIN(13),
    PAGE_PROFILE_PRESONAL_INFO(14),
    PAGE_PROFILE_BET_HISTORY(15),
    PAGE_PROFILE_BALANCE(16),
    PAGE_PROFILE_GIFTBOX(17),
    PAGE_PROFILE_BONUSES(18),
    PAGE_PROFILE_SECURITY(19),
    PAGE_PINCOINS(20),
    /**
     * Declared last with ordinal 21, which forNumber uses as its exclusive upper bound.
     */
    UNRECOGNIZED(-1);

    public final int value;

    static {
        values();
    }

    NotificationPage(int value) {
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
            // The ordinal indexes the descriptor's values, which works while the declaration order
            // matches the numbering.
            return (Descriptors.EnumValueDescriptor) NotificationProto.descriptor.getEnumTypes().get(2).getValues().get(ordinal());
        }
        throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
    }

    @Override // com.google.protobuf.ProtocolMessageEnum
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return (Descriptors.EnumDescriptor) NotificationProto.descriptor.getEnumTypes().get(2);
    }

    /**
     * The constant with this number (numbers equal ordinals), or null for a number it does not
     * know.
     */
    public static NotificationPage forNumber(int value) {
        // UNRECOGNIZED.ordinal() is 21, so 0 to 20 map, e.g. 7 gives PAGE_PROMO_ALL, while 21, 22
        // and -1 give null.
        return value >= 0 && value < UNRECOGNIZED.ordinal() ? values()[value] : null;
    }

    /**
     * The constant for a value descriptor of this enum type; protobuf's reflection calls it.
     */
    public static NotificationPage valueOf(Descriptors.EnumValueDescriptor desc) {
        // Types are compared by identity, so a descriptor of NotificationAction, at index 0, is
        // rejected.
        if (desc.getType() != NotificationProto.descriptor.getEnumTypes().get(2)) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        // An index of -1 gives UNRECOGNIZED; otherwise the index picks from values(), e.g. 3 gives
        // PAGE_MAIN_SPORT.
        return desc.getIndex() == -1 ? UNRECOGNIZED : values()[desc.getIndex()];
    }
}
