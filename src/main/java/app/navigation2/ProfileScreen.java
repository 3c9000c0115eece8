/*
 * Defines the argument-free profile route and its shared INSTANCE, built at class load.
 */
package app.navigation2;

public final class ProfileScreen extends Screen {

    public static final ProfileScreen INSTANCE;

    static {
        INSTANCE = new ProfileScreen("profile");
    }

    public ProfileScreen(String basePath) {
        super(basePath);
    }
}
