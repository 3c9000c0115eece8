package app.navigation2;

/**
 * Each EventStream instance creates its own flow, and the final field keeps that same flow for the
 * object's lifetime.
 */
public final class EventStream {
    /**
     * The arguments are passed as given. Capacity is Integer.MAX_VALUE, with DROP_LATEST as the
     * overflow policy.
     */
    public final s9.e_2 eventFlow = T3.a_2.o(Integer.MAX_VALUE, s9.a_2.DROP_LATEST, 4);
}
