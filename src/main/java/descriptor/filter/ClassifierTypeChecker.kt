/*
 * Predicate that is true when input.w0().h() is a c0_2 or a d0_2; a null result gives false.
 */
package descriptor.filter

import f9.n0_2
import q8.c0_2
import q8.d0_2

import kotlin.jvm.functions.Function1

internal object ClassifierTypeChecker : Function1<n0_2, Boolean> {

    override fun invoke(input: n0_2): Boolean {
        val descriptor = input.w0().h()
        return descriptor != null && (descriptor is c0_2 || descriptor is d0_2)
    }
}
