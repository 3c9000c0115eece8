/*
 * Flow whose collect behaviour is picked by mode. Modes 0 to 3 treat the stored object as a Flow
 * array and pass it to ContextResolver.combine with a FlowArrayFactory and a StateEmitter chosen
 * per mode. Any other mode emits the stored object itself as the only value. Every branch hands
 * COROUTINE_SUSPENDED back to the caller and otherwise returns Unit.
 */
package app.home;

import app.integration.StateEmitter;

import flows.ContextResolver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MergedFlow implements Flow {
    public final int mode;
    /**
     * Its type depends on mode: a Flow[] for 0 to 3, any value otherwise; a wrong type fails only
     * when collect casts it.
     */
    public final Object flows;

    public MergedFlow(Object object, int mode) {
        this.mode = mode;
        this.flows = object;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object lock;
        Object thisOwner;
        switch (mode) {
            // Mode n uses StateEmitter(n + 2), while FlowArrayFactory gets 0, 2, 3 and 4 for modes
            // 0 to 3, so mode 1 does not use FlowArrayFactory(flowArr, 1).
            case 0: {
                thisOwner = flows;
                Flow[] flowArr = (Flow[]) thisOwner;
                lock = ContextResolver.combine(continuation, new FlowArrayFactory(flowArr, 0), new StateEmitter(2, null), collector, flowArr);
                // Returning the marker unchanged lets the caller suspend; otherwise completion
                // maps to Unit.
                if (lock == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return lock;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                thisOwner = flows;
                Flow[] flowArr = (Flow[]) thisOwner;
                lock = ContextResolver.combine(continuation, new FlowArrayFactory(flowArr, 2), new StateEmitter(3, null), collector, flowArr);
                if (lock == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return lock;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                thisOwner = flows;
                Flow[] flowArr = (Flow[]) thisOwner;
                lock = ContextResolver.combine(continuation, new FlowArrayFactory(flowArr, 3), new StateEmitter(4, null), collector, flowArr);
                if (lock == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return lock;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                thisOwner = flows;
                Flow[] flowArr = (Flow[]) thisOwner;
                lock = ContextResolver.combine(continuation, new FlowArrayFactory(flowArr, 4), new StateEmitter(5, null), collector, flowArr);
                if (lock == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return lock;
                }
                return Unit.INSTANCE;
            }
            // Negative modes and modes of 4 and above land here.
            default: {
                Object object = collector.emit(flows, continuation);
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return object;
            }
        }
    }
}
