/*
 * Builds a static i_2 value once, at class load, from the name "Fido.FIDO2_API", a new zzo and a
 * new h_2, and declares an l_2 subclass whose constructor hands its five arguments unchanged to
 * the superclass.
 */
package app.crossprocess;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.k_2;
import com.google.android.gms.common.api.l_2;
import com.google.android.gms.internal.fido.zzo;

public final class Fido2Client extends l_2 {

    public static final i_2 fido2Api;

    static {
        h_2 apiOptions = new h_2();
        fido2Api = new i_2(
                "Fido.FIDO2_API",
                new zzo(),
                apiOptions
        );
    }

    public Fido2Client(Context activityContext, Activity activity, i_2 api, e_2 options, k_2 settings) {
        super(activityContext, activity, api, options, settings);
    }

}
