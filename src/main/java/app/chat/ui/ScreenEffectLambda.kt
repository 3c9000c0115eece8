/*
 * Packs several unrelated one-argument behaviours into one class. The three constructor values are
 * cast differently per variant, and arg is the lambda's input. Variant 0 fills a lazy list with
 * chat rows. Variants 1 and 3 register a broadcast receiver or sensor listeners and return an
 * OnDisposeAction holding what they set up. Variant 4 updates text-field state, and variant 5
 * handles the sms_tumbler switch. The caller must pass values matching the chosen variant's casts,
 * or invoke throws ClassCastException.
 */
package app.chat.ui

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.chat.ChatMessageItem
import app.common.AnalyticsEvents
import app.common.SensorDataManager
import app.effects.OnDisposeAction
import app.format.ChatDateFormatter
import app.receivers.StateForwardingReceiver
import app.sensors.SensorUpdates
import app.ui.common.inputError
import app.ui.common.isInputValid
import com.pelrenor.data.network.retrofit.dto.response.Profile
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.ui2.e0_2

// Shared implementation of several one-argument lambdas; [variant] selects the behaviour.
class ScreenEffectLambda(
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val variant: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Branches 1 and 3 return an OnDisposeAction; every other branch that completes returns
        // Unit.
        when (variant) {
            0 -> {
                val scope = arg as LazyListScope
                val list = primary as List<ChatMessageItem>
                val size = list.size
                // One MessageListItems instance is shared by all rows, so each row reads the same
                // list and formatter.
                val content = MessageListItems(list, secondary as ChatDateFormatter, tertiary as ChatActions)
                // items(size) lets the lazy list call Item for each position on demand, so only
                // rows being shown are composed.
                scope.items(size) { index -> content.Item(index) }
                return Unit
            }
            1 -> {
                val filter = IntentFilter(primary as String)
                val receiver = StateForwardingReceiver(tertiary as State<*>, 3)
                val context = secondary as Context
                // From SDK 33, the overload that takes a flags value is used; earlier releases use
                // the two-argument call.
                if (Build.VERSION.SDK_INT >= 33) {
                    context.registerReceiver(receiver, filter, 2)
                } else {
                    context.registerReceiver(receiver, filter)
                }
                // The result holds the same context and receiver that were just registered.
                return OnDisposeAction(14, context, receiver)
            }
            2 -> {
                val scope = arg as U0.e_2
                U0.b_2.a(scope.d, (primary as U0.f_2).c, 0.0f, 6)
                val parentAnchor = scope.c.f
                U0.a_2.b(scope.g, parentAnchor, 0.0f, 6)
                val anchor = (secondary as U0.f_2).e
                scope.c(e0_2.f(scope.f, anchor, 0.0f, 6, "spread"))
                scope.b(tertiary as U0.w_2)
                return Unit
            }
            3 -> {
                // Both sensors use the same manager as listener and the same rate, so their
                // readings arrive in one object.
                val manager = SensorDataManager(primary as Context)
                Log.d("SensorDataManager", "init")
                val sensorManager = manager.sensorManager
                val gravitySensor = sensorManager.value.getDefaultSensor(9)
                val magneticSensor = sensorManager.value.getDefaultSensor(2)
                sensorManager.value.registerListener(manager, gravitySensor, 2)
                sensorManager.value.registerListener(manager, magneticSensor, 2)
                val job = a7.j_2.K4(
                    secondary as CoroutineScope,
                    null,
                    null,
                    SensorUpdates(manager, tertiary as MutableState<*>, null),
                    3
                )
                // The result carries the manager whose listeners were registered above and the job
                // that was just started.
                return OnDisposeAction(15, manager, job)
            }
            4 -> {
                // The raw text is stored first, then validity and error are recomputed from that
                // same text, so all three states match after each change.
                val text = arg as String
                (primary as MutableState<String>).value = text
                (secondary as MutableState<Any?>).value = isInputValid(text)
                (tertiary as MutableState<Any?>).value = inputError(text)
                return Unit
            }
            5 -> {
                val enabled = arg as Boolean
                // The analytics event is logged for every toggle in either direction, before the
                // deposit check.
                AnalyticsEvents.logEvent("security", "sms_tumbler", if (enabled) "on" else "off")

                // Only an exact zero count runs the tertiary callback, which takes no argument. A
                // null or nonzero count passes the new value to secondary, e.g. a count of 3 with
                // enabled true calls secondary(true).
                val count = (primary as Profile).getDepositsCount()
                if (count == null || count.toInt() != 0) {
                    (secondary as (Boolean) -> Unit).invoke(enabled)
                } else {
                    (tertiary as () -> Unit).invoke()
                }
                return Unit
            }
            6 -> {
                if (primary !== s9.g_2.l) {
                    (secondary as s9.e_2).e
                    // The element cannot have the expected type here, so this path always throws.
                    if (tertiary != null) throw ClassCastException()
                    throw NullPointerException()
                }
                return Unit
            }
            else -> {
                val exception = V3.g_2.a1(primary as Function1<Any?, Unit>, secondary, null)
                if (exception != null) {
                    P8.F_2.O(tertiary as CoroutineContext, exception)
                }
                return Unit
            }
        }
    }
}
