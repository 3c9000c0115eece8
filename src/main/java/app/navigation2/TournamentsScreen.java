/*
 * Defines the tournaments route, which takes a single project argument and has one shared INSTANCE
 * built at class load.
 */
package app.navigation2;

public final class TournamentsScreen extends AppRoute {

    public static final TournamentsScreen INSTANCE;

    static {
        INSTANCE = new TournamentsScreen("tournaments", new String[]{"project"});
    }

    public TournamentsScreen(String basePath, String[] argumentNames) {
        super(basePath, argumentNames);
    }
}
