/*
 * Holds one notification's content as a proto3 message and converts it to and from the protobuf
 * wire format. The stream constructor reads tagged fields into the instance fields. The getters
 * expose those fields, returning defaults for absent values. getSerializedSize and writeTo emit
 * the fields back in field-number order, skipping default values. String fields hold either a
 * String or a ByteString and become a String on first read, and size and hash are cached in the
 * base class's memo fields, so the cached values assume the fields do not change once the message
 * is built. NotificationContentProto supplies the descriptor and accessor table used by hashCode
 * and reflection.
 */
package notification;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;

import app.notification.proto.ContentType;
import app.notification.proto.TemplateType;

import util.ChangeSizeStringKt;

import java.io.IOException;

// Generated Message Class
public final class NotificationContent extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared empty instance with every field at its default; getDefaultInstanceForType returns it,
     * newBuilder starts from it, and toBuilder recognises it by identity to skip merging.
     */
    public static final NotificationContent defaultInstance = new NotificationContent();
    /**
     * Parser returned by getParserForType for this type.
     */
    public static final FieldParser parser = new FieldParser(1);
    int timer;
    /**
     * Null means the field is absent; getEndDate then returns the Timestamp default, while
     * hasEndDate, equals, hashCode and the writers test this null directly.
     */
    Timestamp endDate;
    /**
     * String fields such as this one hold a String or a ByteString, so they are declared Object;
     * volatile makes the String cached by the getter visible to other threads.
     */
    volatile Object title;
    volatile Object header;
    volatile Object description;
    volatile Object sumVariable;
    /**
     * Enum numbers are kept as raw ints so numbers with no matching constant survive a round trip;
     * getType and getTempateType map them to constants.
     */
    int type;
    int templateType;
    volatile Object img;
    volatile Object imgWebP;
    /**
     * Null means no button was sent; getPrimaryButton substitutes ButtonSettings.defaultInstance.
     */
    ButtonSettings primaryButton;
    ButtonSettings secondaryButton;
    /**
     * Cache for isInitialized: -1 not yet computed, 1 initialized, 0 not initialized.
     */
    public byte memoizedIsInitialized;

    public NotificationContent(GeneratedMessageV3.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return NotificationContent.defaultInstance.toBuilder();
    }

    /**
     * Defaults follow proto3: empty strings, zero enums, null messages and zero timer, and fields
     * holding these values are left out when writing.
     */
    public NotificationContent() {
        this.memoizedIsInitialized = -1;
        this.title = "";
        this.header = "";
        this.description = "";
        this.sumVariable = "";
        this.type = 0;
        this.templateType = 0;
        this.img = "";
        this.imgWebP = "";
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The builder is not nested in this class, so it cannot take protobuf's protected
        // BuilderParent; nothing here builds this message inside a parent builder.
        return new AnnotationBuilder();
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new NotificationContent();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads fields until tag 0 or until parseUnknownField declines a tag. Each tag is the field
     * number shifted left three bits plus the wire type: 10 is field 1 with type 2
     * (length-delimited), 40 is field 5 with type 0 (varint), 96 is field 12 as a varint. A scalar
     * seen twice keeps the last value, while message fields are merged.
     */
    public NotificationContent(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        // Throws NullPointerException on a null registry before anything is read.
        extensionRegistryLite.getClass();
        // Collects fields whose numbers are not handled below so that writeTo can write them back.
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                try {
                    int tag = codedInputStream.readTag();
                    Timestamp.Builder builder = null;
                    ButtonSettingsBuilder builder2 = null;
                    switch (tag) {
                        // Tag 0 means the input is exhausted; break leaves the switch and sets
                        // done.
                        case 0:
                            break;
                        case 10:
                            // readStringRequireUtf8 throws on invalid UTF-8, so string fields read
                            // here are stored as String.
                            this.title = codedInputStream.readStringRequireUtf8();
                            continue;
                        case 18:
                            this.header = codedInputStream.readStringRequireUtf8();
                            continue;
                        case 26:
                            this.description = codedInputStream.readStringRequireUtf8();
                            continue;
                        case 34:
                            this.sumVariable = codedInputStream.readStringRequireUtf8();
                            continue;
                        case 40:
                            // readEnum gives the raw number, which is stored even if no
                            // ContentType constant has it.
                            this.type = codedInputStream.readEnum();
                            continue;
                        case 48:
                            this.templateType = codedInputStream.readEnum();
                            continue;
                        case 58:
                            // If endDate already appeared earlier in the stream, the new value is
                            // merged on top of the old one through a builder instead of replacing
                            // it, as protobuf does for repeated occurrences of a singular message
                            // field.
                            if (this.endDate != null) {
                                builder = this.endDate.toBuilder();
                            }
                            this.endDate = codedInputStream.readMessage(Timestamp.parser(), extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.endDate);
                                this.endDate = builder.buildPartial();
                            }
                            continue;
                        case 66:
                            // Same merge rule as endDate; builder2 is declared inside the loop, so
                            // it starts null on every tag and the primary and secondary merges
                            // cannot mix.
                            if (this.primaryButton != null) {
                                builder2 = this.primaryButton.toBuilder();
                            }
                            this.primaryButton = (ButtonSettings) codedInputStream.readMessage(ButtonSettings.parser, extensionRegistryLite);
                            if (builder2 != null) {
                                builder2.mergeFrom(this.primaryButton);
                                this.primaryButton = builder2.buildPartial();
                            }
                            continue;
                        case 74:
                            if (this.secondaryButton != null) {
                                builder2 = this.secondaryButton.toBuilder();
                            }
                            this.secondaryButton = (ButtonSettings) codedInputStream.readMessage(ButtonSettings.parser, extensionRegistryLite);
                            if (builder2 != null) {
                                builder2.mergeFrom(this.secondaryButton);
                                this.secondaryButton = builder2.buildPartial();
                            }
                            continue;
                        case 82:
                            this.img = codedInputStream.readStringRequireUtf8();
                            continue;
                        case 90:
                            this.imgWebP = codedInputStream.readStringRequireUtf8();
                            continue;
                        case 96:
                            // Read as an unsigned 32-bit varint into an int, so values above
                            // Integer.MAX_VALUE appear negative here.
                            this.timer = codedInputStream.readUInt32();
                            continue;
                        default:
                            // Unknown tags are stored in newBuilder; a false result ends the loop
                            // just as tag 0 does.
                            if (!this.parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, tag)) {
                                break;
                            }
                            continue;
                    }
                    done = true;
                }
                catch (InvalidProtocolBufferException ex) {
                    // Attaches the partly filled message so callers can inspect what was read
                    // before the failure.
                    throw ex.setUnfinishedMessage(this);
                }
                catch (IOException ex2) {
                    // Other I/O errors are wrapped so callers see a single exception type.
                    throw new InvalidProtocolBufferException(ex2).setUnfinishedMessage(this);
                }
            }
        }
        finally {
            // Runs on success and on failure, so the unknown fields read so far are stored even
            // when an exception is thrown.
            this.unknownFields = newBuilder.build();
            this.makeExtensionsImmutable();
        }
    }

    public static AnnotationBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static UnknownFieldSet unknownFieldsOf(final NotificationContent notificationContent) {
        return notificationContent.unknownFields;
    }

    /**
     * Never returns null: an absent endDate reads as the default Timestamp, so callers need
     * hasEndDate to tell absence from an explicit default.
     */
    public final Timestamp getEndDate() {
        return (this.endDate == null) ? Timestamp.getDefaultInstance() : this.endDate;
    }

    /**
     * Converts a ByteString value to a String once and stores it back; later calls return the
     * cached String.
     */
    public final String getHeader() {
        final Object header = this.header;
        if (header instanceof String) {
            return (String)header;
        }
        final String stringUtf8 = ((ByteString)header).toStringUtf8();
        this.header = stringUtf8;
        return stringUtf8;
    }

    public final String getImg() {
        final Object img = this.img;
        if (img instanceof String) {
            return (String)img;
        }
        final String stringUtf8 = ((ByteString)img).toStringUtf8();
        this.img = stringUtf8;
        return stringUtf8;
    }

    public final String getImgWebP() {
        final Object imgWebP = this.imgWebP;
        if (imgWebP instanceof String) {
            return (String)imgWebP;
        }
        final String stringUtf8 = ((ByteString)imgWebP).toStringUtf8();
        this.imgWebP = stringUtf8;
        return stringUtf8;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // An argument that is not a NotificationContent is left to the base class comparison.
        if (!(o instanceof NotificationContent)) {
            return super.equals(o);
        }
        final NotificationContent notificationContent = (NotificationContent)o;
        // Message fields compare presence first and then content, so an absent button is not equal
        // to an explicitly set default one, and unknown fields must also match. hashCode has to
        // follow any field added here.
        return this.getTitle().equals(notificationContent.getTitle()) && this.getHeader().equals(notificationContent.getHeader()) && this.getDescription().equals(notificationContent.getDescription()) && this.getSumVariable().equals(notificationContent.getSumVariable()) && this.type == notificationContent.type && this.templateType == notificationContent.templateType && this.endDate == null == (notificationContent.endDate == null) && (this.endDate == null || this.getEndDate().equals(notificationContent.getEndDate())) && this.primaryButton == null == (notificationContent.primaryButton == null) && (this.primaryButton == null || this.getPrimaryButton().equals(notificationContent.getPrimaryButton())) && this.secondaryButton == null == (notificationContent.secondaryButton == null) && (this.secondaryButton == null || this.getSecondaryButton().equals(notificationContent.getSecondaryButton())) && this.getImg().equals(notificationContent.getImg()) && this.getImgWebP().equals(notificationContent.getImgWebP()) && this.timer == notificationContent.timer && this.unknownFields.equals(notificationContent.unknownFields);
    }

    public final ButtonSettings getPrimaryButton() {
        return (this.primaryButton == null) ? ButtonSettings.defaultInstance : this.primaryButton;
    }

    public final ButtonSettings getSecondaryButton() {
        return (this.secondaryButton == null) ? ButtonSettings.defaultInstance : this.secondaryButton;
    }

    public final String getDescription() {
        final Object description = this.description;
        if (description instanceof String) {
            return (String)description;
        }
        final String stringUtf8 = ((ByteString)description).toStringUtf8();
        this.description = stringUtf8;
        return stringUtf8;
    }

    @Override
    public final Parser getParserForType() {
        return NotificationContent.parser;
    }

    /**
     * Cached in memoizedSize, where -1 means not yet computed, and it must count exactly what
     * writeTo writes. Example: title "Hi" costs 1 tag byte, 1 length byte and 2 data bytes, so 4;
     * timer 300 costs 1 tag byte plus a 2-byte varint, so 3.
     */
    @Override
    public final int getSerializedSize() {
        final int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int computeStringSize = 0;
        if (!GeneratedMessageV3.isStringEmpty(this.title)) {
            computeStringSize = GeneratedMessageV3.computeStringSize(1, this.title);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.header)) {
            computeStringSize += GeneratedMessageV3.computeStringSize(2, this.header);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.description)) {
            computeStringSize += GeneratedMessageV3.computeStringSize(3, this.description);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.sumVariable)) {
            computeStringSize += GeneratedMessageV3.computeStringSize(4, this.sumVariable);
        }
        // Enums are left out when they equal ContentType.TYPE_UNKNOWN or
        // TemplateType.TEMPLATE_OUTER_IMAGE, mirroring the checks in writeTo.
        if (this.type != ContentType.TYPE_UNKNOWN.getNumber()) {
            computeStringSize += CodedOutputStream.computeEnumSize(5, this.type);
        }
        if (this.templateType != TemplateType.TEMPLATE_OUTER_IMAGE.getNumber()) {
            computeStringSize += CodedOutputStream.computeEnumSize(6, this.templateType);
        }
        // Message fields count whenever they are present, even if their content is default, unlike
        // the scalar fields above.
        if (this.endDate != null) {
            computeStringSize += CodedOutputStream.computeMessageSize(7, this.getEndDate());
        }
        if (this.primaryButton != null) {
            computeStringSize += CodedOutputStream.computeMessageSize(8, this.getPrimaryButton());
        }
        if (this.secondaryButton != null) {
            computeStringSize += CodedOutputStream.computeMessageSize(9, this.getSecondaryButton());
        }
        if (!GeneratedMessageV3.isStringEmpty(this.img)) {
            computeStringSize += GeneratedMessageV3.computeStringSize(10, this.img);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.imgWebP)) {
            computeStringSize += GeneratedMessageV3.computeStringSize(11, this.imgWebP);
        }
        if (this.timer != 0) {
            computeStringSize += CodedOutputStream.computeUInt32Size(12, this.timer);
        }
        // Unknown fields kept by the parser are counted too, since writeTo appends them after the
        // known ones.
        return this.memoizedSize = this.unknownFields.getSerializedSize() + computeStringSize;
    }

    public final String getSumVariable() {
        final Object sumVariable = this.sumVariable;
        if (sumVariable instanceof String) {
            return (String)sumVariable;
        }
        final String stringUtf8 = ((ByteString)sumVariable).toStringUtf8();
        this.sumVariable = stringUtf8;
        return stringUtf8;
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a hash that really comes out as 0 is recomputed on every
        // call.
        final int memoizedHashCode = this.memoizedHashCode;
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from the descriptor's hash; each step adds a field value's hash, multiplies by
        // 37, adds the next field number and multiplies by 53, in field-number order.
        int hash = ((NotificationContentProto.notificationContentDescriptor.hashCode() + 779) * 37 + 1) * 53;
        hash = ((this.getTitle().hashCode() + hash) * 37 + 2) * 53;
        hash = ((this.getHeader().hashCode() + hash) * 37 + 3) * 53;
        hash = ((this.getDescription().hashCode() + hash) * 37 + 4) * 53;
        hash = ((((this.getSumVariable().hashCode() + hash) * 37 + 5) * 53 + this.type) * 37 + 6) * 53 + this.templateType;
        // Absent message fields add nothing here, in line with equals treating presence as part of
        // equality.
        if (this.endDate != null) {
            hash = ChangeSizeStringKt.mixHash(hash, 37, 7, 53) + this.getEndDate().hashCode();
        }
        if (this.primaryButton != null) {
            hash = ChangeSizeStringKt.mixHash(hash, 37, 8, 53) + this.getPrimaryButton().hashCode();
        }
        // The outer mixHash call with 10 is applied whether or not secondaryButton is present,
        // before img's hash is added.
        hash = ChangeSizeStringKt.mixHash(this.secondaryButton != null ? ChangeSizeStringKt.mixHash(hash, 37, 9, 53) + this.getSecondaryButton().hashCode() : hash, 37, 10, 53);
        hash = ((this.getImg().hashCode() + hash) * 37 + 11) * 53;
        // Timer's raw int is added directly, and a final multiply by 29 precedes adding the
        // unknown fields' hash.
        hash = (((this.getImgWebP().hashCode() + hash) * 37 + 12) * 53 + this.timer) * 29;
        return this.memoizedHashCode = this.unknownFields.hashCode() + hash;
    }

    public final String getTitle() {
        final Object title = this.title;
        if (title instanceof String) {
            return (String)title;
        }
        final String stringUtf8 = ((ByteString)title).toStringUtf8();
        this.title = stringUtf8;
        return stringUtf8;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors to this class and AnnotationBuilder through the property
        // names listed in NotificationContentProto.
        return NotificationContentProto.notificationContentAccessorTable.ensureFieldAccessorsInitialized(NotificationContent.class, (Class) AnnotationBuilder.class);
    }

    /**
     * Returns the memoized answer; an uncomputed -1 is turned into 1 and reported as true, since
     * nothing further is checked here.
     */
    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        boolean b = true;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            b = false;
        }
        else {
            this.memoizedIsInitialized = 1;
        }
        return b;
    }

    @Override
    public final AnnotationBuilder toBuilder() {
        AnnotationBuilder annotationBuilder;
        // The default instance has nothing to copy, so its builder is created empty without a
        // merge.
        if (this == NotificationContent.defaultInstance) {
            annotationBuilder = new AnnotationBuilder();
        }
        else {
            annotationBuilder = new AnnotationBuilder();
            annotationBuilder.mergeFrom(this);
        }
        return annotationBuilder;
    }

    /**
     * Writes fields in field-number order with the same skip rules as getSerializedSize, then
     * appends unknown fields; any change here needs the matching change there, or the cached size
     * no longer fits the output.
     */
    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        if (!GeneratedMessageV3.isStringEmpty(this.title)) {
            GeneratedMessageV3.writeString(codedOutputStream, 1, this.title);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.header)) {
            GeneratedMessageV3.writeString(codedOutputStream, 2, this.header);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.description)) {
            GeneratedMessageV3.writeString(codedOutputStream, 3, this.description);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.sumVariable)) {
            GeneratedMessageV3.writeString(codedOutputStream, 4, this.sumVariable);
        }
        if (this.type != ContentType.TYPE_UNKNOWN.getNumber()) {
            codedOutputStream.writeEnum(5, this.type);
        }
        if (this.templateType != TemplateType.TEMPLATE_OUTER_IMAGE.getNumber()) {
            codedOutputStream.writeEnum(6, this.templateType);
        }
        if (this.endDate != null) {
            codedOutputStream.writeMessage(7, this.getEndDate());
        }
        if (this.primaryButton != null) {
            codedOutputStream.writeMessage(8, this.getPrimaryButton());
        }
        if (this.secondaryButton != null) {
            codedOutputStream.writeMessage(9, this.getSecondaryButton());
        }
        if (!GeneratedMessageV3.isStringEmpty(this.img)) {
            GeneratedMessageV3.writeString(codedOutputStream, 10, this.img);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.imgWebP)) {
            GeneratedMessageV3.writeString(codedOutputStream, 11, this.imgWebP);
        }
        if (this.timer != 0) {
            codedOutputStream.writeUInt32(12, this.timer);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * The fields under the descriptor's names, as protobuf's reflection (toString, getAllFields)
     * reads them.
     */
    public ByteString getTitleBytes() {
        // Encodes the current String value into a new ByteString on each call.
        return ByteString.copyFromUtf8(getTitle());
    }

    public ByteString getHeaderBytes() {
        return ByteString.copyFromUtf8(getHeader());
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(getDescription());
    }

    public ByteString getSumVariableBytes() {
        return ByteString.copyFromUtf8(getSumVariable());
    }

    public int getTypeValue() {
        return type;
    }

    public ContentType getType() {
        // forNumber returns null for a number with no constant; UNRECOGNIZED is returned instead,
        // and getTypeValue still gives the raw number.
        ContentType value = ContentType.forNumber(type);
        return value == null ? ContentType.UNRECOGNIZED : value;
    }

    public int getTempateTypeValue() {
        return templateType;
    }

    public TemplateType getTempateType() {
        // Same mapping as getType, applied to the template field.
        TemplateType value = TemplateType.forNumber(templateType);
        return value == null ? TemplateType.UNRECOGNIZED : value;
    }

    public boolean hasEndDate() {
        // Presence test that the getter cannot give, since getEndDate returns a default for an
        // absent value.
        return endDate != null;
    }

    public boolean hasPrimaryButton() {
        return primaryButton != null;
    }

    public boolean hasSecondaryButton() {
        return secondaryButton != null;
    }

    public ByteString getImgBytes() {
        return ByteString.copyFromUtf8(getImg());
    }

    public ByteString getImgWebPBytes() {
        return ByteString.copyFromUtf8(getImgWebP());
    }

    public int getTimer() {
        // Raw value of an unsigned field, so values above Integer.MAX_VALUE show as negative ints.
        return timer;
    }
}
