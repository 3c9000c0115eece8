package app.di.modules

import android.app.Application
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import kotlin.jvm.internal.Lambda

// wiring-класс для Data Dome интерсептора
class IxbeNiaInterceptorDefinition public constructor(arity: Int) : Lambda<Any>(arity), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val application: Application = scope.androidApplication()
        // Resolves the builder registered by IxbeNiaSdkDefinition, so that definition must be in
        // the same graph.
        val builder: IxbeNiaSDK.Builder = scope.get(IxbeNiaSDK.Builder::class, null, null)
        return IxbeNiaInterceptor(application, builder)
    }

    companion object {
        @JvmField
        val ixbeNiaInterceptorFactory: IxbeNiaInterceptorDefinition = IxbeNiaInterceptorDefinition(2)
    }
}
