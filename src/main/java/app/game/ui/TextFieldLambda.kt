/*
 * Holds eight arguments and a flags value so that K.b1_2.l can be called again as a (Composer,
 * Int) callback.
 */
package app.game.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Lambda wrapper to bind multiple parameters
class TextFieldLambda(
    val param1: Z.r_2,
    val param2: Boolean,
    val param3: Boolean,
    val param4: () -> Unit,
    val param5: Boolean,
    val param6: String,
    val param7: K.g0_2,
    val param8: Function2<Composer, Int, Unit>,
    val param9: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored flags with bit 0 set are passed on, not the incoming changed value.
        K.b1_2.l(param1, param2, param3, param4, param5, param6, param7, param8, composer, updateChangedFlags(param9 or 1))
    }
}
