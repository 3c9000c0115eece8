/*
 * Writes incoming values into a state holder, with kind choosing how each value is cast, checked
 * and stored. The untyped invoke either stores a cast value directly or routes it to the Boolean,
 * String or s0.t_2 overload. Those overloads branch on kind again to apply per-kind rules such as
 * length caps. A value whose type does not fit the kind throws ClassCastException at the cast.
 */
package app.form

import android.content.res.Configuration
import com.pelrenor.uikit.views.card.CardFace
import com.pelrenor.uikit.views.textfield.phone.PhoneValue
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import picker.PickerDetail
import picker.PickerFilter
import picker.PickerItem
import tracking.Tracker

class StateSetterLambda(
    val state: N.h0_2<Any?>,
    val kind: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(any: Any?) {
        when (kind) {
            0 -> state.value = any as List<*>
            1 -> {
                val w: z0.w_2 = any as z0.w_2
                // Kind 1 does not write state. It passes the state's text to m under key z0.s_2.E
                // only when that text is not blank, and the state must hold a String.
                if (!(state.value as CharSequence).isBlank()) {
                    val value = state.value as String
                    val properties = z0.u_2.a
                    val key = z0.s_2.E
                    (w as z0.k_2).m(key, value)
                }
            }
            2 -> {
                // The incoming Configuration is copied, so later changes to the passed object do
                // not reach the stored one.
                val configuration = Configuration(any as Configuration)
                val localConfiguration = v0.a0_2.a
                state.value = configuration
            }
            3, 9, 25 -> invoke(any as Boolean)
            4, 10, 11, 16, 18, 19, 20, 21, 22, 23, 24, 26, 27, 28 -> invoke(any as String)
            5, 6, 7 -> invoke(any as s0.t_2)
            8 -> state.value = (any as Number).toLong()
            12 -> state.value = (any as CardFace).next
            13 -> state.value = any as PickerItem
            14 -> state.value = any as PickerFilter
            15 -> state.value = any as PickerDetail
            17 -> state.value = any as PhoneValue
            else -> invoke(any as String)
        }
    }

    fun invoke(input: String) {
        when (kind) {
            4 -> state.value = input
            10 -> state.value = input
            11 -> {
                state.value = input
            }
            16 -> state.value = input
            18 -> {
                // Kind 18 keeps the previous value when the input is longer than 4 characters, so
                // "12345" is dropped.
                if (input.length <= 4) {
                    state.value = input
                }
            }
            20 -> {
                // Kind 20 counts only digits but stores the input as typed. "+7 (999) 123-45-67"
                // has 11 digits and is stored, while input with a twelfth digit is ignored.
                val sb = StringBuilder()
                val str = input
                val length = str.length
                for (i in 0 until length) {
                    val charAt = str.get(i)
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt)
                    }
                }
                if (sb.toString().length <= 11) {
                    state.value = input
                }
            }
            19, 21, 22, 24, 26, 27, 28 -> state.value = input
            23 -> {
                // Kind 23 accepts up to 35 characters.
                if (input.length <= 35) {
                    state.value = input
                }
            }
            else -> {
                if (input.length <= 4) {
                    state.value = input
                }
            }
        }
    }

    fun invoke(coordinates: s0.t_2) {
        when (kind) {
            5, 6 -> state.value = P0.l_2(coordinates.n())
            else -> state.value = P0.l_2(coordinates.n())
        }
    }

    fun invoke(value: Boolean) {
        when (kind) {
            9 -> {
                // Kind 9 calls Tracker.logEvent only when the value is true; false is stored
                // without that call.
                if (value) {
                    Tracker.logEvent("balance", "information_icon_click", null, null, "freebets", null, null, 108)
                }
                state.value = value
            }
            else -> state.value = value
        }
    }
}
