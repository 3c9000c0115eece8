// Stand-in for the anti-bot SDK's OkHttp interceptor (co.ixbenia.sdk, not served): it passes
// every request on unchanged and hands back the server's answer as it came.
package co.ixbenia.sdk

import android.app.Application
import okhttp3.Interceptor
import okhttp3.Response

class IxbeNiaInterceptor(val application: Application, val builder: IxbeNiaSDK.Builder) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
