/*
 * Coroutine body that, each time it runs, posts a NavEvent to the view model's navigation events
 * if the connectivity chain reports not visible, then completes with Unit without suspending.
 * create copies both captured fields into a fresh instance bound to the new continuation, and
 * invoke runs that copy.
 */
package app.home;

import app.ui.compose.ModifierChain;
import app.navigation.NavEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ConnectionStateCollector extends SuspendLambda implements Function2 {
    public final ModifierChain connectivity;
    public final MainScreenViewModel viewModel;

    public ConnectionStateCollector(ModifierChain modifierChain, MainScreenViewModel mainScreenViewModel, Continuation continuation) {
        super(2, continuation);
        this.connectivity = modifierChain;
        this.viewModel = mainScreenViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectionStateCollector(this.connectivity, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectionStateCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        // A visible chain does nothing; the event is posted only in the hidden case.
        if (!this.connectivity.isVisible()) {
            this.viewModel.getState().navigation.events.post(NavEvent.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
