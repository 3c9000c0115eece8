/*
 * Defines the tournament_games route, which declares id, project and stageId arguments in that
 * order and has one shared INSTANCE built at class load.
 */
package app.navigation2;

public final class TournamentGamesScreen extends AppRoute {

    public static final TournamentGamesScreen INSTANCE;

    static {
        INSTANCE = new TournamentGamesScreen("tournament_games", new String[]{"id", "project", "stageId"});
    }

    public TournamentGamesScreen(String basePath, String[] argumentNames) {
        super(basePath, argumentNames);
    }
}
