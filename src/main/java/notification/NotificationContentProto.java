package notification;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.TimestampProto;

import app.notification.proto.NotificationProto;

public abstract class NotificationContentProto
{
    public static final Descriptors.FileDescriptor descriptor;
    public static final Descriptors.Descriptor notificationContentDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable notificationContentAccessorTable;
    public static final Descriptors.Descriptor buttonSettingsDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable buttonSettingsAccessorTable;
    
    static {
        final String[] array = { "\n\u0019events/notifContent.proto\u0012\fnotification\u001a\u001fgoogle/protobuf/timestamp.proto\u001a\u0014base/notifEnum.proto\"é\u0002\n\u000bContentData\u0012\r\n\u0005title\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006header\u0018\u0002 \u0001(\t\u0012\u0013\n\u000bdescription\u0018\u0003 \u0001(\t\u0012\u0013\n\u000bsumVariable\u0018\u0004 \u0001(\t\u0012 \n\u0004type\u0018\u0005 \u0001(\u000e2\u0012.notification.Type\u0012+\n\u000btempateType\u0018\u0006 \u0001(\u000e2\u0016.notification.Template\u0012+\n\u0007endDate\u0018\u0007 \u0001(\u000b2\u001a.google.protobuf.Timestamp\u00122\n\rprimaryButton\u0018\b \u0001(\u000b2\u001b.notification.ButtonSetting\u00124\n\u000fsecondaryButton\u0018\t \u0001(\u000b2\u001b.notification.ButtonSetting\u0012\u000b\n\u0003img\u0018\n \u0001(\t\u0012\u000f\n\u0007imgWebP\u0018\u000b \u0001(\t\u0012\r\n\u0005timer\u0018\f \u0001(\r\"U\n\rButtonSetting\u0012\f\n\u0004text\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006action\u0018\u0002 \u0001(\t\u0012&\n\bactionID\u0018\u0003 \u0001(\u000e2\u0014.notification.ActionB}\n\u001dcom.exapp.notification.eventsB\u0011NotifContentProtoP\u0001ZGgit.apps.example/apis/gen/exapp/notification/events;notification_eventsb\u0006proto3" };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(array, new Descriptors.FileDescriptor[] { TimestampProto.getDescriptor(), NotificationProto.descriptor });
        notificationContentDescriptor = descriptor.getMessageTypes().get(0);
        notificationContentAccessorTable = new GeneratedMessageV3.FieldAccessorTable(notificationContentDescriptor, new String[] { "Title", "Header", "Description", "SumVariable", "Type", "TempateType", "EndDate", "PrimaryButton", "SecondaryButton", "Img", "ImgWebP", "Timer" });
        buttonSettingsDescriptor = descriptor.getMessageTypes().get(1);
        buttonSettingsAccessorTable = new GeneratedMessageV3.FieldAccessorTable(buttonSettingsDescriptor, new String[] { "Text", "Action", "ActionID" });
        TimestampProto.getDescriptor();
    }
}
