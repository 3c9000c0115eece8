package app.paging

import android.app.Activity
import android.util.Log
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.uikit.views.dropdown.TextFieldDropdownItem
import com.pelrenor.uikit.views.textfield.phone.PhoneValue
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResultCollector(
    val kind: Int,
    val target: Any?,
    val scope: Any?
) : FlowCollector<Any?> {

    // Emits the start command once, the first time a positive amount arrives
    private suspend fun emitStart(amount: Int) {
        // Zero or negative amounts never start, even before the first start.
        if (amount <= 0) return
        val started = target as BooleanRef
        // The shared BooleanRef keeps START to a single emission across all collectors using it.
        if (started.element) return
        started.element = true
        (scope as FlowCollector<Any?>).emit(StartMarker.START)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Both offsets are packed longs; an unspecified one never triggers the animation
                // and is emitted directly.
                val o = (value as Offset).packedValue
                val s = target as PagingState
                val curr = s.get().packedValue
                // Only a change in Y animates; an X-only change is emitted at once.
                if (ComposerUtils.isSpecified(curr) && ComposerUtils.isSpecified(o) && Offset.getY(curr) != Offset.getY(o)) {
                    // vertical change: animate instead of jumping
                    (scope as CoroutineScope).launch { emitOnce(s, o) }
                } else {
                    s.emitSuspend(Offset(o))
                }
            }
            1 -> {
                val ev = value as ListEvent
                when (ev) {
                    is PressEvent -> (target as CallbackHolder).onPress(ev, scope as CoroutineScope)
                    is ReleaseEvent -> (target as CallbackHolder).onRelease(ev.press)
                    is CancelEvent -> (target as CallbackHolder).onRelease(ev.press)
                    else -> {
                        val w = target as CallbackHolder
                        val coroutineScope = scope as CoroutineScope
                        val layer = w.layer
                        val isHover = ev is HoverEnter
                        when (ev) {
                            is HoverEnter -> layer.interactions.add(ev)
                            is HoverExit -> layer.interactions.remove(ev.enter)
                            is FocusEvent -> layer.interactions.add(ev)
                            is UnfocusEvent -> layer.interactions.remove(ev.focus)
                            is DragStart -> layer.interactions.add(ev)
                            is DragStop -> layer.interactions.remove(ev.start)
                            is DragCancel -> layer.interactions.remove(ev.start)
                            else -> return
                        }
                        // The most recently added interaction still active decides the indication.
                        val newest = layer.interactions.lastOrNull()
                        // Nothing is animated when the newest interaction is unchanged, such as
                        // removing an older one.
                        if (layer.current != newest) {
                            if (newest != null) {
                                // The alpha follows the incoming event type, so a removal event
                                // that leaves another interaction on top gives 0.0f.
                                val alpha = if (isHover) layer.alphaState.value.hovered
                                else if (ev is FocusEvent) layer.alphaState.value.focused
                                else if (ev is DragStart) layer.alphaState.value.dragged else 0.0f
                                var spec = IndicationSpecs.defaultTween
                                // Focus and drag fade in with TweenAnimation(45, ...); hover keeps
                                // the default tween.
                                if (newest !is HoverEnter) {
                                    if (newest is FocusEvent) {
                                        spec = TweenAnimation(45, Easings.defaultEasing, 2)
                                    } else if (newest is DragStart) {
                                        spec = TweenAnimation(45, Easings.defaultEasing, 2)
                                    }
                                }
                                coroutineScope.launch { fadeIn(layer, alpha, spec) }
                            } else {
                                val previous = layer.current
                                var spec = IndicationSpecs.defaultTween
                                // This reduces to previous being a DragStart, the only case given
                                // TweenAnimation(150, ...).
                                if (previous !is HoverEnter && previous !is FocusEvent && previous is DragStart) {
                                    spec = TweenAnimation(150, Easings.defaultEasing, 2)
                                }
                                coroutineScope.launch { fadeOut(layer, spec) }
                            }
                            // Recorded only after launching, so the next event compares against
                            // this interaction.
                            layer.current = newest
                        }
                    }
                }
            }
            2 -> PagingCollector.collect(target as PagingCollector, scope as PageSource, value as PageState)
            3 -> {
                val v = value as PagingItem
                // The message is built only when a logger is set and VERBOSE is loggable for
                // "Paging".
                if (LogConfig.logger != null && Log.isLoggable("Paging", Log.VERBOSE)) {
                    Logger2.log(Log.VERBOSE, "Collected $v")
                }
                val h = target as PagingHolder
                val receiver = scope as PageReceiver
                // Delivery runs on the holder's context, not the collector's.
                withContext(h.context) { deliverItem(v, h, receiver) }
            }
            4 -> {
                // waits for the latch, then emits the last item whatever the outcome
                val sink = target as FlowCollector<Any?>
                val items = value as List<*>
                // An empty list emits null. Cancellation is swallowed after emitting; any other
                // error is rethrown after emitting.
                try {
                    (scope as LatchOwner).latch.await()
                } catch (e: CancellationException) {
                    sink.emit(items.lastOrNull())
                    return
                } catch (t: Throwable) {
                    sink.emit(items.lastOrNull())
                    throw t
                }
                sink.emit(items.lastOrNull())
            }
            5 -> {
                val pair = value as NavigationDestination
                val holder = target as Activity?
                if (holder != null && holder.isFinishing) return
                when (pair) {
                    is NavigateBack -> {
                        Objects.toString(pair.args)
                        LogTree.debug()
                        val nav = scope as NavHostController
                        // Each argument is written into the current entry's saved state, looked up
                        // afresh per argument; with no current entry the arguments are dropped.
                        for (entry in pair.args.entries) {
                            val handle = nav.currentEntry()?.savedState()
                            if (handle != null) {
                                handle.d(entry.value, entry.key as String)
                            }
                        }
                        val route = pair.route
                        // Without a route this is a plain single pop.
                        if (route != null) {
                            val backQueue = nav.backQueue
                            if (!backQueue.isEmpty()) {
                                val popNavigators = ArrayList<Any?>()
                                // Scans from the top of the back stack, so the topmost matching
                                // entry wins.
                                val iterator = backQueue.listIterator(backQueue.size)
                                val inclusive = pair.inclusive
                                var found: BackStackEntry? = null
                                while (iterator.hasPrevious()) {
                                    val entry = iterator.previous()
                                    val destination = entry.destination
                                    val arguments = entry.arguments()
                                    var matches = false
                                    if (destination.route == route) {
                                        matches = true
                                    } else {
                                        // A pattern match also requires every matched argument key
                                        // to exist in the entry's arguments.
                                        val match = destination.matchRoute(route)
                                        if (destination == match?.destination) {
                                            val matchingArgs = match.matchingArgs
                                            if (arguments != null && matchingArgs != null) {
                                                matches = true
                                                for (key in matchingArgs.keySet()) {
                                                    if (!arguments.containsKey(key)) {
                                                        matches = false
                                                        break
                                                    }
                                                    // a declared argument of this name can never pass the type check
                                                    if (match.destination.arguments.toMap()[key] != null) {
                                                        throw ClassCastException()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Entries above the match always contribute their navigator;
                                    // the matching entry does only when inclusive.
                                    if (inclusive || !matches) {
                                        popNavigators.add(nav.navigatorProvider.getNavigator(entry.destination.navigatorName))
                                    }
                                    if (matches) {
                                        found = entry
                                        break
                                    }
                                }
                                val destination = found?.destination
                                // An unmatched route pops nothing and only logs.
                                if (destination == null) {
                                    Log.i(
                                        "NavController",
                                        "Ignoring popBackStack to route $route as it was not found on the current back stack"
                                    )
                                } else if (nav.executePop(popNavigators, destination, inclusive, false)) {
                                    // Listeners are notified only when the pop actually changed
                                    // the stack.
                                    nav.dispatchChanged()
                                }
                            }
                        } else {
                            nav.popBackStack()
                        }
                    }
                    is NavigateTo -> {
                        Objects.toString(pair)
                        LogTree.debug()
                        (scope as NavHostController).navigate(pair.route, NavigateOptionsLambda(pair, 1))
                    }
                    else -> { }
                }
            }
            6 -> {
                val p = value as Profile?
                val pGeo = p?.phoneGeo
                val countries = target as List<*>
                // With no profile, pGeo is null and only a country whose value is null can match.
                val match = countries.firstOrNull { (it as CountryCode).country == pGeo } as CountryCode?
                val phone = p?.phone
                var phonePart: String? = null
                if (p != null && phone != null) {
                    phonePart = kotlin.text.u_2.H(match?.code ?: "", phone)
                }
                // Without a matching country the phone value is left unchanged.
                if (match != null) {
                    val item = TextFieldDropdownItem(match.countryName ?: "", match, match.logo)
                    // The field counts as filled only when a non-empty number part was built.
                    val pv = PhoneValue(item, phonePart ?: "", phonePart != null && phonePart.isNotEmpty())
                    (scope as DialerModel).phoneValue.update(pv)
                }
            }
            7 -> {
                val i = scope as IntRef
                val count2 = i.element
                // The counter advances before the check, so it wraps: after Int.MAX_VALUE it reads
                // Int.MIN_VALUE and throws.
                i.element = count2 + 1
                if (count2 < 0) throw ArithmeticException("Index overflow has happened")
                (target as FlowCollector<IndexedValue<Any?>>).emit(IndexedValue(count2, value))
            }
            else -> emitStart((value as Number).toInt())
        }
    }
}
