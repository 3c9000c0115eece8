/*
 * Packs three unrelated callbacks into one Function1, chosen by variant, with captured values kept
 * as untyped fields that each branch casts back. Variant 0 passes two labelled actions for an item
 * to z0.j_2.u.a. Variant 1 records an anchor's coordinates and width and works out the tallest
 * height that fits in the visible window. Variant 2 handles one animation step: it feeds the value
 * change into a scroll scope and decides when to call the animation scope's a().
 */
package app.game.ui

import android.graphics.Rect
import android.view.View

// Lambda wrapper to bind multiple parameters
class ScopedActionLambda(
    val param1: Int,
    val variant: Int,
    val param2: Any?,
    val param3: Any?,
    val param4: Any?,
    val param5: Any?
) : Function1<Any?, Any?> {

    /**
     * Fixes variant 2 and stores amount as param1, then previous, scrollScope, velocity and
     * flingBehavior as param2 to param5, in that order.
     */
    constructor(
        previous: kotlin.jvm.internal.E_2,
        scrollScope: s.v0_2,
        velocity: kotlin.jvm.internal.E_2,
        flingBehavior: t7.j_2,
        amount: Int
    ) : this(amount, 2, previous, scrollScope, velocity, flingBehavior)

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val receiver = p1 as z0.w_2
                val state = param2 as app.layout.O_2
                // Scroll actions are only offered when the item at param1 is the first or last visible one
                val actions: List<*> = run {
                    if (state.g() != param1) {
                        val lastItem = O7.K_2.N((state.b.getValue() as app.layout.A_2).f) as x.l_2?
                        if (lastItem == null || (lastItem as app.layout.B_2).a != param1) {
                            return@run O7.M_2.d
                        }
                    }
                    val scope = param3 as q9.D_2
                    // The label in param4 is paired with K.W0_2 flag 1, and the label in param5
                    // with flag 0.
                    O7.B_2.g(
                        arrayOf(
                            z0.d_2(param4 as String, K.W0_2(state, scope, 1)),
                            z0.d_2(param5 as String, K.W0_2(state, scope, 0))
                        )
                    )
                }
                z0.j_2.u.a(receiver, actions)
                return Unit
            }

            1 -> {
                val coordinates = p1 as s0.t_2
                val coordinatesState = param3 as N.h0_2
                coordinatesState.setValue(coordinates)
                val widthState = param4 as N.f0_2
                // Width is the high 32 bits of the packed size returned by n().
                val width = (coordinates.n() shr 32).toInt()
                (widthState as N.V0_2).h(width)

                val maxHeightState = param5 as N.f0_2
                val rootView = (param2 as View).rootView
                val rect = Rect()
                rootView.getWindowVisibleDisplayFrame(rect)
                val windowTop = rect.top.toFloat()
                val windowBottom = rect.bottom.toFloat()

                // This reads back the state set above; a null value falls back to e0.d_2.e.
                val anchor = coordinatesState.getValue() as s0.t_2?
                val bounds = if (anchor == null) {
                    e0.d_2.e
                } else {
                    a7.j_2.T0(anchor.g(e0.c_2.b), f6.j_2.B4(anchor.n()))
                }

                val margin = param1.toFloat()
                val targetTop = windowTop + margin
                val targetBottom = windowBottom - margin
                val boundsTop = bounds.b

                // Largest space above or below the anchor, or the whole window when the anchor is off-screen
                val height = if (!(boundsTop > windowBottom) && !(bounds.d < windowTop)) {
                    // Example: a window from 0 to 2000 with margin 48 gives targets 48 and 1952;
                    // an anchor spanning 500–600 has 452 above it and 1352 below, so 1352 is
                    // chosen.
                    c8.c_2.b(Math.max(boundsTop - targetTop, targetBottom - bounds.d))
                } else {
                    c8.c_2.b(targetBottom - targetTop)
                }
                (maxHeightState as N.V0_2).h(Math.max(height, 0))
                return Unit
            }

            else -> {
                val animationScope = p1 as q.m_2
                val currentValue = (animationScope.e.getValue() as Number).toFloat()
                val previous = param2 as kotlin.jvm.internal.E_2
                val delta = currentValue - previous.d
                val scrollScope = param3 as s.v0_2
                val consumed = scrollScope.a(delta)
                // previous.d is refreshed after the scroll, so the next step's delta counts only
                // new movement.
                previous.d = (animationScope.e.getValue() as Number).toFloat()
                (param4 as kotlin.jvm.internal.E_2).d = (animationScope.b() as Number).toFloat()

                val flingBehavior = param5 as t7.j_2
                val target = flingBehavior.a.d()
                // Three cases call animationScope.a(): flingBehavior.a.d() gives no target,
                // t7.j_2.b returns true, or more than 0.5 of the delta is left unconsumed. For
                // example, a delta of 10 with 9.2 consumed leaves 0.8.
                if (target == null) {
                    animationScope.a()
                } else if (t7.j_2.b(flingBehavior, animationScope, target, param1, t7.g_2(scrollScope, 1))) {
                    animationScope.a()
                } else if (Math.abs(delta - consumed) > 0.5f) {
                    animationScope.a()
                }
                return Unit
            }
        }
    }
}
