package app.bespoke;

public final class UpcomingTab extends Tab {
    public static final UpcomingTab INSTANCE = new UpcomingTab(2);

    public UpcomingTab(int i) {
        super(i);
    }

    /**
     * All UpcomingTab objects are equal whatever code they hold, so one fixed hash stays
     * consistent with equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpcomingTab)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1631491368;
    }

    public final String toString() {
        return "Upcoming";
    }
}
