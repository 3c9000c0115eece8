/*
 * Defines the argument-free v_sport route and its shared INSTANCE, built at class load.
 */
package app.navigation2;

public final class VSportScreen extends Screen {

    public static final VSportScreen INSTANCE;

    static {
        INSTANCE = new VSportScreen("v_sport");
    }

    public VSportScreen(String basePath) {
        super(basePath);
    }
}
