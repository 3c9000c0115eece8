/*
 * Three refresh outcomes; EnumSwitchMap relies on their ordinals 0, 1 and 2.
 */
package app.integration;

public enum RefreshState {
    UNBLOCKED,
    COMPLETED,
    REQUIRES_REFRESH;
}
