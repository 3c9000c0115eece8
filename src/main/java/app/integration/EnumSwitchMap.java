/*
 * Precomputes ordinal-to-case tables so a switch over these enums can index an int array; ordinals
 * left unlisted stay 0.
 */
package app.integration;

// Maps enum ordinals to switch case labels.
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$integration$StateType;

    static {
        int[] stateTypeMap = new int[StateType.values().length];
        try {
            // StateType ordinal 0 maps to case 1; the array is sized from values(), so every
            // ordinal has a slot.
            stateTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$integration$StateType = stateTypeMap;
        // For RefreshState, COMPLETED (ordinal 1) gets case 1, REQUIRES_REFRESH (ordinal 2) gets
        // case 2 and UNBLOCKED (ordinal 0) gets case 3.
        int[] refreshStateMap = new int[RefreshState.values().length];
        try {
            refreshStateMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            refreshStateMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            refreshStateMap[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
