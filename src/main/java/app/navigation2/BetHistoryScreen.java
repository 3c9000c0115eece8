/*
 * Defines the argument-free bet_history route, exposing one shared INSTANCE built at class load.
 */
package app.navigation2;

public final class BetHistoryScreen extends Screen {

    public static final BetHistoryScreen INSTANCE;

    static {
        INSTANCE = new BetHistoryScreen("bet_history");
    }

    public BetHistoryScreen(String basePath) {
        super(basePath);
    }
}
