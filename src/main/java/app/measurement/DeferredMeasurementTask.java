/*
 * A Runnable that carries one of two deferred measurement jobs, chosen by the constructor, in
 * shared untyped fields that run() casts back. The service job applies a consent Bundle only when
 * the app info has no Google app id, and otherwise just logs. The manager job logs the stored
 * event and clears the manager's current event. It then checks the database's thread and
 * initialization before enqueuing a follow-up item.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

import wrapper.BonusItemContent;

public final class DeferredMeasurementTask implements Runnable {
    // Set by the constructor that was used; selects the branch taken in run().
    public final int taskType;
    /**
     * Holds a MeasurementService for type 0 and EventParams for type 1.
     */
    public final Object primary;
    /**
     * Holds a Bundle for type 0 and a MeasurementManager2 for type 1.
     */
    public final Object secondary;
    public final long timestamp;

    public DeferredMeasurementTask(MeasurementService measurementService, Bundle bundle, long timestamp) {
        this.taskType = 0;
        this.primary = measurementService;
        this.secondary = bundle;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                MeasurementService measurementService = (MeasurementService) this.primary;
                Bundle bundle = (Bundle) this.secondary;
                long timestamp = this.timestamp;
                // TextUtils.isEmpty is true for both a null and an empty id, so either one leads
                // to applying the consent.
                if (TextUtils.isEmpty(measurementService.getAppInfo().getGoogleAppId())) {
                    measurementService.applyConsent(bundle, 0, timestamp);
                    return;
                } else {
                    measurementService.getLog().messageLog.log("Using developer consent only; google app id found");
                    return;
                }
            // Every type other than 0 lands here, so the casts assume the second constructor.
            default:
                MeasurementManager2 measurementManager2 = (MeasurementManager2) this.secondary;
                measurementManager2.logEvent((EventParams) this.primary, false, this.timestamp);
                measurementManager2.currentEvent = null;
                MeasurementDatabase database = measurementManager2.getDatabase();
                database.verifyThread();
                database.verifyInitialized();
                database.enqueue(new BonusItemContent(17, database, null));
                return;
        }
    }

    public DeferredMeasurementTask(MeasurementManager2 measurementManager2, EventParams eventParams, long timestamp) {
        this.taskType = 1;
        this.primary = eventParams;
        this.timestamp = timestamp;
        this.secondary = measurementManager2;
    }
}
