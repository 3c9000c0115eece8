/*
 * Defines the argument-free pincoins route, with one shared INSTANCE built at class load.
 */
package app.navigation2;

public final class PinCoinsScreen extends Screen {

    public static final PinCoinsScreen INSTANCE;

    static {
        INSTANCE = new PinCoinsScreen("pincoins");
    }

    public PinCoinsScreen(String basePath) {
        super(basePath);
    }
}
