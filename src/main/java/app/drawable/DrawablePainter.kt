/*
 * Adapts an Android Drawable to the Painter interface so it can be drawn in a DrawScope and follow
 * the remember lifecycle. Two never-equal states drive redraws: a tick that onDraw reads and the
 * invalidate callback bumps, and the intrinsic size, which is refreshed at the same moment. start
 * installs the callback, shows the drawable and starts any animation, while stop and onForgotten
 * undo that in reverse order. Frames that the drawable schedules are posted to a main-looper
 * Handler.
 */
package app.drawable

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import app.event.MessageServiceGrpcKt
import common.mutableStateOf
import drawscope.DrawScope
import geometry.Size
import graphics.ActionWrapper
import graphics.nativeCanvas
import painter.Painter
import runtime.NeverEqualPolicy
import runtime.RememberObserver
import unit.LayoutDirection
import kotlin.math.roundToInt

class DrawablePainter(val drawable: Drawable) : Painter(), RememberObserver {

    // Read while drawing so that a change of the tick invalidates the drawing
    private val invalidateTick = mutableStateOf(0, NeverEqualPolicy.INSTANCE)

    // Unspecified when the drawable reports a negative intrinsic width or height
    private val drawableIntrinsicSize = mutableStateOf(drawableSize(), NeverEqualPolicy.INSTANCE)

    private fun drawableSize(): Size =
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            // For example, an intrinsic size of 48 by 24 gives a Size of 48 by 24.
            MessageServiceGrpcKt.sizeOf(drawable.intrinsicWidth, drawable.intrinsicHeight)
        } else {
            Size.Unspecified
        }

    /**
     * Lazy, so the callback and its Handler are created only on the first start.
     */
    private val drawableCallback = lazy {
        object : Drawable.Callback {
            /**
             * Invoking the provider yields a Handler on the main looper, so scheduled frames run
             * on the main thread.
             */
            private val mainHandler = MainHandlerProvider()

            override fun invalidateDrawable(d: Drawable) {
                // Update the tick so that we get re-drawn
                invalidateTick.value++
                drawableIntrinsicSize.value = drawableSize()
            }

            override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
                // Drawable.Callback passes an uptime-based time, which is the same clock
                // postAtTime uses.
                mainHandler.postAtTime(what, time)
            }

            override fun unscheduleDrawable(d: Drawable, what: Runnable) {
                mainHandler.removeCallbacks(what)
            }
        }
    }

    init {
        // A negative intrinsic dimension means the drawable has no natural size, so its bounds are
        // left as they are until the first draw.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun onForgotten() {
        // Detaches the callback so a drawable that outlives this painter no longer writes to its
        // states.
        stop()
    }

    override val intrinsicSize: Size
        get() = drawableIntrinsicSize.value

    override fun applyAlpha(alpha: Float) {
        // For example, alpha 0.5 gives 127.5, which rounds to 128; values outside 0 to 1 clamp to
        // 0 or 255.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
    }

    override fun applyColorFilter(colorFilter: ActionWrapper?) {
        // A null wrapper clears any filter on the drawable.
        drawable.colorFilter = colorFilter?.colorFilter
    }

    @Suppress("DEPRECATION")
    override fun applyLayoutDirection(layoutDirection: LayoutDirection) {
        drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
                LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
            },
        )
    }

    override fun DrawScope.onDraw() {
        val canvas = drawContext.canvas
        // Reading this ensures that we invalidate when invalidateDrawable()
        // is called
        invalidateTick.value

        // Bounds follow the draw size on every frame and replace the intrinsic bounds set in init;
        // for example, 99.6 by 40.2 gives 100 by 40.
        drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())
        try {
            // Because the restore sits in finally, the canvas state is put back even when draw
            // throws.
            canvas.save()
            drawable.draw(canvas.nativeCanvas)
        } finally {
            canvas.restore()
        }
    }

    override fun start() {
        // The callback is set before setVisible, whose restart flag may invalidate the drawable,
        // so that invalidation reaches the tick.
        drawable.callback = drawableCallback.value
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    override fun stop() {
        (drawable as? Animatable)?.stop()
        // Animation is stopped before the drawable is hidden and its callback cleared, so no
        // further frames are scheduled through this painter.
        drawable.setVisible(false, false)
        drawable.callback = null
    }
}
