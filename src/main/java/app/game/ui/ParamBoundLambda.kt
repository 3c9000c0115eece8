/*
 * Captures ten arguments plus a flags value so that K.b1_2.k can be called again later as a plain
 * (Composer, Int) callback.
 */
package app.game.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.ranges.IntRange

// Lambda wrapper to bind multiple parameters
class ParamBoundLambda(
    val param1: Long?,
    val param2: Long,
    val param3: Int,
    val param4: (Long?) -> Unit,
    val param5: (Long) -> Unit,
    val param6: K.H,
    val param7: IntRange,
    val param8: K.n0_2,
    val param9: K.w2_2,
    val param10: K.g0_2,
    val param11: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; bit 0 is set on the stored flags, which Compose
        // reads as forcing the call to run again.
        K.b1_2.k(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, composer, updateChangedFlags(param11 or 1))
    }
}
