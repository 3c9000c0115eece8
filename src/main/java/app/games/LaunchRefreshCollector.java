/*
 * Suspend block that, when run with a CoroutineScope, starts a LoadCasinoBalanceCoroutine for its
 * GamesViewModel and finishes. create makes a fresh instance bound to the same view model, and
 * invoke runs it immediately without suspending. The scope argument plays no part in the work.
 */
package app.games;

import N7.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import q9.CoroutineScope;
import T7.SuspendLambda;
import S7.CoroutineSingletons;
import app.ui.list.AppScreens;
import loader.ComposableUtils;

public final class LaunchRefreshCollector extends SuspendLambda implements Function2 {
    public final GamesViewModel owner;

    public LaunchRefreshCollector(GamesViewModel gamesViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = gamesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchRefreshCollector(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchRefreshCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        GamesViewModel gamesViewModel = this.owner;
        // The load uses the view model's own scope from ComposableUtils.scopeOf, not the caller's.
        // This block returns Unit as soon as AppScreens.launch returns.
        AppScreens.launch(ComposableUtils.scopeOf(gamesViewModel), null, null, new LoadCasinoBalanceCoroutine(gamesViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
