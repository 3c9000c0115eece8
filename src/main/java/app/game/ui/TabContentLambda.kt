/*
 * Serves as a Compose Function3 whose invoke delegates to decorate. decorate updates the change
 * flags for text and returns early when Compose can skip. Otherwise it builds a
 * BorderedContentLambda container under a key that depends on the variant, then passes it, with
 * text and the captured values, to K.M1_2.a.b. Variant 0 reads param1 as a String; variant 1 reads
 * it through (param1 as H0.B_2).a.d.
 */
package app.game.ui

import androidx.compose.runtime.Composer

// Lambda wrapper to bind multiple parameters
class TabContentLambda(
    val param1: Any?,
    val param2: Boolean,
    val param3: Boolean,
    val param4: H0.M_2,
    val param5: u.n_2,
    val param6: Boolean,
    val param7: Function2<Composer, Int, Unit>?,
    val param8: Function2<Composer, Int, Unit>?,
    val param9: Function2<Composer, Int, Unit>?,
    val param10: Function2<Composer, Int, Unit>?,
    val param11: Function2<Composer, Int, Unit>?,
    val param12: Function2<Composer, Int, Unit>?,
    val param13: Function2<Composer, Int, Unit>?,
    val param14: K.v2_2,
    val param15: f0.T_2,
    val variant: Int
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    fun decorate(text: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        var dirty = changed
        when (variant) {
            0 -> {
                // When bits 1–2 hold no state for text, the composer's stored value decides: 4 if
                // text changed, 2 if it did not.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(text)) 4 else 2
                }
                // Example: changed 16 with text unchanged gives dirty 18, which matches under mask
                // 0x13, so a skipping composer returns early.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val container = N.t_2.v(composer, 2108828640, BorderedContentLambda(param2, param6, param5, param14, param15, 0))
                // Shifting left by 3 moves text's flag bits into bits 4–6; dirty 18 becomes 144,
                // which the mask reduces to 16.
                K.M1_2.a.b(param1 as String, text, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, param12, param13, param14, null, container, composer, (dirty shl 3) and 0x70, 14155776, 32768)
            }
            else -> {
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(text)) 4 else 2
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val container = N.t_2.v(composer, 255570733, BorderedContentLambda(param2, param6, param5, param14, param15, 1))
                K.M1_2.a.b((param1 as H0.B_2).a.d, text, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, param12, param13, param14, null, container, composer, (dirty shl 3) and 0x70, 14155776, 32768)
            }
        }
    }

    override fun invoke(p1: Function2<Composer, Int, Unit>, p2: Composer, p3: Int) {
        decorate(p1, p2, p3)
    }
}
