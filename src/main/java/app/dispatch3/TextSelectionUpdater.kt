/*
 * A one-argument lambda whose fields mean different things per variant. Variant 1 fills a
 * semantics receiver for a scrollable collection: it marks it, stores the key-to-index function,
 * writes the range into one of two properties chosen by flag, registers scroll actions only when
 * present, and sets collection info. Any other variant takes new layout coordinates for a
 * text-field state, stores them on the state and its proxy, and, only when flag is set, refreshes
 * handles and the layout and pushes value, mapping and bounds to the input session's delegate.
 */
package app.dispatch3

import app.ui.list.AppScreens
import kotlin.jvm.internal.Lambda

class TextSelectionUpdater(
    @JvmField val target: Any?,
    @JvmField val flag: Boolean,
    @JvmField val scrollRange: Any?,
    @JvmField val actionOrManager: Any?,
    @JvmField val actionOrValue: Any?,
    @JvmField val infoOrMapping: Any?,
    @JvmField val variant: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Both branches return Unit; the argument is cast per variant, so a wrong argument type
     * throws.
     */
    override fun invoke(arg: Any?): Any? {
        when (variant) {
            1 -> {
                // Semantics of a scrollable list: traversal group, key lookup, scroll range and actions
                val receiver = arg as z0.w_2
                z0.s_2.m.a(receiver, true)
                val indexForKey = target as Function1<*, *>?
                val config = receiver as z0.k_2
                config.m(z0.s_2.F, indexForKey)
                // The same range object goes to property q when flag is true and to property p
                // when false.
                if (flag) {
                    val range = scrollRange as z0.i_2?
                    z0.s_2.q.a(receiver, range)
                } else {
                    val range = scrollRange as z0.i_2?
                    z0.s_2.p.a(receiver, range)
                }
                val scrollBy = actionOrManager as Function2<*, *, *>?
                if (scrollBy != null) {
                    config.m(z0.j_2.d, z0.a_2(null, scrollBy))
                }
                val scrollToIndex = actionOrValue as Function1<*, *>?
                if (scrollToIndex != null) {
                    config.m(z0.j_2.e, z0.a_2(null, scrollToIndex))
                }
                val collectionInfo = infoOrMapping as z0.b_2?
                z0.s_2.g.a(receiver, collectionInfo)
                return Unit
            }
            else -> {
                // Text field positioned: update handles and the layout used by the input session
                val coordinates = arg as s0.t_2?
                val state = target as D.P0_2
                // Coordinates are stored even when null and before any other check, so this runs
                // whatever flag is.
                state.h = coordinates
                val proxy = state.d()
                if (proxy != null) {
                    proxy.b = coordinates
                }

                // When flag is false, only the coordinates are updated.
                if (flag) {
                    val mode = state.a()
                    val selectionMode = D.a0_2.Selection
                    val cursorHandle = state.o
                    // In Selection mode the manager first gets o() or l() depending on state.l,
                    // then both handles are recomputed and the cursor handle is set from the
                    // value's b; in Cursor mode only the cursor handle is set; other modes leave
                    // all three untouched.
                    if (mode == selectionMode) {
                        if (state.l.getValue() as Boolean) {
                            (actionOrManager as F.U_2).o()
                        } else {
                            (actionOrManager as F.U_2).l()
                        }
                        val manager = actionOrManager as F.U_2
                        val startVisible = T3.a_2.i4(manager, true)
                        state.m.setValue(startVisible)
                        val endVisible = T3.a_2.i4(manager, false)
                        state.n.setValue(endVisible)
                        cursorHandle.setValue(B0.B_2.b((actionOrValue as H0.B_2).b))
                    } else if (state.a() == D.a0_2.Cursor) {
                        cursorHandle.setValue(T3.a_2.i4(actionOrManager as F.U_2, true))
                    }

                    val value = actionOrValue as H0.B_2?
                    val mapping = infoOrMapping as H0.s_2?
                    T3.a_2.L4(state, value, mapping)

                    // The proxy is read again here rather than reusing the one fetched above.
                    val currentProxy = state.d()
                    if (currentProxy != null) {
                        val session = state.e
                        // The push happens only if the session exists, state.b() holds, the inner
                        // coordinates exist with k() true, the decoration is set, and the session
                        // equals the one its owner currently holds; any failed check skips it
                        // silently.
                        if (session != null && state.b()) {
                            val inner = currentProxy.b
                            if (inner != null && inner.k()) {
                                val decoration = currentProxy.c
                                if (decoration != null) {
                                    val toRoot = n.w_2(inner, 20)
                                    val innerBounds = AppScreens.visibleBounds(inner)
                                    val decorationBounds = inner.F(decoration, false)
                                    if (session.a.b.get() == session) {
                                        val delegate = (session.b as H0.F_2).l
                                        delegate.i = value
                                        delegate.k = mapping
                                        delegate.j = currentProxy.a
                                        delegate.l = toRoot
                                        delegate.m = innerBounds
                                        delegate.n = decorationBounds
                                        // Fields are always overwritten, but delegate.a() runs
                                        // only when d or c is set.
                                        if (delegate.d || delegate.c) {
                                            delegate.a()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
