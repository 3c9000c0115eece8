/*
 * Default nested-scroll hooks that ignore all their arguments. Both scroll hooks return the
 * constant Offset.b. Both fling hooks return a new NavigationAction wrapping NavigationAction.ZERO
 * on every call, without suspending.
 */
package app.scroll.connection;

import app.display.NavigationAction;
import e0.Offset;

import kotlin.coroutines.Continuation;

public interface NestedScrollCallback {
    default Object onPostFling_RZ2iAVY(long j, long j2, Continuation continuation) {
        long zero = NavigationAction.ZERO;
        return new NavigationAction(zero);
    }

    default long onPostScroll_DzOQY0M(long consumed, long available, int source) {
        int offsetE = Offset.e;
        return Offset.b;
    }

    default Object onPreFling_QWom1Mo(long j, Continuation continuation) {
        long zero = NavigationAction.ZERO;
        return new NavigationAction(zero);
    }

    default long onPreScroll_OzD1aCk(long available, int source) {
        int offsetE = Offset.e;
        return Offset.b;
    }
}
