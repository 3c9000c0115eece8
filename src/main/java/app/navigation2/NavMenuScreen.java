/*
 * Defines the argument-free nav_menu route and its shared INSTANCE, built at class load.
 */
package app.navigation2;

public final class NavMenuScreen extends Screen {

    public static final NavMenuScreen INSTANCE;

    static {
        INSTANCE = new NavMenuScreen("nav_menu");
    }

    public NavMenuScreen(String basePath) {
        super(basePath);
    }
}
