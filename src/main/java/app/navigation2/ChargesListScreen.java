/*
 * Defines the argument-free charges_list route, with one shared INSTANCE created at class load.
 */
package app.navigation2;

public final class ChargesListScreen extends Screen {

    public static final ChargesListScreen INSTANCE;

    static {
        INSTANCE = new ChargesListScreen("charges_list");
    }

    public ChargesListScreen(String basePath) {
        super(basePath);
    }
}
