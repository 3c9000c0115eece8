/*
 * Defines a route under base path sport that takes a euroFest argument and overrides equality,
 * hashing and text.
 */
package app.navigation2;

public final class UpcomingScreen extends AppRoute {

    public static final UpcomingScreen INSTANCE;

    static {
        INSTANCE = new UpcomingScreen("sport", new String[]{"euroFest"});
    }

    public UpcomingScreen(String basePath, String[] argumentNames) {
        super(basePath, argumentNames);
    }

    @Override
    public final boolean equals(final Object other) {
        // Any two UpcomingScreen objects compare equal, whatever base path or arguments they were
        // built with.
        return this == other || other instanceof UpcomingScreen;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashCode consistent with equals, because all instances are equal.
        return -1533865178;
    }

    @Override
    public final String toString() {
        return "UpcomingScreen";
    }
}
