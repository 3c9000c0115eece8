/*
 * Defines the argument-free sports_esports route and its shared INSTANCE, created at class load.
 */
package app.navigation2;

public final class SportsEsportsScreen extends Screen {

    public static final SportsEsportsScreen INSTANCE;

    static {
        INSTANCE = new SportsEsportsScreen("sports_esports");
    }

    public SportsEsportsScreen(String basePath) {
        super(basePath);
    }
}
