/*
 * Defines the new_password route, which takes a single hash argument and has one shared INSTANCE
 * built at class load.
 */
package app.navigation2;

public final class NewPasswordScreen extends AppRoute {

    public static final NewPasswordScreen INSTANCE;

    static {
        INSTANCE = new NewPasswordScreen("new_password", new String[]{"hash"});
    }

    public NewPasswordScreen(String basePath, String[] argumentNames) {
        super(basePath, argumentNames);
    }
}
