/*
 * Defines the argument-free info_pages route, with one shared INSTANCE built at class load.
 */
package app.navigation2;

public final class InfoPagesScreen extends Screen {

    public static final InfoPagesScreen INSTANCE;

    static {
        INSTANCE = new InfoPagesScreen("info_pages");
    }

    public InfoPagesScreen(String basePath) {
        super(basePath);
    }
}
