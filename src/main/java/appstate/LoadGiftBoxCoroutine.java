package appstate;

import app.notification.proto.NotificationPage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import q9.D_2;

public final class LoadGiftBoxCoroutine extends T7.i_2
        implements Function2 {
    public final HelpViewModel viewModel;

    public LoadGiftBoxCoroutine(HelpViewModel helpViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = helpViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((LoadGiftBoxCoroutine) create((D_2) object, (Continuation) object2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Only the view model is carried over; the new continuation replaces the old one.
        return new LoadGiftBoxCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        S7.a_2 coroutineSingletons = S7.a_2.COROUTINE_SUSPENDED;
        N7.q_2.b(object);
        HelpViewModel helpViewModel = this.viewModel;
        helpViewModel.getClass();
        // A new LoadGiftBoxJob is built on each run, bound to the same view model.
        a7.j_2.K4(V3.g_2.Y1(helpViewModel), null, null, new LoadGiftBoxJob(helpViewModel, null), 3);
        // Marks the gift box page as current after LoadGiftBoxJob has been passed on.
        helpViewModel.setStatus(NotificationPage.PAGE_PROFILE_GIFTBOX);
        return Unit.a;
    }
}
