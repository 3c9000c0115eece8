package notification;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;

/**
 * Mutable builder for NotificationContent (message notification.ContentData); its defaults match
 * the message's: empty strings, zero numbers, null (unset) messages.
 */
public final class AnnotationBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public Object title = "";
    public Object header = "";
    public Object description = "";
    public Object sumVariable = "";
    public int type = 0;
    public int templateType = 0;
    public Timestamp endDate;
    public ButtonSettings primaryButton;
    public ButtonSettings secondaryButton;
    public Object img = "";
    public Object imgWebP = "";
    public int timer;

    public AnnotationBuilder() {
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return NotificationContentProto.notificationContentDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return NotificationContent.defaultInstance;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NotificationContentProto.notificationContentAccessorTable.ensureFieldAccessorsInitialized(NotificationContent.class, (Class) AnnotationBuilder.class);
    }

    @Override
    public final NotificationContent build() {
        NotificationContent content = this.buildPartial();
        if (!content.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(content);
        }
        return content;
    }

    @Override
    public final NotificationContent buildPartial() {
        NotificationContent content = new NotificationContent(this);
        content.title = this.title;
        content.header = this.header;
        content.description = this.description;
        content.sumVariable = this.sumVariable;
        content.type = this.type;
        content.templateType = this.templateType;
        content.endDate = this.endDate;
        content.primaryButton = this.primaryButton;
        content.secondaryButton = this.secondaryButton;
        content.img = this.img;
        content.imgWebP = this.imgWebP;
        content.timer = this.timer;
        this.onBuilt();
        return content;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        this.title = "";
        this.header = "";
        this.description = "";
        this.sumVariable = "";
        this.type = 0;
        this.templateType = 0;
        this.endDate = null;
        this.primaryButton = null;
        this.secondaryButton = null;
        this.img = "";
        this.imgWebP = "";
        this.timer = 0;
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof NotificationContent) {
            this.mergeContent((NotificationContent) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        NotificationContent unfinished = null;
        try {
            this.mergeContent((NotificationContent) NotificationContent.parser.parsePartialFrom(input, extensionRegistry));
        } catch (InvalidProtocolBufferException e) {
            unfinished = (NotificationContent) e.getUnfinishedMessage();
            throw sneakyThrow(e.unwrapIOException());
        } finally {
            if (unfinished != null) {
                this.mergeContent(unfinished);
            }
        }
        return this;
    }

    /**
     * Proto3 merge: the source's non-default scalars overwrite; its set messages merge into the
     * ones held here.
     */
    public final void mergeContent(NotificationContent content) {
        if (content == NotificationContent.defaultInstance) {
            return;
        }
        if (!content.getTitle().isEmpty()) {
            this.title = content.title;
        }
        if (!content.getHeader().isEmpty()) {
            this.header = content.header;
        }
        if (!content.getDescription().isEmpty()) {
            this.description = content.description;
        }
        if (!content.getSumVariable().isEmpty()) {
            this.sumVariable = content.sumVariable;
        }
        if (content.type != 0) {
            this.type = content.type;
        }
        if (content.templateType != 0) {
            this.templateType = content.templateType;
        }
        if (content.endDate != null) {
            this.endDate = this.endDate == null ? content.getEndDate() : Timestamp.newBuilder(this.endDate).mergeFrom(content.getEndDate()).buildPartial();
        }
        if (content.primaryButton != null) {
            this.primaryButton = mergeButtons(this.primaryButton, content.getPrimaryButton());
        }
        if (content.secondaryButton != null) {
            this.secondaryButton = mergeButtons(this.secondaryButton, content.getSecondaryButton());
        }
        if (!content.getImg().isEmpty()) {
            this.img = content.img;
        }
        if (!content.getImgWebP().isEmpty()) {
            this.imgWebP = content.imgWebP;
        }
        if (content.timer != 0) {
            this.timer = content.timer;
        }
        super.mergeUnknownFields(NotificationContent.unknownFieldsOf(content));
        this.onChanged();
    }

    private static ButtonSettings mergeButtons(ButtonSettings current, ButtonSettings other) {
        if (current == null) {
            return other;
        }
        ButtonSettingsBuilder builder = current.toBuilder();
        builder.mergeButton(other);
        return builder.buildPartial();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
