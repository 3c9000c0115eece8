/*
 * Builds the OkHttp client builder and the Retrofit builder for the app's API; the Retrofit
 * builder takes a client built from that OkHttp builder. Application interceptors run in the order
 * they are added, so a request passes the IxbeNia, header, logging and error interceptors in turn.
 * The Chucker interceptor is added at network level, so it runs after all of them.
 */
package app.network.client

import co.ixbenia.sdk.IxbeNiaInterceptor
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.pelrenor.BuildConfig
import app.network.headers.ErrorInterceptor
import app.network.headers.HeaderInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ClientFactory {

    fun createHttpClient(
        ixbeNiaInterceptor: IxbeNiaInterceptor,
        networkInterceptor: ChuckerInterceptor,
        headerInterceptor: HeaderInterceptor,
        authRequired: Boolean
    ): OkHttpClient.Builder {

        // This changes the instance that was passed in, so a header interceptor shared by two
        // clients keeps only the flag from the last call.
        headerInterceptor.isAuthorizationRequired = authRequired

        return OkHttpClient.Builder().apply {
            addInterceptor(ixbeNiaInterceptor)
            addInterceptor(headerInterceptor)
            addNetworkInterceptor(networkInterceptor)
            // Level NONE means this interceptor logs nothing.
            addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE })
            addInterceptor(ErrorInterceptor())
        }
    }

    fun createRetrofitBuilder(gson: Gson, client: OkHttpClient.Builder): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client.build())
}
