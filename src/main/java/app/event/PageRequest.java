/*
 * Holds one protobuf message with five proto3 fields and reads, writes, compares and hashes it by
 * hand: a uint64 pageId (1), an enum pageType (2), the strings keyword (3) and sourceName (4), and
 * an enum deviceType (5). The stream constructor decodes wire tags into the fields and keeps
 * unrecognised tags in unknownFields. writeTo and getSerializedSize emit only non-default fields,
 * in field-number order. PageRequestBuilder creates instances by copying its fields in
 * buildPartial and reads existing ones back through toBuilder and unknownFieldsOf. Each string
 * field holds a String or a ByteString until a getter converts it.
 */
package app.event;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import notification.FieldParser;

import app.notification.proto.DeviceType;
import app.notification.proto.NotificationPage;

import java.io.IOException;

public final class PageRequest extends GeneratedMessageV3 implements MessageOrBuilder {

        /**
         * Shared empty message with every field at its default; toBuilder and the builder's merge
         * test identity against it to skip copying.
         */
        public static final PageRequest DEFAULT_INSTANCE = new PageRequest();


        public static final FieldParser PARSER = new FieldParser(3);
        /**
         * -1 means not yet computed, 1 means true, 0 means false; see isInitialized.
         */
        public byte memoizedIsInitialized = -1;
        public int pageType = 0;
        public long pageId;
        public int deviceType = 0;
        /**
         * Holds a String or a UTF-8 ByteString; volatile so that the String a getter caches in
         * place is visible to other threads.
         */
        public volatile Object keyword = "";
        public volatile Object sourceName = "";

        /**
         * Called by buildPartial: the superclass takes the builder's unknown fields, and the
         * builder then assigns the five fields directly.
         */
        public PageRequest(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        public static PageRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Lets PageRequestBuilder, which is not a subclass of this message, read the protected
         * unknownFields during a merge.
         */
        public static UnknownFieldSet unknownFieldsOf(PageRequest messageV3) {
            return messageV3.unknownFields;
        }


        @Override
        public  Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public  Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            // The builder is not nested in this class, so it cannot take protobuf's protected
            // BuilderParent; nothing here builds this message inside a parent builder.
            return new PageRequestBuilder();
        }

        @Override
        public  Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public PageRequest(){
            this.pageId = 0L;
            this.pageType = 0;
            this.keyword = "";
            this.sourceName = "";
            this.deviceType = 0;
        }

        /**
         * Reads tag after tag until readTag returns 0 at end of input, or until parseUnknownField
         * returns false. A tag is the field number shifted left three bits plus the wire type: 8
         * is field 1 varint, 16 field 2 varint, 26 field 3 length-delimited, 34 field 4
         * length-delimited and 40 field 5 varint. A field that repeats on the wire keeps its last
         * value.
         */
        public PageRequest(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite){
            super();
            // Fails with NullPointerException before any reading when the registry is null.
            extensionRegistryLite.getClass();
            int n = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        n = codedInputStream.readTag();
                        if (n!= 0){
                            if (n == 8){
                                this.pageId = codedInputStream.readUInt64();
                                continue;
                            }
                            else if (n == 16){
                                // readEnum keeps the raw number, so a value with no enum constant
                                // survives and is written back out unchanged.
                                this.pageType = codedInputStream.readEnum();
                                continue;
                            }
                            else if (n == 26){
                                // readStringRequireUtf8 rejects invalid UTF-8 with
                                // InvalidProtocolBufferException, so this path always stores a
                                // String.
                                this.keyword = codedInputStream.readStringRequireUtf8();
                                continue;
                            }
                            else if (n == 34){
                                this.sourceName = codedInputStream.readStringRequireUtf8();
                                continue;
                            }
                            else if ((n == 40)){
                                this.deviceType = codedInputStream.readEnum();
                                continue;
                            }
                            else if (parseUnknownField(codedInputStream, unknownFields, extensionRegistryLite, n)){
                                continue;
                            }
                        }
                        done = true;
                    }
                    catch (InvalidProtocolBufferException invalidProtocolBufferException1) {
                        // The exception carries this half-filled message, so
                        // PageRequestBuilder.mergeFromStream can still merge the fields read
                        // before the failure.
                        throw invalidProtocolBufferException1.setUnfinishedMessage(this);
                    } catch (IOException iOException) {
                        InvalidProtocolBufferException invalidProtocolBufferException2 = new InvalidProtocolBufferException(iOException);
                        throw invalidProtocolBufferException2.setUnfinishedMessage(this);
                    }
                } catch (Throwable throwable) {
                    // Even on failure, the unknown fields are frozen and the extensions made
                    // immutable before rethrowing, so the unfinished message attached to the
                    // exception is complete enough to merge; rethrow passes the throwable on
                    // unchanged.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                    throw rethrow(throwable);
                }
            }
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }


        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public Parser getParserForType() {
            return PARSER;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds reflective access to both classes; protobuf looks up an accessor on them for
            // every field of the descriptor when it first uses the table.
            return MessageProto.getStreamRequestFieldAccessorTable.ensureFieldAccessorsInitialized(PageRequest.class, (Class) PageRequestBuilder.class);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PageRequest();
        }

        @Override
        public  PageRequestBuilder toBuilder(){
            Object object = this;
            PageRequest getStreamRequest = DEFAULT_INSTANCE;
            PageRequestBuilder builder_ = null;
            if (object == getStreamRequest) {
                builder_ = new PageRequestBuilder();
            } else {
                builder_ = new PageRequestBuilder();
                builder_.mergeFromMessage(this);
            }
            return builder_;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            long l = this.pageId;
            if (l != 0L) {
                codedOutputStream.writeUInt64(1, l);
            }
            if (this.pageType != NotificationPage.PAGE_ALL.getNumber()){
                codedOutputStream.writeEnum(2, this.pageType);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.keyword)){
                GeneratedMessageV3.writeString(codedOutputStream, 3, this.keyword);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.sourceName)){
                GeneratedMessageV3.writeString(codedOutputStream, 4, this.sourceName);
            }
            if (this.deviceType != DeviceType.DEVICE_UNKNOWN.getNumber()){
                codedOutputStream.writeEnum(5, this.deviceType);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize(){
            // Cached in memoizedSize, where -1 means not computed; the conditions match writeTo.
            // Example: with pageId 300, empty strings, both enums at their defaults and no unknown
            // fields, the size is 1 tag byte plus a 2-byte varint for 300, which is 3.
            int getValues = this.memoizedSize;
            if (getValues != -1) {
                return getValues;
            }
            long l = this.pageId;
            int n = 0;
            if (l != 0L) {
                n = 0 + CodedOutputStream.computeUInt64Size(1, l);
            }
            if (this.pageType != NotificationPage.PAGE_ALL.getNumber()){
                n += CodedOutputStream.computeEnumSize(2, this.pageType);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.keyword)){
                n += GeneratedMessageV3.computeStringSize(3, this.keyword);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.sourceName)){
                n += GeneratedMessageV3.computeStringSize(4, this.sourceName);
            }
            if (this.deviceType != DeviceType.DEVICE_UNKNOWN.getNumber()){
                n += CodedOutputStream.computeEnumSize(5, this.deviceType);
            }
            this.memoizedSize = n += this.unknownFields.getSerializedSize();
            return n;
        }

        /**
         * Decodes a ByteString on the first call and stores the String back, so later calls,
         * equals and hashCode skip decoding.
         */
        public String getKeyword() {
            Object object = this.keyword;
            if (object instanceof String) {
                return (String)object;
            }
            object = (ByteString) object;
            String string = ((ByteString) object).toStringUtf8();
            this.keyword = string;
            return string;
        }

        public String getSourceName() {
            Object object = this.sourceName;
            if (object instanceof String) {
                return (String)object;
            }
            object = (ByteString) object;
            String string = ((ByteString) object).toStringUtf8();
            this.sourceName = string;
            return string;
        }


        /**
         * Anything that is not a PageRequest goes to the superclass's descriptor-based comparison.
         * Strings are compared through the getters, so a String matches an equal ByteString in the
         * other message.
         */
        @Override
        public boolean equals(Object object){
            if (object == this) {
                return true;
            }
            if (!(object instanceof PageRequest)) {
                return super.equals(object);
            }
            object = (PageRequest) object;
            if (this.pageId != ((PageRequest) object).pageId) {
                return false;
            }
            if (this.pageType != ((PageRequest) object).pageType) {
                return false;
            }
            if (!this.getKeyword().equals(((PageRequest) object).getKeyword())) {
                return false;
            }
            if (!this.getSourceName().equals(((PageRequest) object).getSourceName())) {
                return false;
            }
            if (this.deviceType != ((PageRequest) object).deviceType) {
                return false;
            }
            return this.unknownFields.equals(((PageRequest) object).unknownFields);
        }
        @Override
        public int hashCode() {
            // Cached in memoizedHashCode with 0 meaning not computed, so a hash that really is 0
            // is recomputed on every call. It starts from the descriptor's hash, mixes each field
            // number with 37 and each value with 53, and then the unknown fields with 29. It
            // covers the same fields as equals, so equal messages hash equally.
            int n = this.memoizedHashCode;
            if (n != 0) {
                return n;
            }
            n = 779 + MessageProto.getStreamRequestDescriptor.hashCode();
            n = n * 37 + 1;
            n = n * 53 + Internal.hashLong(this.pageId);
            n = n * 37 + 2;
            n = n * 53 +this.pageType;
            n = (n = n * 37 + 3) * 53 + this.getKeyword().hashCode();
            n = (n = n * 37 + 4) * 53 + this.getSourceName().hashCode();
            n = (n = n * 37 + 5) * 53 + this.deviceType;
            n = 29 * n + this.unknownFields.hashCode();
            this.memoizedHashCode = n;
            return n;
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * The fields under the descriptor's names, as protobuf's reflection (toString, getAllFields)
         * reads them.
         */
        public long getUserID() {
            return pageId;
        }

        public int getPageIDValue() {
            return pageType;
        }

        public NotificationPage getPageID() {
            // forNumber yields null for a number with no constant, and that case maps to
            // UNRECOGNIZED; getPageIDValue still returns the raw number.
            NotificationPage value = NotificationPage.forNumber(pageType);
            return value == null ? NotificationPage.UNRECOGNIZED : value;
        }

        public String getLanguage() {
            return getKeyword();
        }

        public ByteString getLanguageBytes() {
            // Encodes again on every call; the bytes are not cached.
            return ByteString.copyFromUtf8(getLanguage());
        }

        public String getCurrencyCode() {
            return getSourceName();
        }

        public ByteString getCurrencyCodeBytes() {
            return ByteString.copyFromUtf8(getCurrencyCode());
        }

        public int getDeviceValue() {
            return deviceType;
        }

        public DeviceType getDevice() {
            // Same mapping as getPageID: a null from forNumber becomes UNRECOGNIZED.
            DeviceType value = DeviceType.forNumber(deviceType);
            return value == null ? DeviceType.UNRECOGNIZED : value;
        }
}
