/*
 * Defines the argument-free restricted_geo route and its shared INSTANCE, created at class load.
 */
package app.navigation2;

public final class RestrictedGeoScreen extends Screen {

    public static final RestrictedGeoScreen INSTANCE;

    static {
        INSTANCE = new RestrictedGeoScreen("restricted_geo");
    }

    public RestrictedGeoScreen(String basePath) {
        super(basePath);
    }
}
