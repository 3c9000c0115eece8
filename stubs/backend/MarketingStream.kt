// The stand-in for the gRPC gateway's notification.MessageService (GetStream, Delivered, PopupActions),
// which this project cannot have: an io.grpc OkHttp server on this machine that streams State's popups
// to the player whose session token the call carries, and keeps the reports it gets in State.popupReports.
// start() gives its URL: the start command and the tests set the system property pelrenor.grpcUrl
// (BuildConfig.GRPC_URL) to it.
package backend

import app.event.NotificationRequest
import app.event.PageRequest
import app.event.PopupActionRequest
import app.event.Record
import app.event.RecordBuilder
import app.notification.proto.ContentType
import app.notification.proto.DeliveryStatus
import app.notification.proto.NotificationAction
import com.google.protobuf.Empty
import com.google.protobuf.Message
import io.grpc.Context
import io.grpc.Contexts
import io.grpc.InsecureServerCredentials
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.MethodDescriptor.MethodType
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.protobuf.ProtoUtils
import io.grpc.stub.ServerCalls
import io.grpc.stub.StreamObserver
import notification.ButtonSettings
import notification.NotificationContent

object MarketingStream {
    private const val SERVICE = "notification.MessageService"
    private val tokenKey = Metadata.Key.of("token", Metadata.ASCII_STRING_MARSHALLER)
    private val player = Context.key<Player?>("player")
    private var server: Server? = null

    /** Starts the server once per process and gives its URL, e.g. "http://127.0.0.1:40125". */
    @Synchronized
    fun start(): String {
        val running = server ?: OkHttpServerBuilder.forPort(0, InsecureServerCredentials.create())
            .addService(ServerInterceptors.intercept(service(), SessionReader))
            .build().start().also { server = it }
        return "http://127.0.0.1:${running.port}"
    }

    private fun <Req : Message, Resp : Message> method(name: String, type: MethodType, request: Req, response: Resp) =
        MethodDescriptor.newBuilder(ProtoUtils.marshaller(request), ProtoUtils.marshaller(response)).setType(type).setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE, name)).build()

    private fun service(): ServerServiceDefinition = ServerServiceDefinition.builder(SERVICE)
        .addMethod(
            method("GetStream", MethodType.SERVER_STREAMING, PageRequest.DEFAULT_INSTANCE, Record.defaultInstance),
            ServerCalls.asyncServerStreamingCall { request, reply -> getStream(request, reply) },
        )
        .addMethod(
            method("Delivered", MethodType.UNARY, NotificationRequest.DEFAULT_INSTANCE, Empty.getDefaultInstance()),
            ServerCalls.asyncUnaryCall { request, reply ->
                report(reply, "Delivered", request.contentID, request.statusID.name)
            },
        )
        .addMethod(
            method("PopupActions", MethodType.UNARY, PopupActionRequest.DEFAULT_INSTANCE, Empty.getDefaultInstance()),
            ServerCalls.asyncUnaryCall { request, reply ->
                report(reply, "PopupActions", request.contentID, request.getAction().name)
            },
        )
        .build()

    /** The popups for the requested page (or every page) that this player has not been shown yet; then the stream ends. */
    private fun getStream(request: PageRequest, reply: StreamObserver<Record>) {
        val p = player.get() ?: return reply.onError(Status.UNAUTHENTICATED.withDescription("No session").asException())
        val popups = synchronized(StandInBackend) {
            val state = StandInBackend.state
            val shown = state.popupReports.filter { it.playerId == p.id && it.value == DeliveryStatus.DELIVERY_STATUS_SHOWED.name }
                .map { it.popupId }
            state.popups.filter { (it.page == 0 || it.page == request.pageIDValue) && it.id !in shown }
        }
        popups.forEach { reply.onNext(record(it)) }
        reply.onCompleted()
    }

    private fun report(reply: StreamObserver<Empty>, method: String, popupId: Long, value: String) {
        val p = player.get() ?: return reply.onError(Status.UNAUTHENTICATED.withDescription("No session").asException())
        synchronized(StandInBackend) { StandInBackend.state.popupReports += PopupReport(method, p.id, popupId, value) }
        println("Stand-in gRPC: $method from player ${p.id}: popup $popupId $value")
        reply.onNext(Empty.getDefaultInstance())
        reply.onCompleted()
    }

    private fun record(popup: Popup): Record {
        fun button(b: Triple<String, Int, String>?) = ButtonSettings.newBuilder().apply {
            if (b != null) setText(b.first).setActionID(NotificationAction.forNumber(b.second)).setAction(b.third)
        }.build()
        val image = if (popup.template == "outerImage" || popup.template == "innerImage") {
            StandInBackend.start() + "img/popup-${popup.id}.png"
        } else ""
        val content = NotificationContent.newBuilder()
            .setType(ContentType.TYPE_POP_UP).setHeader(popup.header).setTitle(popup.title)
            .setDescription(popup.description).setImg(image).setTimer(popup.minutes)
            .setPrimaryButton(button(popup.primary)).setSecondaryButton(button(popup.secondary))
            .build()
        return RecordBuilder().setContentID(popup.id).setType(ContentType.TYPE_POP_UP).setTemplateID(popup.template)
            .setContent(content).build()
    }

    /** Finds the player of the session token the call carries ("EMPTY" or an unknown token: none). */
    private object SessionReader : ServerInterceptor {
        override fun <ReqT, RespT> interceptCall(
            call: ServerCall<ReqT, RespT>,
            headers: Metadata,
            next: ServerCallHandler<ReqT, RespT>,
        ): ServerCall.Listener<ReqT> {
            val found = synchronized(StandInBackend) {
                val state = StandInBackend.state
                state.sessions[headers.get(tokenKey)]?.let { s -> state.players.firstOrNull { it.id == s.playerId } }
            }
            return Contexts.interceptCall(Context.current().withValue(player, found), call, headers, next)
        }
    }
}
