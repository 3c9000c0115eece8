/*
 * Defines the promo route, which takes one project argument and has a shared INSTANCE built at
 * class load.
 */
package app.navigation2;

public final class PromoScreen extends AppRoute {

    public static final PromoScreen INSTANCE;

    static {
        INSTANCE = new PromoScreen("promo", new String[]{"project"});
    }

    public PromoScreen(String basePath, String[] argumentNames) {
        super(basePath, argumentNames);
    }
}
