/*
 * Holds a density and a font scale and converts between packed Sp values and pixels through the
 * converter. B raises an error for any unit other than Sp, and v packs the converter's output back
 * into a Long.
 */
package app.display

import P0.b_2
import P0.o_2
import P0.p_2
import Q0.a_2

data class DensityWithConverter(
	val density: Float,
	val fontScale: Float,
	val converter: a_2,
) : b_2 {
	override fun B(sp: Long): Float {
		// 4_294_967_296L is the packed Sp unit type
		if (!p_2.a(o_2.b(sp), 4_294_967_296L)) {
			error("Only Sp can convert to Px")
		}
		return converter.b(o_2.c(sp))
	}

	override fun W(): Float = fontScale

	override fun b(): Float = density

	override fun v(px: Float): Long {
		val v = converter.a(px)
		return T3.a_2.N4(v, 4_294_967_296L)
	}
}
