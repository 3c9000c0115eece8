/*
 * Coroutine body that sets stateFlow to true only when source.a.g() is greater than
 * sourceState.g() and sourceState.g() is above 0, then passes source.a.g() to sourceState.h.
 * invoke makes a fresh instance through create with the same three references and runs it; the
 * body does not suspend.
 */
package appstate;

import N.V0_2;
import N.f0_2;
import N.h0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import q9.D_2;

import app.dispatch3.T0_2;

public final class SyncCoroutine extends T7.i_2
        implements Function2 {
    public final T0_2 source;
    public final f0_2 sourceState;
    public final h0_2 stateFlow;

    public SyncCoroutine(T0_2 source, f0_2 sourceState, h0_2 stateFlow, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.sourceState = sourceState;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SyncCoroutine) create((D_2) object, (Continuation) object2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SyncCoroutine(this.source, this.sourceState, this.stateFlow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        S7.a_2 suspendSuspendMarker = S7.a_2.COROUTINE_SUSPENDED;
        N7.q_2.b(object);
        wa.a_2 logger = wa.b_2.a;
        this.source.a.g();
        // sourceState is declared as f0_2 but must be a V0_2 at run time, or this cast throws
        // ClassCastException.
        V0_2 state = (V0_2) this.sourceState;
        state.g();
        Object[] args = new Object[0];
        logger.getClass();
        wa.a_2.b(args);
        V0_2 sourceValue = this.source.a;
        // For example, 5 against 3 gives true; 5 against 0 gives false; 3 against 3 gives false.
        Object object2 = sourceValue.g() > state.g() && state.g() > 0;
        this.stateFlow.setValue(object2);
        // Comes after setValue, so the flag is computed from values read before this call.
        state.h(sourceValue.g());
        return Unit.a;
    }
}
