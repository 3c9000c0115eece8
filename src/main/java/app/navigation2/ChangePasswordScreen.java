/*
 * Defines the argument-free change_password route and its single shared INSTANCE, created at class
 * load.
 */
package app.navigation2;

public final class ChangePasswordScreen extends Screen {

    public static final ChangePasswordScreen INSTANCE;

    static {
        INSTANCE = new ChangePasswordScreen("change_password");
    }

    public ChangePasswordScreen(String basePath) {
        super(basePath);
    }
}
