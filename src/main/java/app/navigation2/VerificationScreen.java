/*
 * Defines the argument-free verification route, with one shared INSTANCE built at class load.
 */
package app.navigation2;

public final class VerificationScreen extends Screen {

    public static final VerificationScreen INSTANCE;

    static {
        INSTANCE = new VerificationScreen("verification");
    }

    public VerificationScreen(String basePath) {
        super(basePath);
    }
}
