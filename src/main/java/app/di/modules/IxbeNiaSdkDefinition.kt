/*
 * Builds the SDK builder for the Koin graph: invoke passes the scope's Android application, a
 * fixed key string and a fixed version string to IxbeNiaSDK.with, and sets the back behaviour.
 */
package app.di.modules

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import co.ixbenia.sdk.IxbeNiaSDK
import kotlin.jvm.internal.Lambda

// wiring-класс для Data Dome SDK
class IxbeNiaSdkDefinition(arity: Int) : Lambda<Any>(arity), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): Any {
        val builder = IxbeNiaSDK.with(
            scope.androidApplication(),
            "YOUR_IXBENIA_CLIENT_KEY",
            "1.0.9"
        )
        builder.backBehaviour(IxbeNiaSDK.BackBehaviour.BLOCKED)
        // Returns the unbuilt builder, which consumers resolve as IxbeNiaSDK.Builder.
        return builder
    }

    /**
     * One shared instance with arity 2, matching the two arguments of invoke.
     */
    public companion object {
        @JvmField
        public val ixbeNiaSdkFactory: IxbeNiaSdkDefinition = IxbeNiaSdkDefinition(2)
    }
}
