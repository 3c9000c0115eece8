/*
 * Defines the argument-free live_dealers route, with one shared INSTANCE built at class load.
 */
package app.navigation2;

public final class LiveDealersScreen extends Screen {

    public static final LiveDealersScreen INSTANCE;

    static {
        INSTANCE = new LiveDealersScreen("live_dealers");
    }

    public LiveDealersScreen(String basePath) {
        super(basePath);
    }
}
