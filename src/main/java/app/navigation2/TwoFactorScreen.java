/*
 * Defines the argument-free two_factor route, with one shared INSTANCE built at class load.
 */
package app.navigation2;

public final class TwoFactorScreen extends Screen {

    public static final TwoFactorScreen INSTANCE;

    static {
        INSTANCE = new TwoFactorScreen("two_factor");
    }

    public TwoFactorScreen(String basePath) {
        super(basePath);
    }
}
