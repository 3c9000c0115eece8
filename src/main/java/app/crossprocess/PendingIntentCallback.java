/*
 * Subclasses zzq so that each zzb call hands its status and pending intent, together with the
 * holder given at construction, to AnimatedVisibilityKt.deliverResult.
 */
package app.crossprocess;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzq;

import result.ResultHolder;

import animation.AnimatedVisibilityKt;

public final class PendingIntentCallback extends zzq {

    public final ResultHolder holder;

    public PendingIntentCallback(ResultHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) {
        AnimatedVisibilityKt.deliverResult(status, pendingIntent, holder);
    }
}
