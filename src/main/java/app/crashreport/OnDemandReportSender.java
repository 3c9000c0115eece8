/*
 * Sends crash reports through a transport at the highest priority and tracks an upload rate that
 * rises while its bounded work queue is full and falls otherwise. The constructor takes the queue
 * capacity and the backoff step from Settings and records a monotonic start time. sendReport
 * schedules each report and gives a ReportUploadListener the task to complete, flagging reports
 * sent within two seconds of construction. currentUploadRate reads the queue that the
 * single-thread executor also uses, and keeps currentRate and lastUpdateTime between calls.
 */
package app.crashreport;

import android.os.SystemClock;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.OnDemandCounter;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.settings.Settings;

import tasks.TaskResultSource;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import transport.Priority;
import transport.TransportEvent;

import transportruntime.Transport;

public final class OnDemandReportSender {
    public final double uploadRatePerMinute;
    public final double backoffBase;
    public final long backoffStepMillis;
    public final Transport transport;
    public final OnDemandCounter onDemandCounter;
    public final long startTime;
    public final int queueCapacity;
    /**
     * Also the executor's work queue, so its size is that executor's backlog, which
     * currentUploadRate compares with queueCapacity.
     */
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public int currentRate;
    public long lastUpdateTime;

    public OnDemandReportSender(Transport transport, Settings settings, OnDemandCounter onDemandCounter) {
        double onDemandUploadRatePerMinute = settings.onDemandUploadRatePerMinute;
        double onDemandBackoffBase = settings.onDemandBackoffBase;
        // Seconds become milliseconds, e.g. 60 becomes 60000; currentUploadRate divides by this,
        // so a zero step makes it throw ArithmeticException.
        long onDemandBackoffStepDurationSeconds = settings.onDemandBackoffStepDurationSeconds * 1000L;
        this.uploadRatePerMinute = onDemandUploadRatePerMinute;
        this.backoffBase = onDemandBackoffBase;
        this.backoffStepMillis = onDemandBackoffStepDurationSeconds;
        this.transport = transport;
        this.onDemandCounter = onDemandCounter;
        this.startTime = SystemClock.elapsedRealtime();
        // The per-minute rate is truncated, e.g. 10.7 gives 10; ArrayBlockingQueue rejects a
        // capacity below 1 with IllegalArgumentException.
        int capacity = (int) onDemandUploadRatePerMinute;
        this.queueCapacity = capacity;
        ArrayBlockingQueue arrayBlockingQueue = new ArrayBlockingQueue(capacity);
        this.queue = arrayBlockingQueue;
        // With one core and one maximum thread, tasks run one at a time and the rest wait in the
        // queue; the pool's default handler rejects submissions once the queue is full.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, arrayBlockingQueue);
        this.currentRate = 0;
        this.lastUpdateTime = 0L;
    }

    // Raises the rate (up to 100) while the queue is full and lowers it (down to 0) otherwise,
    // one step per elapsed backoff interval.
    public final int currentUploadRate() {
        int newRate;
        // On the first call the clock is stamped here, so the computed shift is zero.
        if (this.lastUpdateTime == 0) {
            this.lastUpdateTime = System.currentTimeMillis();
        }
        // Counts whole backoff steps since the rate last changed, e.g. a 60000 ms step with 150000
        // ms elapsed gives 2.
        int msToShiftRate = (int) ((System.currentTimeMillis() - this.lastUpdateTime) / this.backoffStepMillis);
        // With the queue full, rate 5 and 2 steps give 7, capped at 100; otherwise they give 3,
        // floored at 0.
        if (this.queue.size() == this.queueCapacity) {
            newRate = Math.min(100, this.currentRate + msToShiftRate);
        } else {
            newRate = Math.max(0, this.currentRate - msToShiftRate);
        }
        // The stamp moves only when the rate changes, so time keeps accumulating while the rate
        // stays steady or sits at a bound.
        if (this.currentRate != newRate) {
            this.currentRate = newRate;
            this.lastUpdateTime = System.currentTimeMillis();
        }
        return newRate;
    }

    public final void sendReport(CrashlyticsReportWithSessionId crashlyticsReportWithSessionId, TaskResultSource taskSource) {
        Logger.getLogger().d("Sending report through Google DataTransport: " + crashlyticsReportWithSessionId.getSessionId());
        // Uses the same monotonic clock as startTime, so wall-clock changes don't affect this
        // two-second window.
        boolean recentlyStarted = SystemClock.elapsedRealtime() - this.startTime < 2000;
        CrashlyticsReport report = crashlyticsReportWithSessionId.getReport();
        this.transport.schedule(new TransportEvent(report, Priority.HIGHEST, null), new ReportUploadListener(this, taskSource, recentlyStarted, crashlyticsReportWithSessionId));
    }
}
