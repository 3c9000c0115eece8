package H5

import C7.CommonMarketingEntity
import C7.FontLoadingState
import I5.GrpcLogHandler
import net.brimeza.TokenInterceptor
import android.content.Context
import android.net.Uri
import com.pelrenor.BuildConfig
import java.net.URI
import java.net.URISyntaxException
import java.util.concurrent.TimeUnit
import q9.ExecutorProvider
import q9.P_2
import q9.Q_2

class ApiChannel(
        interceptor: TokenInterceptor,
        context: Context,
) {

    val channel = FontLoadingState(
            Uri.parse(BuildConfig.GRPC_URL).host.let { host ->
                // Адрес с портом 443
                try {
                    // With no scheme or path, the authority is "host:443", e.g.
                    // "gw.service.example:443".
                    URI(null, null, host, 443, null, null, null).authority
                } catch (e: URISyntaxException) {
                    throw IllegalArgumentException("Invalid host or port: $host 443", e)
                }
            }
    ).apply {
        this.context = context
        setup()
        channelOptions.keepAliveTime(TimeUnit.SECONDS)
        channelOptions.keepAliveTimeout(TimeUnit.SECONDS)
        applyDefaults()
        enableKeepAlive()
        val statuses = listOf("UNAVAILABLE", "UNKNOWN", "INTERNAL")
        // Up to 50 attempts on the listed statuses; multiplier 1 keeps backoff at 0.5s, so the 2s
        // cap is never reached.
        channelOptions.setServiceConfig(
                mapOf(
                        "retryPolicy" to mapOf(
                                "maxAttempts" to "50",
                                "initialBackoff" to "0.5s",
                                "maxBackoff" to "2s",
                                "backoffMultiplier" to "1",
                                "retryableStatusCodes" to statuses
                        )
                )
        )
        val dispatcher = Q_2.b
        // Uses the dispatcher's own executor when it exposes one; otherwise it passes the
        // dispatcher to P_2.
        channelOptions.setExecutor((dispatcher as? ExecutorProvider)?.executor ?: P_2(dispatcher))
        channelOptions.addInterceptor(interceptor)
    }.build() as CommonMarketingEntity

    init {
        GrpcLogHandler()
        GrpcLogHandler.installLogging()
    }
}
