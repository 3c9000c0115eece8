/*
 * Defines the argument-free splash route and its shared INSTANCE, built at class load.
 */
package app.navigation2;

public final class SplashScreen extends Screen {

    public static final SplashScreen INSTANCE;

    static {
        INSTANCE = new SplashScreen("splash");
    }

    public SplashScreen(String basePath) {
        super(basePath);
    }
}
