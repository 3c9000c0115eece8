/*
 * Binds five values into a (Composer, Int) callback that, unless Compose can skip it, passes them
 * to K.M1_2.a.a with two zero floats and fixed flag values; both variants make the same call.
 */
package app.game.ui

import androidx.compose.runtime.Composer

// Lambda wrapper to bind multiple parameters
class BorderedContentLambda(
    val param1: Boolean,
    val param2: Boolean,
    val param3: u.n_2,
    val param4: K.v2_2,
    val param5: f0.T_2,
    val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // With bit 0 of changed clear, bit 1 set and the composer skipping, Compose keeps
                // the previous output.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                K.M1_2.a.a(param1, param2, param3, param4, param5, 0f, 0f, composer, 12582912, 96)
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                K.M1_2.a.a(param1, param2, param3, param4, param5, 0f, 0f, composer, 12582912, 96)
            }
        }
    }
}
