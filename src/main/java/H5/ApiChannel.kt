package H5

import I5.GrpcLogHandler
import net.brimeza.TokenInterceptor
import android.content.Context
import android.net.Uri
import com.pelrenor.BuildConfig
import io.grpc.ManagedChannel
import io.grpc.okhttp.OkHttpChannelBuilder
import java.net.URI
import java.net.URISyntaxException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asExecutor

class ApiChannel(
        interceptor: TokenInterceptor,
        context: Context,
) {

    private val url = Uri.parse(BuildConfig.GRPC_URL)

    val channel = OkHttpChannelBuilder.forTarget(
            url.host.let { host ->
                // Адрес с портом 443, unless the setting names its own port (a server on this
                // machine)
                val port = if (url.port != -1) url.port else 443
                try {
                    // With no scheme or path, the authority is "host:443", e.g.
                    // "gw.service.example:443".
                    URI(null, null, host, port, null, null, null).authority
                } catch (e: URISyntaxException) {
                    throw IllegalArgumentException("Invalid host or port: $host $port", e)
                }
            }
    ).apply {
        // context served grpc-android's network monitoring, which is not on the class path.
        // An http setting means a plaintext server on this machine; otherwise TLS.
        if (url.scheme == "http") usePlaintext() else useTransportSecurity()
        keepAliveTime(30, TimeUnit.SECONDS)
        keepAliveTimeout(20, TimeUnit.SECONDS)
        enableRetry()
        keepAliveWithoutCalls(true)
        val statuses = listOf("UNAVAILABLE", "UNKNOWN", "INTERNAL")
        // Up to 50 attempts on the listed statuses; multiplier 1 keeps backoff at 0.5s, so the 2s
        // cap is never reached.
        defaultServiceConfig(
                mapOf(
                        "methodConfig" to listOf(mapOf(
                                "name" to listOf(mapOf<String, Any>()),
                                "retryPolicy" to mapOf(
                                        "maxAttempts" to "50",
                                        "initialBackoff" to "0.5s",
                                        "maxBackoff" to "2s",
                                        "backoffMultiplier" to "1",
                                        "retryableStatusCodes" to statuses
                                )
                        ))
                )
        )
        val dispatcher = Dispatchers.IO
        // Uses the dispatcher's own executor when it exposes one; otherwise it wraps the
        // dispatcher as an Executor.
        executor((dispatcher as? ExecutorCoroutineDispatcher)?.executor ?: dispatcher.asExecutor())
        intercept(interceptor)
    }.build() as ManagedChannel

    init {
        GrpcLogHandler()
        GrpcLogHandler.installLogging()
    }
}
