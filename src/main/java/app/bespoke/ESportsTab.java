/*
 * Tab singleton with code 5, labelled "ESports" by toString.
 */
package app.bespoke;

public final class ESportsTab extends Tab {
    public static final ESportsTab INSTANCE = new ESportsTab(5);

    public ESportsTab(int i) {
        super(i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any ESportsTab equals any other whatever its code, and the constant hashCode agrees with
        // that.
        if (!(obj instanceof ESportsTab)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -2047472888;
    }

    public final String toString() {
        return "ESports";
    }
}
