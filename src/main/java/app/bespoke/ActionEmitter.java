package app.bespoke;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class ActionEmitter implements kotlinx.coroutines.flow.FlowCollector {
    public final Function0 action;
    // 0: runs the action for each event, otherwise for each locale
    public final int kind;

    public ActionEmitter(Function0 action, int i) {
        this.kind = i;
        this.action = action;
    }

    /**
     * For the locales the value is cast but never read, so a value of the wrong type throws ClassCastException
     * before the action runs.
     */
    public Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                Locale locale = (Locale) obj;
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
