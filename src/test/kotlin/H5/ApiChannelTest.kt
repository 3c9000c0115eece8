/*
 * Starts an in-process plaintext gRPC server on a free port, serving one server-streaming method
 * that refuses its first call as UNAVAILABLE and streams two records on the next call. The
 * server's address goes into the pelrenor.grpcUrl property before ApiChannel is built, so the
 * channel under test connects there, with TokenInterceptor adding its header. The test checks the
 * records' order and contents, that exactly two attempts reached the server, and the token header
 * the last call carried. The finally block clears the property and shuts down both channel and
 * server so later tests start clean.
 */
package H5

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.balance.ProfileSyncManager
import app.event.PageRequest
import app.event.Record
import app.event.RecordBuilder
import app.event.serverStreamingRpc
import io.grpc.CallOptions
import io.grpc.InsecureServerCredentials
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.protobuf.ProtoUtils
import io.grpc.stub.ServerCalls
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import net.brimeza.TokenInterceptor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiChannelTest {

    @Test
    fun getStreamReachesThePlaintextServerTheSettingNamesAndRetriesWhenUnavailable() {
        // The full method name must begin with the service name given to the definition below,
        // because addMethod rejects a method from another service.
        val getStream = MethodDescriptor.newBuilder(
            ProtoUtils.marshaller(PageRequest.DEFAULT_INSTANCE),
            ProtoUtils.marshaller(Record.defaultInstance),
        ).setType(MethodDescriptor.MethodType.SERVER_STREAMING)
            .setFullMethodName("notification.MessageService/GetStream").build()
        // The header and the attempt count are atomics because server calls run on the server's
        // threads, not the test thread.
        val headers = AtomicReference<Metadata>()
        val attempts = AtomicInteger()
        val service = ServerServiceDefinition.builder("notification.MessageService")
            .addMethod(getStream, ServerCalls.asyncServerStreamingCall { request, reply ->
                // The first attempt is refused as unavailable: the channel's retry policy tries again.
                if (attempts.incrementAndGet() == 1) return@asyncServerStreamingCall reply.onError(Status.UNAVAILABLE.asRuntimeException())
                // Both records echo the request: for userID 5 they carry contentID 5 and then 6,
                // which is what the assertion expects.
                reply.onNext(RecordBuilder().setContentID(request.userID).setTemplateID("outerImage").build())
                reply.onNext(RecordBuilder().setContentID(request.userID + 1).setTemplateID("noImage").build())
                reply.onCompleted()
            })
            .build()
        // Port 0 lets the system pick a free port, which server.port reports once the server has
        // started.
        val server = OkHttpServerBuilder.forPort(0, InsecureServerCredentials.create())
            .addService(ServerInterceptors.intercept(service, object : ServerInterceptor {
                override fun <ReqT, RespT> interceptCall(
                    call: ServerCall<ReqT, RespT>,
                    metadata: Metadata,
                    next: ServerCallHandler<ReqT, RespT>,
                ): ServerCall.Listener<ReqT> = next.startCall(call, metadata).also { headers.set(metadata) }
            }))
            .build().start()
        // Must be set before ApiChannel is built below, since the channel is made from this
        // setting.
        System.setProperty("pelrenor.grpcUrl", "http://localhost:${server.port}/")
        val context = ApplicationProvider.getApplicationContext<Application>()
        val channel = ApiChannel(TokenInterceptor(ProfileSyncManager(context)), context).channel
        try {
            val request = PageRequest.newBuilder().setUserID(5L).build()
            val records = runBlocking {
                // toList returns only after onCompleted, which only the retried call sends.
                serverStreamingRpc(channel, getStream, request, CallOptions.DEFAULT, Metadata()).toList()
            }
            assertEquals(listOf(5L to "outerImage", 6L to "noImage"), records.map { it.contentID to it.templateID })
            // One refused call plus one successful call; a third would mean the stream was retried
            // after it had succeeded.
            assertEquals(2, attempts.get())
            // No one is signed in, so the token header carries the stored token's stand-in.
            assertEquals("EMPTY", headers.get().get(TokenInterceptor.TOKEN_KEY))
        } finally {
            // Cleared so that later tests in the same JVM do not reach this stopped server.
            System.clearProperty("pelrenor.grpcUrl")
            channel.shutdownNow()
            server.shutdownNow()
        }
    }
}
