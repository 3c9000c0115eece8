/*
 * Lists the notification actions of a protobuf enum, backed by the first enum type in
 * NotificationProto's file descriptor, and maps each constant to its number and back. forNumber
 * turns a number into a constant through an explicit switch, and getNumber goes the other way. The
 * descriptor methods and valueOf link constants to protobuf reflection by ordinal. UNRECOGNIZED
 * stands for numbers this build does not know; it has neither a number nor a descriptor, so both
 * getters throw for it.
 */
package app.notification.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;

public enum NotificationAction implements ProtocolMessageEnum {
    ACTION_NOT_SPECIFIED(0),
    ACTION_DIRECT_LINK(1),
    ACTION_MAIN_ALL(2),
    ACTION_MAIN_CASINO(3),
    ACTION_MAIN_SPORT(4),
    ACTION_MAIN_VSPORT(5),
    ACTION_SPORT_LIVE(6),
    ACTION_TV_GAMES_CASINO(7),
    ACTION_PROMO_ALL(8),
    ACTION_PROMO_CASINO(9),
    ACTION_PROMO_SPORT(10),
    ACTION_TOURNAMENTS_ALL(11),
    ACTION_TOURNAMENTS_CASINO(12),
    ACTION_TOURNAMENTS_SPORT(13),
    ACTION_MAIN_PROFILE(14),
    ACTION_PROFILE_PERSONAL_INFO(15),
    ACTION_PROFILE_BET_HISTORY(16),
    ACTION_PROFILE_BALANCE(17),
    ACTION_PROFILE_GIFT_BOX(18),
    ACTION_PROFILE_BONUSES(19),
    ACTION_PROFILE_SECURITY(20),
    ACTION_PINCOINS(21),
    ACTION_CASHBOX(22),
    ACTION_SPORT_LEAGUE(23),
    ACTION_SPORT_EVENT(24),
    ACTION_SPORT_PREMACH(25),
    ACTION_LIVE_DEALERS(26),
    ACTION_PUSH_PERMISSION(27),
    ACTION_LIVE_DEALERS_ID(28),
    ACTION_MAIN_CASINO_ID(29),
    ACTION_TV_GAMES_CASINO_ID(30),
    ACTION_TOURNAMENTS_CASINO_ID(31),
    ACTION_TOURNAMENTS_SPORT_ID(32),
    ACTION_PROMO_SPORT_ID(33),
    ACTION_PROMO_CASINO_ID(34),
    /**
     * Declared last with ordinal 35; getNumber never hands out its -1.
     */
    UNRECOGNIZED(-1);

    public final int number;

    static {
        values();
    }

    NotificationAction(int number) {
        this.number = number;
    }

    /**
     * An explicit switch over 0 to 34: e.g. 24 gives ACTION_SPORT_EVENT, while 35 or -1 give null
     * rather than UNRECOGNIZED.
     */
    public static NotificationAction forNumber(int number) {
        switch (number) {
            case 0:
                return ACTION_NOT_SPECIFIED;
            case 1:
                return ACTION_DIRECT_LINK;
            case 2:
                return ACTION_MAIN_ALL;
            case 3:
                return ACTION_MAIN_CASINO;
            case 4:
                return ACTION_MAIN_SPORT;
            case 5:
                return ACTION_MAIN_VSPORT;
            case 6:
                return ACTION_SPORT_LIVE;
            case 7:
                return ACTION_TV_GAMES_CASINO;
            case 8:
                return ACTION_PROMO_ALL;
            case 9:
                return ACTION_PROMO_CASINO;
            case 10:
                return ACTION_PROMO_SPORT;
            case 11:
                return ACTION_TOURNAMENTS_ALL;
            case 12:
                return ACTION_TOURNAMENTS_CASINO;
            case 13:
                return ACTION_TOURNAMENTS_SPORT;
            case 14:
                return ACTION_MAIN_PROFILE;
            case 15:
                return ACTION_PROFILE_PERSONAL_INFO;
            case 16:
                return ACTION_PROFILE_BET_HISTORY;
            case 17:
                return ACTION_PROFILE_BALANCE;
            case 18:
                return ACTION_PROFILE_GIFT_BOX;
            case 19:
                return ACTION_PROFILE_BONUSES;
            case 20:
                return ACTION_PROFILE_SECURITY;
            case 21:
                return ACTION_PINCOINS;
            case 22:
                return ACTION_CASHBOX;
            case 23:
                return ACTION_SPORT_LEAGUE;
            case 24:
                return ACTION_SPORT_EVENT;
            case 25:
                return ACTION_SPORT_PREMACH;
            case 26:
                return ACTION_LIVE_DEALERS;
            case 27:
                return ACTION_PUSH_PERMISSION;
            case 28:
                return ACTION_LIVE_DEALERS_ID;
            case 29:
                return ACTION_MAIN_CASINO_ID;
            case 30:
                return ACTION_TV_GAMES_CASINO_ID;
            case 31:
                return ACTION_TOURNAMENTS_CASINO_ID;
            case 32:
                return ACTION_TOURNAMENTS_SPORT_ID;
            case 33:
                return ACTION_PROMO_SPORT_ID;
            case 34:
                return ACTION_PROMO_CASINO_ID;
            default:
                return null;
        }
    }

    @Override // com.google.protobuf.ProtocolMessageEnum, com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED is excluded because -1 is not a real number of this enum.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Override // com.google.protobuf.ProtocolMessageEnum
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this != UNRECOGNIZED) {
            // Index 0 selects this enum's type in NotificationProto's file, then the ordinal picks
            // the value, e.g. ordinal 22 for ACTION_CASHBOX; this holds only while the declaration
            // order matches the descriptor's value order.
            return (Descriptors.EnumValueDescriptor) ((Descriptors.EnumDescriptor) NotificationProto.descriptor.getEnumTypes().get(0)).getValues().get(ordinal());
        }
        throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
    }

    @Override // com.google.protobuf.ProtocolMessageEnum
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        // Also index 0, the same type that valueOf checks descriptors against.
        return (Descriptors.EnumDescriptor) NotificationProto.descriptor.getEnumTypes().get(0);
    }

    /**
     * The constant for a value descriptor of this enum type; protobuf's reflection calls it.
     */
    public static NotificationAction valueOf(Descriptors.EnumValueDescriptor desc) {
        // Types are compared by identity, so a descriptor from any other enum, such as
        // NotificationPage's at index 2, is rejected.
        if (desc.getType() != NotificationProto.descriptor.getEnumTypes().get(0)) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        // An index of -1 gives UNRECOGNIZED; otherwise the index picks from values(), e.g. 28
        // gives ACTION_LIVE_DEALERS_ID.
        return desc.getIndex() == -1 ? UNRECOGNIZED : values()[desc.getIndex()];
    }
}
