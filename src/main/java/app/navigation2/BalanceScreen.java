/*
 * Defines the argument-free balance route and its shared INSTANCE, built once at class load.
 */
package app.navigation2;

public final class BalanceScreen extends Screen {

    public static final BalanceScreen INSTANCE;

    static {
        INSTANCE = new BalanceScreen("balance");
    }

    public BalanceScreen(String basePath) {
        super(basePath);
    }
}
