package app.update;

import V.c_2;

public abstract class TransparentStyles {
    /**
     * Built once when the class loads and shared by every use.
     */
    public static final c_2 TRANSPARENT = new c_2(UpdateScreenLambda.transparentContent, false, 868494320);
}
