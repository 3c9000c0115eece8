/*
 * Defines the argument-free welcome route and its shared INSTANCE, built at class load.
 */
package app.navigation2;

public final class WelcomeScreen extends Screen {

    public static final WelcomeScreen INSTANCE;

    static {
        INSTANCE = new WelcomeScreen("welcome");
    }

    public WelcomeScreen(String basePath) {
        super(basePath);
    }
}
