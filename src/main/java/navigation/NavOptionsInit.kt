/*
 * Initializer that sets the builder's b to true and c to false.
 */
package navigation

import f2.F_2

object NavOptionsInit : (F_2) -> Unit {
    override fun invoke(builder: F_2) {
        builder.b = true
        builder.c = false
    }
}
