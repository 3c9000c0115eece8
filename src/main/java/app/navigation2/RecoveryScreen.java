/*
 * Defines the argument-free recovery route, with one shared INSTANCE built at class load.
 */
package app.navigation2;

public final class RecoveryScreen extends Screen {

    public static final RecoveryScreen INSTANCE;

    static {
        INSTANCE = new RecoveryScreen("recovery");
    }

    public RecoveryScreen(String basePath) {
        super(basePath);
    }
}
