/*
 * Defines the argument-free live_sports route, with one shared INSTANCE built at class load.
 */
package app.navigation2;

public final class LiveSportsScreen extends Screen {

    public static final LiveSportsScreen INSTANCE;

    static {
        INSTANCE = new LiveSportsScreen("live_sports");
    }

    public LiveSportsScreen(String basePath) {
        super(basePath);
    }
}
