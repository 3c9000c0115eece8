/*
 * Defines the providers route, which declares sectionName and selectedProviderId arguments in that
 * order and has one shared INSTANCE built at class load.
 */
package app.navigation2;

public final class ProvidersScreen extends AppRoute {

    public static final ProvidersScreen INSTANCE;

    static {
        INSTANCE = new ProvidersScreen("providers", new String[]{"sectionName", "selectedProviderId"});
    }

    public ProvidersScreen(String basePath, String[] argumentNames) {
        super(basePath, argumentNames);
    }
}
