package app.event;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.TimestampProto;
import notification.NotificationContentProto;
import app.notification.proto.NotificationProto;

public abstract class MessageProto {

    public static final Descriptors.FileDescriptor descriptor;
    public static final Descriptors.Descriptor deliveredRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable deliveredRequestFieldAccessorTable;
    public static final Descriptors.Descriptor getStreamRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable getStreamRequestFieldAccessorTable;
    public static final Descriptors.Descriptor streamedMessageResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable streamedMessageResponseFieldAccessorTable;
    public static final Descriptors.Descriptor popupActionRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable popupActionRequestFieldAccessorTable;

    static {
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
                "\n\u0015service/message.proto\u0012\fnotification\u001a\u001fgoogle/protobuf/timestamp.proto\u001a\u001bgoogle/protobuf/empty.proto\u001a\u0019events/notification.proto\u001a\u0019events/notifContent.proto\u001a\u0014base/notifEnum.proto\"\u00A9\u0001\n" +
                        "\u000FGetInboxRequest\u0012\u000E\n" +
                        "\u0006userID\u0018\u0001 \u0001(\u0004\u0012\"\n" +
                        "\u0006pageID\u0018\u0002 \u0001(\u000E2\u0012.notification.Page\u0012\u0010\n" +
                        "\blanguage\u0018\u0003 \u0001(\t\u0012 \n" +
                        "\u0004type\u0018\u0004 \u0001(\u000E2\u0012.notification.Type\u0012.\n" +
                        "\n" +
                        "clientTime\u0018\u0005 \u0001(\u000B2\u001A.google.protobuf.Timestamp\";\n" +
                        "\u0010GetInboxResponse\u0012'\n" +
                        "\bmessages\u0018\u0001 \u0003(\u000B2\u0015.notification.Message\"\u008C\u0001\n" +
                        "\u0010DeliveredRequest\u0012\u0011\n" +
                        "\tcontentID\u0018\u0001 \u0001(\u0004\u0012\u000E\n" +
                        "\u0006userID\u0018\u0002 \u0001(\u0004\u0012-\n" +
                        "\ttimestamp\u0018\u0003 \u0001(\u000B2\u001A.google.protobuf.Timestamp\u0012&\n" +
                        "\bstatusID\u0018\u0004 \u0001(\u000E2\u0014.notification.Status\"\u0094\u0001\n" +
                        "\u0010GetStreamRequest\u0012\u000E\n" +
                        "\u0006userID\u0018\u0001 \u0001(\u0004\u0012\"\n" +
                        "\u0006pageID\u0018\u0002 \u0001(\u000E2\u0012.notification.Page\u0012\u0010\n" +
                        "\blanguage\u0018\u0003 \u0001(\t\u0012\u0014\n" +
                        "\fcurrencyCode\u0018\u0004 \u0001(\t\u0012$\n" +
                        "\u0006device\u0018\u0005 \u0001(\u000E2\u0014.notification.Device\"\u00F1\u0001\n" +
                        "\u0017StreamedMessageResponse\u0012\u0011\n" +
                        "\tcontentID\u0018\u0001 \u0001(\u0004\u0012 \n" +
                        "\u0004type\u0018\u0002 \u0001(\u000E2\u0012.notification.Type\u0012\u0012\n" +
                        "\n" +
                        "templateID\u0018\u0003 \u0001(\t\u0012-\n" +
                        "\tstartDate\u0018\u0004 \u0001(\u000B2\u001A.google.protobuf.Timestamp\u00122\n" +
                        "\u000EexpirationDate\u0018\u0005 \u0001(\u000B2\u001A.google.protobuf.Timestamp\u0012*\n" +
                        "\u0007content\u0018\u0006 \u0001(\u000B2\u0019.notification.ContentData\"H\n" +
                        "\u0012SendMessageRequest\u00122\n" +
                        "\u0007message\u0018\u0001 \u0001(\u000B2!.notification.NotificationMessage\"\u00ED\u0001\n" +
                        "\u0012PopupActionRequest\u0012\u000E\n" +
                        "\u0006userID\u0018\u0001 \u0001(\u0004\u0012(\n" +
                        "\bplatform\u0018\u0002 \u0001(\u000E2\u0016.notification.Platform\u0012$\n" +
                        "\u0006device\u0018\u0003 \u0001(\u000E2\u0014.notification.Device\u0012\u0015\n" +
                        "\rpopupLanguage\u0018\u0004 \u0001(\t\u0012)\n" +
                        "\u0006action\u0018\u0005 \u0001(\u000E2\u0019.notification.PopupAction\u0012\u0011\n" +
                        "\tcontentID\u0018\u0006 \u0001(\u0004\u0012\"\n" +
                        "\u0006pageID\u0018\u0007 \u0001(\u000E2\u0012.notification.Page2\u00C8\u0003\n" +
                        "\u000EMessageService\u0012G\n" +
                        "\u000BSendMessage\u0012 .notification.SendMessageRequest\u001A\u0016.google.protobuf.Empty\u0012I\n" +
                        "\bGetInbox\u0012\u001D.notification.GetInboxRequest\u001A\u001E.notification.GetInboxResponse\u0012C\n" +
                        "\tDelivered\u0012\u001E.notification.DeliveredRequest\u001A\u0016.google.protobuf.Empty\u0012T\n" +
                        "\tGetStream\u0012\u001E.notification.GetStreamRequest\u001A%.notification.StreamedMessageResponse0\u0001\u0012H\n" +
                        "\fPopupActions\u0012 .notification.PopupActionRequest\u001A\u0016.google.protobuf.Empty\u0012=\n" +
                        "\u000BHealthCheck\u0012\u0016.google.protobuf.Empty\u001A\u0016.google.protobuf.EmptyBw\n" +
                        "\u001Ecom.exapp.notification.serviceB\fMessageProtoP\u0001ZEgit.corp.example/apis/gen/exapp/notification/service;notification_svcb\u0006proto3"
        }, new Descriptors.FileDescriptor[]{
                TimestampProto.getDescriptor(),
                EmptyProto.getDescriptor(),
                // In the order the file lists them; events/notification.proto (the GetInbox and
                // SendMessage types) has no class here and links as an unknown dependency.
                NotificationContentProto.descriptor,
                NotificationProto.descriptor
        });

        Descriptors.Descriptor getInboxRequestDescriptor = descriptor.getMessageTypes().get(0);
        new GeneratedMessageV3.FieldAccessorTable(getInboxRequestDescriptor, new String[]{
                "UserID", "PageID", "Language", "Type", "ClientTime"
        });

        Descriptors.Descriptor getInboxResponseDescriptor = descriptor.getMessageTypes().get(1);
        new GeneratedMessageV3.FieldAccessorTable(getInboxResponseDescriptor, new String[]{"Messages"});

        deliveredRequestDescriptor = descriptor.getMessageTypes().get(2);
        deliveredRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(deliveredRequestDescriptor, new String[]{
                "ContentID", "UserID", "Timestamp", "StatusID"
        });

        getStreamRequestDescriptor = descriptor.getMessageTypes().get(3);
        getStreamRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(getStreamRequestDescriptor, new String[]{
                "UserID", "PageID", "Language", "CurrencyCode", "Device"
        });

        streamedMessageResponseDescriptor = descriptor.getMessageTypes().get(4);
        streamedMessageResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(streamedMessageResponseDescriptor, new String[]{
                "ContentID", "Type", "TemplateID", "StartDate", "ExpirationDate", "Content"
        });

        Descriptors.Descriptor sendMessageRequestDescriptor = descriptor.getMessageTypes().get(5);
        new GeneratedMessageV3.FieldAccessorTable(sendMessageRequestDescriptor, new String[]{"Message"});

        popupActionRequestDescriptor = descriptor.getMessageTypes().get(6);
        popupActionRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(popupActionRequestDescriptor, new String[]{
                "UserID", "Platform", "Device", "PopupLanguage", "Action", "ContentID", "PageID"
        });

        TimestampProto.getDescriptor();
        EmptyProto.getDescriptor();
    }
}
