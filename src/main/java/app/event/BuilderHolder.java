/*
 * Holds one PopupActionRequestBuilder in a final public field, set once at construction.
 */
package app.event;

public final class BuilderHolder {
    public final PopupActionRequestBuilder builder;

    public BuilderHolder(PopupActionRequestBuilder popupActionRequestBuilder) {
        builder = popupActionRequestBuilder;
    }
}
