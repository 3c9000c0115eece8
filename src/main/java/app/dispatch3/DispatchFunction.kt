/*
 * Holds one of several single-argument behaviours in a single Function1 class, chosen by the
 * integer kind passed at construction. invoke casts its input and the stored state and payload to
 * the types the chosen branch needs, and uses limit as that branch's number. The branches filter
 * text-field input to digits, offset a drawing by a clamped scroll value, split a scroll delta
 * between a nested-scroll connection and the scrollable, prune recorded entries from a scope, read
 * a verification code from an SMS Retriever result, and open a promo while logging analytics. A
 * wrong kind for the captured values fails with a ClassCastException at the first cast.
 */
package app.dispatch3

import N.K_2
import N.f0_2
import N.h0_2
import N.u_2
import N.x0_2
import N.y_2
import androidx.lifecycle.viewModelScope
import app.common.AnalyticsEvents
import d.b_2
import e0.c_2
import kotlinx.coroutines.launch
import n.r_2
import promo.Promo
import promo.PromoViewModel
import app.dispatch3.V0_2
import app.compose.P0_2
import app.compose.l0_2
import app.compose.v0_2
import ui.compose.internal.a0_2
import ui.compose.internal.b0_2

/**
 * Single-argument function whose behaviour is selected by [kind]; [limit], [state] and [payload]
 * hold the values captured for that behaviour.
 */
class DispatchFunction(
    val state: Any?,
    val limit: Int,
    val payload: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * The callback is stored as state and the text holder as payload, so kind 4 reads them in that
     * swapped order.
     */
    constructor(textState: h0_2<String>, onValueChange: Function1<String, Unit>, maxLength: Int) : this(onValueChange, maxLength, textState, 4)
    /**
     * The position becomes limit, and kind 5 logs it as the analytics category.
     */
    constructor(viewModel: PromoViewModel, promo: Promo, position: Int) : this(viewModel, position, promo, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Kind 5 has no branch of its own; it and any other unmatched kind take the else branch.
        return when (kind) {
            4 -> {
                val text = input as String
                // The length limit is checked before non-digits are removed. With limit 6,
                // "12345a7" has length 7 and is dropped whole, so neither the holder nor the
                // callback changes. "12a3" passes and stores "123".
                if (text.length <= limit) {
                    payload as h0_2<String>
                    val stringBuilder = StringBuilder()
                    for (element in text) {
                        if (element.isDigit()) {
                            stringBuilder.append(element)
                        }
                    }
                    val filteredValue = stringBuilder.toString()
                    payload.value = filteredValue

                    (state as (String) -> Unit)(payload.value)
                }
                Unit
            }
            0 -> {
                val drawScope = input as a0_2
                val scrollState = state as V0_2
                // The value is clamped to [0, limit]. With limit 100 and a value of 30, offset is
                // 30 - 100 = -70 when scrollState.x is true, and -30 otherwise.
                val scrollValue = scrollState.w.a.g().coerceIn(0, limit)
                val offset = if (scrollState.x) scrollValue - limit else -scrollValue
                // The offset goes to exactly one axis: y when scrollState.y is true, x otherwise.
                // The other axis gets 0.
                val isVertical = scrollState.y
                val x = if (isVertical) 0 else offset
                val y = if (!isVertical) 0 else offset
                a0_2.h(drawScope, payload as b0_2, x, y)
                Unit
            }
            1 -> {
                val available = (input as c_2).a
                val scrollState = state as P0_2
                val connection = scrollState.f.d()
                // The connection gets the first chance at the delta. With no connection, c_2.b
                // stands in for its pre-consumed part.
                val preConsumed = connection?.onPreScroll_OzD1aCk(available, limit) ?: c_2.b
                val remaining = c_2.f(available, preConsumed)
                var axisDelta = if (scrollState.b == l0_2.Horizontal) {
                    c_2.a(remaining, 1)
                } else {
                    c_2.a(remaining, 2)
                }
                // The same c_2.h(-1.0f, …) step is applied here and again to the consumed value,
                // so both directions go through it when scrollState.d is set.
                if (scrollState.d) {
                    axisDelta = c_2.h(-1.0f, axisDelta)
                }
                val distance = if (scrollState.b == l0_2.Horizontal) {
                    c_2.d(axisDelta)
                } else {
                    c_2.e(axisDelta)
                }
                var consumed = scrollState.d(
                    (payload as v0_2).a(distance)
                )
                if (scrollState.d) {
                    consumed = c_2.h(-1.0f, consumed)
                }
                val left = c_2.f(
                    remaining,
                    consumed
                )
                // The connection is fetched again rather than reused from the pre-scroll step.
                val postConnection = scrollState.f.d()
                val postConsumed = postConnection?.onPostScroll_DzOQY0M(
                    consumed,
                    left,
                    limit
                ) ?: c_2.b
                // The result adds up the pre-scroll, self-consumed and post-scroll parts.
                val total = c_2.g(
                    c_2.g(
                        preConsumed,
                        consumed
                    ),
                    postConsumed
                )
                c_2(total)
            }
            2 -> {
                val composition = input as u_2
                val scope = state as x0_2
                // Pruning runs only when the scope's e matches limit, the payload is still the
                // scope's current f, and the composition is a y_2. Otherwise the call does
                // nothing.
                if (scope.e == limit) {
                    val instances = payload as r_2
                    if (instances == scope.f && composition is y_2) {
                        val array = instances.a
                        val size = array.size - 2
                        if (size >= 0) {
                            var m = 0
                            // Walk the metadata groups; each byte below 0x80 marks an occupied slot
                            while (true) {
                                var j = array[m]
                                // Groups that fail this test are skipped whole. Slots inside a
                                // passing group are checked one byte at a time by shifting j right
                                // 8 bits.
                                if ((((j.inv() shl 7) and j) and -9187201950435737472L) != -9187201950435737472L) {
                                    val groupSize = 8 - ((m - size).inv() ushr 31)
                                    for (k in 0 until groupSize) {
                                        if ((j and 0xffL) < 128L) {
                                            val index = (m shl 3) + k
                                            val modifier = instances.b[index]
                                            // An entry is kept only when its stored value in c
                                            // equals limit. Any other value marks it for removal.
                                            val remove = instances.c[index] != limit

                                            if (remove) {
                                                val compositionImpl = composition
                                                val observations = compositionImpl.p
                                                observations.b(modifier, scope)
                                                val layoutModifier = modifier as? K_2
                                                if (layoutModifier != null) {
                                                    if (!compositionImpl.p.a.b(layoutModifier)) {
                                                        compositionImpl.r.c(layoutModifier)
                                                    }
                                                    val trackedStates = scope.g
                                                    if (trackedStates != null) {
                                                        trackedStates.i(layoutModifier)
                                                        if (trackedStates.e == 0) {
                                                            scope.g = null
                                                        }
                                                    }
                                                }
                                            }

                                            // Removal waits until the observation and layout
                                            // bookkeeping for the same index is done.
                                            if (remove) {
                                                instances.g(index)
                                            }
                                        }
                                        j = j shr 8
                                    }

                                    if (groupSize != 8) break
                                }
                                if (m == size) break
                                m++
                            }
                        }
                        // Once no entries remain, the scope drops its reference to the emptied
                        // container.
                        if (instances.e == 0) {
                            scope.f = null
                        }
                    }
                }
                Unit
            }
            3 -> {
                val result = input as b_2
                // Any result code other than -1, or a missing intent, is logged as a timeout or
                // cancel, and no callback is made.
                if (result.d != -1 || result.e == null) {
                    wa.b_2.a.b("SMS Retriever timeout or cancelled")
                } else {
                    val message = result.e!!.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                    if (message != null) {
                        wa.b_2.a.b("Sms received")

                        // Extract the verification code based on the digits required
                        val matchResult = Regex("(\\d{${this.limit}})").find(message)
                        // The first run of exactly limit digits wins. With limit 4, "code
                        // 12345678" yields "1234". With no match, an empty code is still passed
                        // along with the message.
                        val code = matchResult?.value ?: ""

                        wa.b_2.a.b("Verification code parsed")
                        (this@DispatchFunction.state as (String, String) -> Unit)(message, code)
                    }
                }
                // The counter is incremented after every result, whether it succeeded, failed or
                // carried no message.
                val retryCounter = this.payload as f0_2
                retryCounter.h(retryCounter.g() + 1)
                Unit
            }
            else -> {
                val clickedPromo = input as Promo
                val viewModel = state as PromoViewModel
                // readMore runs asynchronously, so the analytics event below is logged without
                // waiting for it.
                viewModel.viewModelScope.launch {
                    viewModel.readMore(clickedPromo)
                }
                // The analytics event uses the promo captured at construction, while readMore
                // receives the clicked input.
                val promo = payload as Promo
                AnalyticsEvents.logEvent(
                    eventName = "promo",
                    action = "read_more",
                    promoId = promo.id,
                    promoName = promo.name,
                    promoUrl = promo.button?.url,
                    promoType = promo.type,
                    category = limit.toString()
                )
                Unit
            }
        }
    }
}
