package app.network.client

import co.ixbenia.sdk.IxbeNiaInterceptor
import com.google.gson.Gson
import e3.b_2
import app.network.headers.ErrorInterceptor
import app.network.headers.HeaderInterceptor
import okhttp3.OkHttpClient
import W9.a_2
import W9.c_2
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ClientFactory {

    fun createHttpClient(
        ixbeNiaInterceptor: IxbeNiaInterceptor,
        networkInterceptor: b_2,
        headerInterceptor: HeaderInterceptor,
        authRequired: Boolean
    ): OkHttpClient.Builder {

        // This changes the passed interceptor, so the flag holds for every client that shares this
        // instance.
        headerInterceptor.isAuthorizationRequired = authRequired

        return OkHttpClient.Builder().apply {
            // Application interceptors run in the order added. The network interceptor runs after
            // them, and only for requests that reach the network.
            addInterceptor(ixbeNiaInterceptor)
            addInterceptor(headerInterceptor)
            addNetworkInterceptor(networkInterceptor)
            addInterceptor(c_2().apply { b = a_2.NONE })
            addInterceptor(ErrorInterceptor())
        }
    }

    /**
     * The client is built here, so later changes to the builder do not reach Retrofit.
     */
    fun createRetrofitBuilder(gson: Gson, client: OkHttpClient.Builder): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl("https://api.example/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client.build())
}
