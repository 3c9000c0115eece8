/*
 * Defines the argument-free profile_settings route and its shared INSTANCE, created at class load.
 */
package app.navigation2;

public final class ProfileSettingsScreen extends Screen {

    public static final ProfileSettingsScreen INSTANCE;

    static {
        INSTANCE = new ProfileSettingsScreen("profile_settings");
    }

    public ProfileSettingsScreen(String basePath) {
        super(basePath);
    }
}
