/*
 * Tab singleton with code 3, labelled "LiveSports" by toString.
 */
package app.bespoke;

public final class LiveSportsTab extends Tab {
    public static final LiveSportsTab INSTANCE = new LiveSportsTab(3);

    public LiveSportsTab(int i) {
        super(i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any LiveSportsTab equals any other whatever its code, and the constant hashCode agrees
        // with that.
        if (!(obj instanceof LiveSportsTab)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -933534137;
    }

    public final String toString() {
        return "LiveSports";
    }
}
