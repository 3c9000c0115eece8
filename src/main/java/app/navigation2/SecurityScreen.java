/*
 * Defines the argument-free security route, with one shared INSTANCE built at class load.
 */
package app.navigation2;

public final class SecurityScreen extends Screen {

    public static final SecurityScreen INSTANCE;

    static {
        INSTANCE = new SecurityScreen("security");
    }

    public SecurityScreen(String basePath) {
        super(basePath);
    }
}
