/*
 * Checks the notification protobuf and gRPC types without starting the app. A Record built with
 * RecordBuilder is serialized, parsed back and compared field for field. Each Kotlin enum is
 * matched by name and number against the enum that its descriptor field names. Then
 * NotificationStub's requestPopupActions is sent to a local OkHttp gRPC server on a free port.
 * That server registers only PopupActions on notification.MessageService and queues every request,
 * so the test compares what arrived with what was sent.
 */
package app.event

import app.notification.proto.ContentType
import app.notification.proto.DeliveryStatus
import app.notification.proto.DeviceType
import app.notification.proto.NotificationAction
import app.notification.proto.Platform
import app.notification.proto.PopupActionType
import app.notification.proto.TemplateType
import com.google.protobuf.Descriptors
import com.google.protobuf.Empty
import com.google.protobuf.ProtocolMessageEnum
import io.grpc.InsecureServerCredentials
import io.grpc.Metadata
import io.grpc.ManagedChannel
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.okhttp.OkHttpChannelBuilder
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.protobuf.ProtoUtils
import io.grpc.stub.ServerCalls
import kotlinx.coroutines.runBlocking
import notification.ButtonSettings
import notification.NotificationContent
import notification.NotificationContentProto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.LinkedBlockingQueue

class MessageProtoTest {

    @Test
    fun streamedRecordSurvivesTheWireWithItsEnums() {
        // Looks the method up by name in the descriptor. Protobuf's find methods return null for
        // an unknown name, so a renamed service or method fails right here.
        val getStream = MessageProto.descriptor.findServiceByName("MessageService").findMethodByName("GetStream")
        assertTrue(getStream.isServerStreaming)
        assertEquals(MessageProto.getStreamRequestDescriptor, getStream.inputType)
        assertEquals(MessageProto.streamedMessageResponseDescriptor, getStream.outputType)

        // The button sits in the content, which sits in the record, so the round trip below also
        // covers nested messages and their enum fields.
        val button = ButtonSettings.newBuilder().apply {
            text = "Open"
            action = "42"
            actionID = NotificationAction.ACTION_PROMO_CASINO_ID
        }.build()
        val content = NotificationContent.newBuilder().apply {
            title = "Bonus"
            type = ContentType.TYPE_POP_UP
            tempateType = TemplateType.TEMPLATE_NO_IMAGE
            timer = 5
            primaryButton = button
        }.build()
        val record = RecordBuilder().setContentID(7L).setType(ContentType.TYPE_POP_UP).setTemplateID("noImage")
            .setContent(content).build()

        // The bytes go back through Record's own parser, and the result is checked whole and then
        // field by field.
        val parsed = Record.parser.parseFrom(record.toByteArray()) as Record
        assertEquals(record, parsed)
        assertEquals(7L, parsed.contentID)
        assertEquals("noImage", parsed.templateID)
        assertEquals("Bonus", parsed.content.title)
        assertEquals("Open", parsed.content.primaryButton.text)
        assertEquals(NotificationAction.ACTION_PROMO_CASINO_ID, parsed.content.primaryButton.actionID)
        assertEquals(TemplateType.TEMPLATE_NO_IMAGE, parsed.content.tempateType)
        // protobuf's reflection reads the same fields back under the descriptor's names.
        assertTrue(parsed.toString().contains("templateID: \"noImage\""))

        // Each enum is the one its message fields name in the descriptor, value for value.
        val fields: Map<Descriptors.FieldDescriptor, Array<out ProtocolMessageEnum>> = mapOf(
            MessageProto.streamedMessageResponseDescriptor.findFieldByName("type") to ContentType.values(),
            NotificationContentProto.notificationContentDescriptor.findFieldByName("tempateType") to TemplateType.values(),
            MessageProto.deliveredRequestDescriptor.findFieldByName("statusID") to DeliveryStatus.values(),
            MessageProto.getStreamRequestDescriptor.findFieldByName("device") to DeviceType.values(),
            MessageProto.popupActionRequestDescriptor.findFieldByName("platform") to Platform.values(),
            MessageProto.popupActionRequestDescriptor.findFieldByName("action") to PopupActionType.values(),
        )
        for ((field, values) in fields) {
            // Generated proto3 Java enums add an UNRECOGNIZED constant that has no descriptor
            // value, so it is left out before comparing.
            val known = values.filter { (it as Enum<*>).name != "UNRECOGNIZED" }
            // Names must match in the descriptor's order, not just as a set.
            assertEquals(field.enumType.values.map { it.name }, known.map { (it as Enum<*>).name })
            // Each constant's number must find in the descriptor the same value descriptor that
            // the constant reports.
            known.forEach { assertEquals(field.enumType.findValueByNumber(it.number), it.valueDescriptor) }
        }
    }

    @Test
    fun stubReportsThePopupActionToMessageService() {
        // The handler runs on a gRPC thread. The blocking queue hands each request over to the
        // test thread.
        val received = LinkedBlockingQueue<PopupActionRequest>()
        // PopupActions is described by hand, with protobuf marshallers for the request and the
        // Empty reply, and its full name matches the one the stub calls.
        val popupActions = MethodDescriptor.newBuilder(
            ProtoUtils.marshaller(PopupActionRequest.DEFAULT_INSTANCE),
            ProtoUtils.marshaller(Empty.getDefaultInstance()),
        ).setType(MethodDescriptor.MethodType.UNARY).setFullMethodName("notification.MessageService/PopupActions").build()
        val service = ServerServiceDefinition.builder("notification.MessageService")
            .addMethod(popupActions, ServerCalls.asyncUnaryCall { request, reply ->
                received.add(request)
                reply.onNext(Empty.getDefaultInstance())
                reply.onCompleted()
            })
            .build()
        // Port 0 lets the system pick a free port, which is read back through server.port.
        val server = OkHttpServerBuilder.forPort(0, InsecureServerCredentials.create()).addService(service).build().start()
        // Plaintext on the channel matches the insecure server credentials.
        val channel: ManagedChannel = OkHttpChannelBuilder.forAddress("localhost", server.port).usePlaintext().build()
        try {
            val request = PopupActionRequest.getDefaultInstance().toBuilder().setUserID(9L).setContentID(7L)
                .setAction(PopupActionType.POPUP_ACTION_CLICKED_BUTTON_1).setPopupLanguage("en").build()
            // runBlocking waits for the stub's call to finish. The empty Metadata adds no headers.
            val reply = runBlocking { NotificationStub(channel, io.grpc.CallOptions.DEFAULT).requestPopupActions(request, Metadata()) }
            assertEquals(Empty.getDefaultInstance(), reply)
            // take blocks until the handler has queued the request.
            assertEquals(request, received.take())
        } finally {
            // Shutting both down in finally frees the port and threads even when an assertion
            // fails.
            channel.shutdownNow()
            server.shutdownNow()
        }
    }
}
