package app.di.modules

import P8.F_2
import co.ixbenia.sdk.IxbeNiaSDK
import kotlin.jvm.internal.Lambda

// wiring-класс для Data Dome SDK
class IxbeNiaSdkDefinition(arity: Int) : Lambda<Any>(arity), Function2<sa.a_2, pa.a_2, Any> {
    override fun invoke(
        scope: sa.a_2,
        params: pa.a_2
    ): Any {
        val builder = IxbeNiaSDK.with(
            F_2.f(scope),
            "YOUR_IXBENIA_CLIENT_KEY",
            "1.0.9"
        )
        // Set before returning, so every consumer of this builder gets BLOCKED back behaviour.
        builder.backBehaviour(IxbeNiaSDK.BackBehaviour.BLOCKED)
        // Returns the unbuilt builder, which consumers resolve as IxbeNiaSDK.Builder.
        return builder
    }

    public companion object {
        @JvmField
        public val ixbeNiaSdkFactory: IxbeNiaSdkDefinition = IxbeNiaSdkDefinition(2)
    }
}
