package app.bespoke;

public final class TopSportTab extends Tab {
    public static final TopSportTab INSTANCE = new TopSportTab(1);

    public TopSportTab(int i) {
        super(i);
    }

    /**
     * All TopSportTab objects are equal whatever code they hold, so one fixed hash stays
     * consistent with equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopSportTab)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 379577563;
    }

    public final String toString() {
        return "TopSport";
    }
}
