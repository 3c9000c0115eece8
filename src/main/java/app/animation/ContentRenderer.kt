/*
 * Binds a full set of animation rendering arguments so they can be replayed as a two-argument
 * callback that takes a ComposerHandle and an Int. Both modes take the same path. The height with
 * its lowest bit set and the padding are each passed through ChangeFlags.update. The results then
 * go, together with the stored values and the composer, to AnimationRenderer.render.
 */
package app.animation

import kotlin.jvm.internal.Lambda
import layout.Decoration
import layout.Placement
import model.AnimationValue
import rendering.AnimationRenderer
import scaling.ScaleMode
import state.ChangeFlags
import state.ComposerHandle

class ContentRenderer(
    val spec: AnimationValue,
    val content: Function0<*>,
    val state: Decoration,
    val enabled: Boolean,
    val visible: Boolean,
    val pressed: Boolean,
    val size: Int,
    val focused: Boolean,
    val overlay: Placement,
    val label: ScaleMode,
    val clip: Boolean,
    val filled: Boolean,
    val properties: Map<*, *>,
    val width: Int,
    val height: Int,
    val padding: Int,
    val flags: Int,
    val mode: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * p1 must be a ComposerHandle and p2 a Number, or the casts throw ClassCastException; every
     * call returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                invoke(p1 as ComposerHandle, (p2 as Number).toInt())
                Unit
            }
            else -> {
                invoke(p1 as ComposerHandle, (p2 as Number).toInt())
                Unit
            }
        }
    }

    fun invoke(composer: ComposerHandle, changed: Int) {
        when (mode) {
            0 -> {
                // The low bit is forced on before the update: a height of 6 becomes 7, and a
                // height of 7 stays 7.
                val changedFlags = ChangeFlags.update(height or 1)
                val changedFlags1 = ChangeFlags.update(padding)
                AnimationRenderer.render(
                    spec, content, state, enabled, visible, pressed, size, focused, overlay, label,
                    clip, filled, properties, width, composer, changedFlags, changedFlags1, flags,
                )
            }
            else -> {
                val changedFlags = ChangeFlags.update(height or 1)
                val changedFlags1 = ChangeFlags.update(padding)
                AnimationRenderer.render(
                    spec, content, state, enabled, visible, pressed, size, focused, overlay, label,
                    clip, filled, properties, width, composer, changedFlags, changedFlags1, flags,
                )
            }
        }
    }
}
