/*
 * Coroutine body that receives a Boolean and, when it is true, opens ForceUpdateActivity and
 * finishes MainActivity; false does nothing. create unboxes the argument into forceUpdate on a
 * fresh instance, and that is how the value reaches invokeSuspend.
 */
package app.home;

import android.content.Intent;

import com.pelrenor.main.MainActivity;
import com.pelrenor.ui.update.ForceUpdateActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ForceUpdateCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    /**
     * Set only in create; the instance that runs invokeSuspend is the one create returns.
     */
    public boolean forceUpdate;

    public ForceUpdateCheck(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ForceUpdateCheck forceUpdateCheck = new ForceUpdateCheck(this.activity, continuation);
        forceUpdateCheck.forceUpdate = ((Boolean) obj).booleanValue();
        return forceUpdateCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // A null first argument throws NullPointerException and a non-Boolean one throws
        // ClassCastException, both at the unboxing before create runs.
        return ((ForceUpdateCheck) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.forceUpdate) {
            MainActivity mainActivity = this.activity;
            final int DEFAULT_INDEX = MainActivity.DEFAULT_INDEX;
            mainActivity.getClass();
            // The update screen is started before finish, so it is already launching when the main
            // activity closes.
            Intent intent = new Intent(mainActivity, (Class<?>) ForceUpdateActivity.class);
            mainActivity.startActivity(intent);
            mainActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
