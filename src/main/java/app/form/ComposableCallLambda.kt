/*
 * Wraps one of three composable calls in a two-argument lambda that takes a Composer and a changed
 * mask, and kind picks between text field slot, checkbox and button. The untyped invoke casts its
 * arguments and forwards them to the typed operator, which passes the captured flag, content and
 * changed bits on to the chosen composable.
 */
package app.form

import common.ComposeHelpers
import fnbase.BaseFunction
import helpers.UiHelpers
import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.ComposerUtils
import app.paging.InputState

class ComposableCallLambda private constructor(
    val kind: Int, val flag: Boolean, val changedBits: Int, val content: Any?,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    constructor(inputState: InputState, flag: Boolean, changedBits: Int) : this(0, flag, changedBits, inputState)

    constructor(flag: Boolean, content: BaseFunction, changedBits: Int, kind: Int) :
        this(kind, flag, changedBits, content)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0,
            1,
            -> {
                // Every kind takes this same path. A first argument that is not a Composer, or a
                // second that is not a Number, throws.
                invoke(
                    p1 = (p1) as Composer,
                    p2 = (p2 as Number).toInt(),
                ).run { Unit }
            }

            else -> {
                invoke(
                    p1 = (p1) as Composer,
                    p2 = (p2 as Number).toInt(),
                ).run { Unit }
            }
        }
    }

    operator fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                // Each branch ORs bit 0 into the captured changedBits before calling
                // updateChangedFlags, so 0b100 becomes 0b101.
                ComposeHelpers.TextFieldSlot(
                    content as InputState,
                    flag,
                    p1,
                    ComposerUtils.updateChangedFlags(changedBits or 0b1),
                )
            }

            // content must be a Function1 for kind 1, and a Function0 for any kind other than 0 or
            // 1.
            1 -> ComposeHelpers.Checkbox(
                flag,
                content as Function1<*, *>,
                p1,
                ComposerUtils.updateChangedFlags(changedBits or 0b1),
            )

            else -> UiHelpers.Button(
                flag,
                content as Function0<*>,
                p1,
                ComposerUtils.updateChangedFlags(changedBits or 0b1),
            )
        }
    }
}
