/*
 * Base hook whose default invokeSuspendBlock ignores both arguments and returns the receiver
 * itself.
 */
package app.integration;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class Suspendable {
    public Object invokeSuspendBlock(Function2 function2, Continuation continuation) {
        return this;
    }
}
