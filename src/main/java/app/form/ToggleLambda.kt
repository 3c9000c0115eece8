/*
 * A no-argument function over a state holder, with kind choosing what it does. invoke returns a
 * value for kinds 0, 4 and 5; for every other kind it runs runAction and returns Unit. runAction
 * flips a Boolean, writes a fixed value, or calls Tracker, reading the state through casts that
 * throw when the type does not match.
 */
package app.form

import com.google.firebase.analytics.FirebaseAnalytics
import com.pelrenor.uikit.views.card.CardFace
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import screens.ScreenDefaults
import screens.ScreenSource
import tracking.FloatPair
import tracking.Tracker

class ToggleLambda(
    val state: N.h0_2<Any?>,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return state.value as List<*>
            // Kinds 4 and 5 return a number from scaledValue and leave the state unchanged.
            4, 5 -> return scaledValue()
        }
        runAction()
        return Unit
    }

    fun runAction() {
        when (kind) {
            1 -> {
                val defaultSize = K.b1_2.a
                // Kinds 1 and 3, and any kind not listed, flip the Boolean held in state.
                state.value = !(state.value as Boolean)
            }
            2 -> state.value = false
            3 -> state.value = !(state.value as Boolean)
            6 -> {
                // Kinds 6 and 9 call Tracker.logEvent with their own section name before setting
                // true.
                Tracker.logEvent("settings", "information_icon_click", null, null, "casino", null, null, 108)
                state.value = true
            }
            7 -> state.value = false
            8 -> state.value = false
            9 -> {
                Tracker.logEvent("settings", "information_icon_click", null, null, "sport", null, null, 108)
                state.value = true
            }
            10 -> state.value = false
            11 -> state.value = false
            12 -> state.value = false
            13 -> state.value = false
            14 -> state.value = CardFace.Back
            15 -> state.value = CardFace.Front
            16 -> state.value = false
            17 -> state.value = "male"
            18 -> state.value = "female"
            19 -> state.value = "other"
            20 -> state.value = false
            21 -> state.value = false
            // Kinds 22 and 23 leave state unchanged and read it as a ScreenSource only to pass its
            // sourceName to Tracker.logAction; kind 23 also calls Tracker.logSimpleEvent.
            22 -> {
                val analytics: FirebaseAnalytics = Tracker.firebaseAnalytics
                Tracker.logAction("terms_link", (state.value as ScreenSource).sourceName(), null, null, "rules_and_conditions", null, 44)
            }
            23 -> {
                val analytics: FirebaseAnalytics = Tracker.firebaseAnalytics
                Tracker.logAction("support", (state.value as ScreenSource).sourceName(), null, null, "telegram", null, 44)
                Tracker.logSimpleEvent("chat_support", "telegram")
            }
            24 -> {
                val defaultSize = ScreenDefaults.defaultSize
                state.value = true
            }
            25 -> {
                val defaultSize = ScreenDefaults.defaultSize
                state.value = false
            }
            else -> state.value = !(state.value as Boolean)
        }
    }

    fun scaledValue(): Float {
        // Kind 4 scales the pair's second value and kind 5 its first, by 20. A null state gives 0,
        // and a value of 0.5 becomes 10.0.
        if (kind == 4) {
            return ((state.value as FloatPair?)?.second ?: 0.0f) * 20
        }
        return ((state.value as FloatPair?)?.first ?: 0.0f) * 20
    }
}
