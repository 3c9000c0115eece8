package app.home;

public final class EmptyDispatcher extends BannersState {
    /**
     * One shared instance, so identity comparison holds.
     */
    public static final EmptyDispatcher INSTANCE = new EmptyDispatcher();
}
