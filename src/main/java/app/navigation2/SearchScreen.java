/*
 * Defines the search route, which takes one sectionName argument and has a shared INSTANCE built
 * at class load.
 */
package app.navigation2;

public final class SearchScreen extends AppRoute {

    public static final SearchScreen INSTANCE;

    static {
        INSTANCE = new SearchScreen("search", new String[]{"sectionName"});
    }

    public SearchScreen(String basePath, String[] argumentNames) {
        super(basePath, argumentNames);
    }
}
