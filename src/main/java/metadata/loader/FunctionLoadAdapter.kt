/*
 * Callable reference object that exposes owner.e(proto) as a two-argument function and returns its
 * result unchanged. It reports y_2 as its owner, and loadFunction with a JVM descriptor as its
 * reflective name and signature.
 */
package metadata.loader

import b9.y_2

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object FunctionLoadAdapter : FunctionReference(2), Function2<y_2, J8.y_2, Any?> {

    override val name: String
        get() = "loadFunction"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(y_2::class.java)

    override fun getSignature(): String =
        "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

    override fun invoke(owner: y_2, proto: J8.y_2): Any? {
        return owner.e(proto)
    }
}
