package app.update;

import V.c_2;

public abstract class OpaqueStyles {
    /**
     * Built once when the class loads and shared by every use.
     */
    public static final c_2 OPAQUE = new c_2(UpdateScreenLambda.opaqueContent, false, -1983186908);
}
