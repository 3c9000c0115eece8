/*
 * Client for the SMS Retriever API. Three static objects are built once and shared by every
 * instance, then passed with e_2.f and k_2.c to the l_2 constructor.
 */
package smsretriever;

import A3.g_2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.k_2;
import com.google.android.gms.common.api.l_2;

/**
 * Google API client for the SMS Retriever API.
 */
public abstract class SmsRetrieverClient extends l_2 {
    private static final h_2 clientFactory = new h_2();

    private static final a_2 apiOptions = new g_2(1);

    private static final i_2 api = new i_2("SmsRetriever.API", apiOptions, clientFactory);

    /**
     * The activity fills both the context and the second argument; the Context constructor below
     * passes null there.
     */
    public SmsRetrieverClient(Activity activity) {
        super(activity, activity, api, e_2.f, k_2.c);
    }

    public SmsRetrieverClient(Context context) {
        super(context, null, api, e_2.f, k_2.c);
    }
}
