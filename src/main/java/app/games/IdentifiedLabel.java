/*
 * Abstract base for items that expose a numeric id and a text label.
 */
package app.games;

public abstract class IdentifiedLabel {
    public abstract long getId();

    public abstract String getLabel();
}
