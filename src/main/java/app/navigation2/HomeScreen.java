/*
 * Defines the argument-free home route and its shared INSTANCE, built at class load.
 */
package app.navigation2;

public final class HomeScreen extends Screen {

    public static final HomeScreen INSTANCE;

    static {
        INSTANCE = new HomeScreen("home");
    }

    public HomeScreen(String basePath) {
        super(basePath);
    }
}
