/*
 * Coroutine body that starts a LoadGiftBoxJob in the HelpViewModel's own scope and then sets the
 * view model's status to the profile gift-box page. invoke builds a fresh copy through create,
 * bound to the same view model and the given continuation, and runs it straight away. The body
 * never suspends, so one pass returns Unit.
 */
package appstate;

import androidx.lifecycle.ViewModelKt;

import app.notification.proto.NotificationPage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LoadGiftBoxCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final HelpViewModel viewModel;

    public LoadGiftBoxCoroutine(HelpViewModel helpViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = helpViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((LoadGiftBoxCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new LoadGiftBoxCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in as the resume value is rethrown here, before any job starts.
        ResultKt.throwOnFailure(object);
        HelpViewModel helpViewModel = this.viewModel;
        helpViewModel.getClass();
        // The job is launched, not awaited, so the status below is set before the load has
        // finished.
        BuildersKt.launch(ViewModelKt.getViewModelScope(helpViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadGiftBoxJob(helpViewModel));
        helpViewModel.setStatus(NotificationPage.PAGE_PROFILE_GIFTBOX);
        return Unit.INSTANCE;
    }
}
