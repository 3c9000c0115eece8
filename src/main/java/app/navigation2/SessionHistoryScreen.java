/*
 * Defines the argument-free session_history route and its shared INSTANCE, created at class load.
 */
package app.navigation2;

public final class SessionHistoryScreen extends Screen {

    public static final SessionHistoryScreen INSTANCE;

    static {
        INSTANCE = new SessionHistoryScreen("session_history");
    }

    public SessionHistoryScreen(String basePath) {
        super(basePath);
    }
}
