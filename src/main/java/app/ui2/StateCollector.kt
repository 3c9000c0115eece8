/*
 * A FlowCollector whose three untyped fields mean different things per kind. Kinds 0, 2 and 3 read
 * each value as a Boolean and hand it to setState. Kind 1 updates a list from ListItem events and
 * launches a job with the list's last element. Kind 4 passes a value on only when its key changes.
 * Other kinds, including 5 from the context constructor, run a forwarding function inside a
 * coroutine context.
 */
package app.ui2

import app.bonus.BonusesRefreshJob
import app.bonus.BonusesReloadJob
import app.bonus.BonusesTab
import app.bonus.BonusesViewModel
import app.collections.ListElements
import app.coroutines.CoroutineScope
import app.events.TransitionState
import app.flow.DistinctFlow
import app.flow.FlowCollector
import app.flow.context.ThreadContexts
import app.flow.internal.EmitForwarder
import app.flow.internal.FlowMarkers
import app.integration.ComposeState
import app.integration.ContextResolver
import app.integration.MutableState
import app.integration.ObservableState
import app.lifecycle.ViewModelScopes
import app.navigation.BackStackEntry
import app.ui.list.AppScreens
import app.ui.compose.ComposeSource
import app.ui.compose.ComposeSourceLaunch
import app.ui.list.ListItem
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class StateCollector(
    val target: Any?,
    val dispatcher: Any?,
    val source: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Kind 2: dispatcher and source swap positions here. Source holds the callback used for true,
     * and dispatcher holds the one used for false.
     */
    constructor(target: BackStackEntry, source: ComposeState<*>, dispatcher: ComposeState<*>) : this(target, dispatcher, source, 2)

    /**
     * Kind 5: the context goes into target, its element count from ThreadContexts into dispatcher,
     * and an EmitForwarder wrapping the collector into source.
     */
    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) : this(context, ThreadContexts.countElements(context), EmitForwarder(collector, null), 5)

    suspend fun setState(z: Boolean): Unit {
        when (kind) {
            0 -> {
                val t0 = target as MutableState<Boolean>
                var booleanValue = false
                // Kind 0: false is written directly. True writes the result of the predicate held
                // in source, applied to the transition's current and target states.
                if (z) {
                    val value = (source as ComposeState<*>).value as Function2<Any?, Any?, Any?>
                    val u0 = dispatcher as TransitionState
                    booleanValue = value.invoke(u0.currentState(), u0.targetState.value) as Boolean
                }
                t0.value = booleanValue
                return Unit
            }
            2 -> {
                // Kind 2: either callback receives the same back stack entry.
                if (z) (((source as ComposeState<*>).value) as Function1<Any?, Unit>).invoke(target as BackStackEntry)
                else (((dispatcher as ComposeState<*>).value) as Function1<Any?, Unit>).invoke(target as BackStackEntry)
                return Unit
            }
            else -> {
                // On true, the text state is set to an empty string, then the selected tab decides
                // the action. Ordinal 0 launches a reload job, 1 refreshes directly, and 2
                // launches a refresh job. Other ordinals do nothing, and a null tab throws. False
                // does nothing.
                if (z) {
                    (target as ObservableState<String?>).value = ""
                    val h = source as BonusesViewModel
                    val ordinal = ((dispatcher as ObservableState<BonusesTab?>).value)!!.ordinal
                    if (ordinal == 0) AppScreens.launch(ViewModelScopes.scopeOf(h), null, null, BonusesReloadJob(h, null), 3)
                    else if (ordinal == 1) h.refresh()
                    else if (ordinal == 2) AppScreens.launch(ViewModelScopes.scopeOf(h), null, null, BonusesRefreshJob(h, null), 3)
                }
                return Unit
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0, 2, 3 -> setState(value as Boolean)
            1 -> {
                val l = value as ListItem<Any?>
                val list = target as MutableList<Any?>
                if (l is ListItem.Added) list.add(l)
                else if (l is ListItem.Removed) list.remove(l.item)
                else if (l is ListItem.Updated) list.add(l)
                else if (l is ListItem.Moved) list.remove(l.item)
                else if (l is ListItem.Changed) list.add(l)
                else if (l is ListItem.Reset) list.remove(l.item)
                else if (l is ListItem.Cleared) list.remove(l.item)

                // The list's last element after the update is handed to the ComposeSourceLaunch
                // started on the dispatcher scope.
                val l1 = ListElements.lastElement(list) as ListItem<Any?>?
                AppScreens.launch(dispatcher as CoroutineScope, null, null, ComposeSourceLaunch(source as ComposeSource<Any?>, l1, null), 3)
            }
            4 -> {
                // Passes the value on only when its key is new or differs from the previous key.
                val distinct = target as DistinctFlow
                val key = distinct.keySelector.invoke(value)
                val previous = dispatcher as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val previousKey = previous.element
                // The UNSET marker lets the first value through. After that, a value passes only
                // when areEquivalent rejects the previous and new keys. For example, keys 1, 1, 2
                // emit the first and third values.
                if (previousKey === FlowMarkers.UNSET || !(distinct.areEquivalent.invoke(previousKey, key) as Boolean)) {
                    previous.element = key
                    (source as FlowCollector<Any?>).emit(value)
                }
            }
            else -> {
                // Target is the context, dispatcher the thread-context count, and source the
                // function that receives the value.
                ContextResolver.invokeInContext(target as CoroutineContext, value, dispatcher, source as Function2<Any?, Continuation<Any?>, Any?>)
            }
        }
    }
}
