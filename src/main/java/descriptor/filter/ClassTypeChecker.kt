/*
 * Predicate that is true only when input.w0().h() is a d0_2 whose h_3() returns a c0_2.
 */
package descriptor.filter

import f9.n0_2
import q8.c0_2
import q8.d0_2

import kotlin.jvm.functions.Function1

internal object ClassTypeChecker : Function1<n0_2, Boolean> {

    override fun invoke(input: n0_2): Boolean {
        val descriptor = input.w0().h()
        return descriptor is d0_2 && descriptor.h_3() is c0_2
    }
}
