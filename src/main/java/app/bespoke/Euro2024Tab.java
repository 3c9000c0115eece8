/*
 * Tab singleton with code 101, labelled "Euro2024" by toString.
 */
package app.bespoke;

public final class Euro2024Tab extends Tab {
    public static final Euro2024Tab INSTANCE = new Euro2024Tab(101);

    public Euro2024Tab(int i) {
        super(i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any Euro2024Tab equals any other whatever its code, and the constant hashCode agrees
        // with that.
        if (!(obj instanceof Euro2024Tab)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1118488361;
    }

    public final String toString() {
        return "Euro2024";
    }
}
