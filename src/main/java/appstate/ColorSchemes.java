/*
 * Creates two static V.c_2 values once at class load, each wrapping a different composable
 * singleton.
 */
package appstate;

public abstract class ColorSchemes {
    public static final V.c_2 lightColors = new V.c_2(PreLoaderComposable.INSTANCE, false, 1548364175);

    public static final V.c_2 darkColors = new V.c_2(AnimatedVisibilityComposable.INSTANCE, false, 369685024);
}
