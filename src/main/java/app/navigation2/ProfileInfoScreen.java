/*
 * Defines the argument-free profile_info route, with one shared INSTANCE built at class load.
 */
package app.navigation2;

public final class ProfileInfoScreen extends Screen {

    public static final ProfileInfoScreen INSTANCE;

    static {
        INSTANCE = new ProfileInfoScreen("profile_info");
    }

    public ProfileInfoScreen(String basePath) {
        super(basePath);
    }
}
