/*
 * Defines the argument-free tech_works route, with one shared INSTANCE built at class load.
 */
package app.navigation2;

public final class TechWorksScreen extends Screen {

    public static final TechWorksScreen INSTANCE;

    static {
        INSTANCE = new TechWorksScreen("tech_works");
    }

    public TechWorksScreen(String basePath) {
        super(basePath);
    }
}
