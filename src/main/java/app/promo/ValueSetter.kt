/*
 * Writes a callback's argument into one shared state holder, casting it to the type its switch
 * expects. A value of another type, or null where a non-null type is expected, throws. Switch 11
 * instead reads the holder as a pending file-chooser callback and answers it.
 */
package app.promo

import N.h0_2
import android.net.Uri
import android.webkit.ValueCallback
import com.pelrenor.uikit.views.textfield.phone.PhoneValue
import e0.c_2
import forms.FieldChoice
import forms.FieldOption
import ui.compose.internal.t_2

// Stores the incoming value into the captured state; the switch value decides the value's type.
class ValueSetter(
    private val state: h0_2<Any?>,
    private val switch: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (switch) {
            0 -> {
                val coordinates = value as t_2
                // Stores a Boolean, true when the c_2.e result is at most 0.0f.
                state.value = c_2.e(androidx.compose.ui.layout.a_2.n(coordinates)) <= 0.0f
            }
            1 -> state.value = value as String
            2 -> state.value = value as String
            3 -> state.value = value as FieldOption
            4 -> state.value = value as FieldOption
            5 -> state.value = value as FieldChoice
            6 -> state.value = value as PhoneValue
            7 -> state.value = value as PhoneValue
            8 -> state.value = value as String
            9 -> state.value = value as String
            10 -> state.value = value as String
            11 -> {
                // A null uri skips straight to the null answer.
                val uri = value as Uri?
                if (uri != null) {
                    val valueCallback = state.value as ValueCallback<Array<Uri>>?
                    if (valueCallback != null) {
                        // Delivers a one-element array and returns, so the null answer below is
                        // skipped.
                        valueCallback.onReceiveValue(arrayOf(uri))
                        return
                    }
                }
                // No file was picked: the pending callback still has to be answered.
                (state.value as ValueCallback<Array<Uri>>?)?.onReceiveValue(null)
            }
            else -> state.value = value as Boolean
        }
    }
}
