/*
 * Serves as the base for routes with no arguments by passing an empty argument-name array to
 * AppRoute.
 */
package app.navigation2;

public abstract class Screen extends AppRoute {
    public Screen(String basePath) {
        super(basePath, new String[0]);
    }
}
