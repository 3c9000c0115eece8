/*
 * Defines the game route, which takes one initData argument and has a shared INSTANCE built at
 * class load.
 */
package app.navigation2;

public final class GameScreen extends AppRoute {

    public static final GameScreen INSTANCE;

    static {
        INSTANCE = new GameScreen("game", new String[]{"initData"});
    }

    public GameScreen(String basePath, String[] argumentNames) {
        super(basePath, argumentNames);
    }
}
