/*
 * Defines the argument-free profile_contacts route and its shared INSTANCE, created at class load.
 */
package app.navigation2;

public final class ProfileContactsScreen extends Screen {

    public static final ProfileContactsScreen INSTANCE;

    static {
        INSTANCE = new ProfileContactsScreen("profile_contacts");
    }

    public ProfileContactsScreen(String basePath) {
        super(basePath);
    }
}
