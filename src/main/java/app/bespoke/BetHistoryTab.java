/*
 * Tab singleton with code 4, labelled "BetHistory" by toString.
 */
package app.bespoke;

public final class BetHistoryTab extends Tab {
    public static final BetHistoryTab INSTANCE = new BetHistoryTab(4);

    public BetHistoryTab(int i) {
        super(i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any BetHistoryTab equals any other whatever its code, and the constant hashCode agrees
        // with that.
        if (!(obj instanceof BetHistoryTab)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1145785727;
    }

    public final String toString() {
        return "BetHistory";
    }
}
