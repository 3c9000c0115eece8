/*
 * Base for every tab here, holding an integer code fixed at construction.
 */
package app.bespoke;

public abstract class Tab {
    public final int code;

    public Tab(int i) {
        this.code = i;
    }
}
