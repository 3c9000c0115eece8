/*
 * Defines the argument-free tv_games route and its shared INSTANCE, built at class load.
 */
package app.navigation2;

public final class TvGamesScreen extends Screen {

    public static final TvGamesScreen INSTANCE;

    static {
        INSTANCE = new TvGamesScreen("tv_games");
    }

    public TvGamesScreen(String basePath) {
        super(basePath);
    }
}
