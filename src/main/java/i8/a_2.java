/*
 * Switch table indexed by x_2 ordinal and sized to x_2.values(). Positions 0, 1 and 2 hold case
 * numbers 1, 2 and 3, and any other slots stay 0.
 */
package i8;

import h8.x_2;

public abstract class a_2 {
    public static final int[] $SwitchMap$h8$x_2;

    static {
        int[] map = new int[x_2.values().length];
        // A NoSuchFieldError is swallowed so that class initialisation goes on if the constant is
        // missing at run time.
        try {
            x_2 variance = x_2.INVARIANT;
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            x_2 variance = x_2.INVARIANT;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            x_2 variance = x_2.INVARIANT;
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$h8$x_2 = map;
    }
}
