package app.network.headers

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

/**
 * Turns a request that never got an answer (no network, refused, timed out) into a response with
 * code 999, the code AppViewModel.handleFailedResponse keeps for it, so callers see a failed
 * Response instead of an exception.
 */
class ErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = try {
        chain.proceed(chain.request())
    } catch (e: IOException) {
        Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(999)
            .message(e.message ?: e.javaClass.simpleName)
            .body("".toResponseBody())
            .build()
    }
}
