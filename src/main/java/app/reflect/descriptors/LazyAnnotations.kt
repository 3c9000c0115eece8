/*
 * Supplies an annotation list held in an e9.l_2 built from the storage manager and the compute
 * function. isEmpty and iterator read that list through the delegate registered in the companion.
 * The name lookups c and l pass this instance to T3.a_2 helpers.
 */
package app.reflect.descriptors

import common.CommonFunctions

open class LazyAnnotations(
    storageManager: e9.u_2,
    compute: () -> List<r8.c_2>
) : r8.i_2 {
    companion object {
        val PROPERTY_DELEGATES: Array<h8.t_2<*>>

        init {
            val factory = kotlin.jvm.internal.I.a
            val owner = factory.b(LazyAnnotations::class.java)
            PROPERTY_DELEGATES = arrayOf(
                factory.f(kotlin.jvm.internal.z_2(owner, "annotations", "getAnnotations()Ljava/util/List;")),
            )
        }
    }

    val annotationsLazyValue =
        e9.l_2(storageManager as e9.q_2, compute);

    final override fun c(annotationName: O8.c_2): r8.c_2? {
        return T3.a_2.J2(this, annotationName);
    }

    override fun isEmpty(): Boolean {
        return (CommonFunctions.getValue(annotationsLazyValue, PROPERTY_DELEGATES[0]) as List<*>).isEmpty();
    }

    @Suppress("UNCHECKED_CAST")
    final override fun iterator(): Iterator<r8.c_2> {
        return (CommonFunctions.getValue(annotationsLazyValue, PROPERTY_DELEGATES[0]) as List<r8.c_2>).iterator();
    }

    final override fun l(annotationName: O8.c_2): Boolean {
        return T3.a_2.E3(this, annotationName);
    }
}
