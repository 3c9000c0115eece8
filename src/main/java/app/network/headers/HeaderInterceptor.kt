package app.network.headers

import app.balance.ProfileSyncManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the stored session token on every request of a client that needs authorisation, under
 * the same "token" key that the gRPC TokenInterceptor sends.
 */
class HeaderInterceptor(private val dataStoreHelper: ProfileSyncManager) : Interceptor {
    var isAuthorizationRequired = false

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!isAuthorizationRequired) return chain.proceed(request)
        val token = runBlocking { dataStoreHelper.authToken.first() }
        return chain.proceed(if (token.isNullOrEmpty()) request else request.newBuilder().header("token", token).build())
    }
}
