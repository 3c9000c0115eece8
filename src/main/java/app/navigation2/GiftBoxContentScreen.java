/*
 * Defines the argument-free gift_box_content route and its shared INSTANCE, created at class load.
 */
package app.navigation2;

public final class GiftBoxContentScreen extends Screen {

    public static final GiftBoxContentScreen INSTANCE;

    static {
        INSTANCE = new GiftBoxContentScreen("gift_box_content");
    }

    public GiftBoxContentScreen(String basePath) {
        super(basePath);
    }
}
