/*
 * One AbstractParser class shared by several notification message classes, each instance picking
 * its message through the variant given at construction. parsePartialFrom hands the stream
 * straight to the chosen class's parsing constructor, and AbstractParser's parseFrom methods are
 * built on top of it.
 */
package notification;

import app.event.NotificationRequest;
import app.event.PageRequest;
import app.event.PopupActionRequest;
import app.event.Record;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The parser of every notification message: variant selects the message whose parsing
 * constructor reads the input.
 */
public final class FieldParser extends AbstractParser<GeneratedMessageV3> {
    public final int variant;

    public FieldParser(int variant) {
        this.variant = variant;
    }

    @Override
    public GeneratedMessageV3 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Values 1 to 5 each pick a message; every other value, including 0 and negatives, falls
        // through to NotificationRequest. ButtonSettings.parser uses 2.
        switch (variant) {
            case 1:
                return new NotificationContent(input, extensionRegistry);
            case 2:
                return new ButtonSettings(input, extensionRegistry);
            case 3:
                return new PageRequest(input, extensionRegistry);
            case 4:
                return new PopupActionRequest(input, extensionRegistry);
            case 5:
                return new Record(input, extensionRegistry);
            default:
                return new NotificationRequest(input, extensionRegistry);
        }
    }
}
