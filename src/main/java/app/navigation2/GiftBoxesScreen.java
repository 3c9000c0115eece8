/*
 * Defines the argument-free gift_boxes route, exposing one INSTANCE built at class load.
 */
package app.navigation2;

public final class GiftBoxesScreen extends Screen {

    public static final GiftBoxesScreen INSTANCE;

    static {
        INSTANCE = new GiftBoxesScreen("gift_boxes");
    }

    public GiftBoxesScreen(String basePath) {
        super(basePath);
    }
}
