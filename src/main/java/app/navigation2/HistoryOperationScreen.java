/*
 * Defines the argument-free history_operation route and its shared INSTANCE, created at class
 * load.
 */
package app.navigation2;

public final class HistoryOperationScreen extends Screen {

    public static final HistoryOperationScreen INSTANCE;

    static {
        INSTANCE = new HistoryOperationScreen("history_operation");
    }

    public HistoryOperationScreen(String basePath) {
        super(basePath);
    }
}
