/*
 * Sets text drawn under this span to fill or stroke, based on the style passed in. The j_2.a case
 * selects fill. A k_2 selects stroke and copies its width, miter, join and cap onto the paint. Any
 * other style, or a null paint, leaves the paint unchanged.
 */
package app.ui.span

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import f0.N_2
import h0.h_2
import h0.j_2
import h0.k_2

class StrokeSpan(val style: h_2) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(tp: TextPaint?) {
        tp?.apply {
            when (val style = this@StrokeSpan.style) {
                j_2.a -> {
                    this.style = Paint.Style.FILL
                }

                is k_2 -> {
                    this.style = Paint.Style.STROKE
                    this.strokeWidth = style.a
                    this.strokeMiter = style.b
                    // Three checks on style.d pick miter, round or bevel, tested in that order; if
                    // none passes, the join stays miter.
                    this.strokeJoin = when {
                        N_2.f(style.d, 0) -> Paint.Join.MITER
                        N_2.f(style.d, 1) -> Paint.Join.ROUND
                        N_2.f(style.d, 2) -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    // The cap works the same way using style.c, with butt as the default.
                    this.strokeCap = when {
                        N_2.e(style.c, 0) -> Paint.Cap.BUTT
                        N_2.e(style.c, 1) -> Paint.Cap.ROUND
                        N_2.e(style.c, 2) -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // Stroke styles are drawn without a path effect
                    pathEffect = null
                }
            }
        }
    }
}
