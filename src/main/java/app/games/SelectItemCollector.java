/*
 * Suspend block that receives a list of items for a GamesViewModel. create stores the list in a
 * fresh instance, and invoke runs that instance at once. The block scans the list and then calls
 * showGamesBySection on the view model exactly once, without suspending.
 */
package app.games;

import N7.ResultUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import T7.SuspendLambda;
import S7.CoroutineSingletons;

public final class SelectItemCollector extends SuspendLambda implements Function2 {
    public Object list;
    public final GamesViewModel owner;

    public SelectItemCollector(GamesViewModel gamesViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = gamesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectItemCollector collector = new SelectItemCollector(this.owner, continuation);
        collector.list = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectItemCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Finds the entry with id 373 and shows that section, labelled when it is a dynamic section.
        Iterator it = ((List) this.list).iterator();
        Object obj2;
        while (true) {
            if (!it.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it.next();
            // Each element up to the first match is cast to IdentifiedLabel, so any other element
            // type there throws ClassCastException. The first match ends the scan.
            if (((IdentifiedLabel) obj2).getId() == 373L) {
                break;
            }
        }
        // Section 373 is requested even when the list is empty or nothing matches. In that case,
        // as for a match that is not a DynamicSection, the label is null.
        this.owner.showGamesBySection(373L, obj2 instanceof DynamicSection ? ((DynamicSection) obj2).displayName : null);
        return Unit.INSTANCE;
    }
}
