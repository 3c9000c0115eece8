package notification;

import app.notification.proto.TemplateType;
import app.notification.proto.ContentType;
import com.google.protobuf.ByteString;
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
    Object title = "";
    Object header = "";
    Object description = "";
    Object sumVariable = "";
    int type = 0;
    int templateType = 0;
    Timestamp endDate;
    ButtonSettings primaryButton;
    ButtonSettings secondaryButton;
    Object img = "";
    Object imgWebP = "";
    int timer;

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

    /**
     * The fields under the descriptor's names, as protobuf's reflection and callers set them. The
     * builder a getXBuilder method returns is a copy: its result goes back through setX.
     */
    public String getTitle() {
        return title instanceof String ? (String) title : ((ByteString) title).toStringUtf8();
    }

    public AnnotationBuilder setTitle(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        title = value;
        onChanged();
        return this;
    }

    public AnnotationBuilder setTitleBytes(ByteString value) {
        if (!value.isValidUtf8()) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
        title = value;
        onChanged();
        return this;
    }

    public AnnotationBuilder clearTitle() {
        title = "";
        onChanged();
        return this;
    }

    public String getHeader() {
        return header instanceof String ? (String) header : ((ByteString) header).toStringUtf8();
    }

    public AnnotationBuilder setHeader(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        header = value;
        onChanged();
        return this;
    }

    public AnnotationBuilder setHeaderBytes(ByteString value) {
        if (!value.isValidUtf8()) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
        header = value;
        onChanged();
        return this;
    }

    public AnnotationBuilder clearHeader() {
        header = "";
        onChanged();
        return this;
    }

    public String getDescription() {
        return description instanceof String ? (String) description : ((ByteString) description).toStringUtf8();
    }

    public AnnotationBuilder setDescription(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        description = value;
        onChanged();
        return this;
    }

    public AnnotationBuilder setDescriptionBytes(ByteString value) {
        if (!value.isValidUtf8()) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
        description = value;
        onChanged();
        return this;
    }

    public AnnotationBuilder clearDescription() {
        description = "";
        onChanged();
        return this;
    }

    public String getSumVariable() {
        return sumVariable instanceof String ? (String) sumVariable : ((ByteString) sumVariable).toStringUtf8();
    }

    public AnnotationBuilder setSumVariable(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        sumVariable = value;
        onChanged();
        return this;
    }

    public AnnotationBuilder setSumVariableBytes(ByteString value) {
        if (!value.isValidUtf8()) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
        sumVariable = value;
        onChanged();
        return this;
    }

    public AnnotationBuilder clearSumVariable() {
        sumVariable = "";
        onChanged();
        return this;
    }

    public int getTypeValue() {
        return type;
    }

    public AnnotationBuilder setTypeValue(int value) {
        type = value;
        onChanged();
        return this;
    }

    public ContentType getType() {
        ContentType value = ContentType.forNumber(type);
        return value == null ? ContentType.UNRECOGNIZED : value;
    }

    public AnnotationBuilder setType(ContentType value) {
        type = value.getNumber();
        onChanged();
        return this;
    }

    public AnnotationBuilder clearType() {
        type = 0;
        onChanged();
        return this;
    }

    public int getTempateTypeValue() {
        return templateType;
    }

    public AnnotationBuilder setTempateTypeValue(int value) {
        templateType = value;
        onChanged();
        return this;
    }

    public TemplateType getTempateType() {
        TemplateType value = TemplateType.forNumber(templateType);
        return value == null ? TemplateType.UNRECOGNIZED : value;
    }

    public AnnotationBuilder setTempateType(TemplateType value) {
        templateType = value.getNumber();
        onChanged();
        return this;
    }

    public AnnotationBuilder clearTempateType() {
        templateType = 0;
        onChanged();
        return this;
    }

    public boolean hasEndDate() {
        return endDate != null;
    }

    public Timestamp getEndDate() {
        return endDate == null ? Timestamp.getDefaultInstance() : endDate;
    }

    public AnnotationBuilder setEndDate(Timestamp value) {
        endDate = value;
        onChanged();
        return this;
    }

    public AnnotationBuilder clearEndDate() {
        endDate = null;
        onChanged();
        return this;
    }

    public Timestamp.Builder getEndDateBuilder() {
        return endDate == null ? Timestamp.newBuilder() : endDate.toBuilder();
    }

    public boolean hasPrimaryButton() {
        return primaryButton != null;
    }

    public ButtonSettings getPrimaryButton() {
        return primaryButton == null ? ButtonSettings.defaultInstance : primaryButton;
    }

    public AnnotationBuilder setPrimaryButton(ButtonSettings value) {
        primaryButton = value;
        onChanged();
        return this;
    }

    public AnnotationBuilder clearPrimaryButton() {
        primaryButton = null;
        onChanged();
        return this;
    }

    public ButtonSettingsBuilder getPrimaryButtonBuilder() {
        return primaryButton == null ? ButtonSettings.newBuilder() : primaryButton.toBuilder();
    }

    public boolean hasSecondaryButton() {
        return secondaryButton != null;
    }

    public ButtonSettings getSecondaryButton() {
        return secondaryButton == null ? ButtonSettings.defaultInstance : secondaryButton;
    }

    public AnnotationBuilder setSecondaryButton(ButtonSettings value) {
        secondaryButton = value;
        onChanged();
        return this;
    }

    public AnnotationBuilder clearSecondaryButton() {
        secondaryButton = null;
        onChanged();
        return this;
    }

    public ButtonSettingsBuilder getSecondaryButtonBuilder() {
        return secondaryButton == null ? ButtonSettings.newBuilder() : secondaryButton.toBuilder();
    }

    public String getImg() {
        return img instanceof String ? (String) img : ((ByteString) img).toStringUtf8();
    }

    public AnnotationBuilder setImg(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        img = value;
        onChanged();
        return this;
    }

    public AnnotationBuilder setImgBytes(ByteString value) {
        if (!value.isValidUtf8()) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
        img = value;
        onChanged();
        return this;
    }

    public AnnotationBuilder clearImg() {
        img = "";
        onChanged();
        return this;
    }

    public String getImgWebP() {
        return imgWebP instanceof String ? (String) imgWebP : ((ByteString) imgWebP).toStringUtf8();
    }

    public AnnotationBuilder setImgWebP(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        imgWebP = value;
        onChanged();
        return this;
    }

    public AnnotationBuilder setImgWebPBytes(ByteString value) {
        if (!value.isValidUtf8()) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
        imgWebP = value;
        onChanged();
        return this;
    }

    public AnnotationBuilder clearImgWebP() {
        imgWebP = "";
        onChanged();
        return this;
    }

    public int getTimer() {
        return timer;
    }

    public AnnotationBuilder setTimer(int value) {
        timer = value;
        onChanged();
        return this;
    }

    public AnnotationBuilder clearTimer() {
        timer = 0;
        onChanged();
        return this;
    }
}
