package app.di.modules

import android.app.Application
import P8.F_2
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import kotlin.jvm.internal.Lambda

// wiring-класс для Data Dome интерсептора
class IxbeNiaInterceptorDefinition public constructor(arity: Int) : Lambda<Any>(arity), Function2<sa.a_2, pa.a_2, Any> {
    override fun invoke(scope: sa.a_2, params: pa.a_2): Any {
        val application: Application = F_2.f(scope)
        // Resolves the builder registered by IxbeNiaSdkDefinition, so that definition must be in
        // the same graph.
        val builder: IxbeNiaSDK.Builder = scope.a(null, IxbeNiaSDK.Builder::class, null)
        return IxbeNiaInterceptor(application, builder)
    }

    companion object {
        @JvmField
        val ixbeNiaInterceptorFactory: IxbeNiaInterceptorDefinition = IxbeNiaInterceptorDefinition(2)
    }
}
