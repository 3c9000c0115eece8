/*
 * Coroutine body bound to a SessionViewModel that hands a new SwitchToCasinoJob for that view
 * model to a7.j_2.K4 and returns Unit without suspending. invoke makes a fresh copy through create
 * and runs it.
 */
package appstate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import q9.D_2;

public final class RefreshCoroutine extends T7.i_2
        implements Function2 {
    public final SessionViewModel viewModel;

    public RefreshCoroutine(SessionViewModel sessionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = sessionViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a D_2; each call gets its own instance holding the given
        // continuation.
        return ((RefreshCoroutine) create((D_2) object, (Continuation) object2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new RefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        S7.a_2 coroutineSingletons = S7.a_2.COROUTINE_SUSPENDED;
        N7.q_2.b(object);
        SessionViewModel sessionViewModel = this.viewModel;
        sessionViewModel.getClass();
        a7.j_2.K4(V3.g_2.Y1(sessionViewModel), null, null, new SwitchToCasinoJob(sessionViewModel, null), 3);
        return Unit.a;
    }
}
