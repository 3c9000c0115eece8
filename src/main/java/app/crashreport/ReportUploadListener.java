/*
 * Completes a pending task when the transport reports back on a scheduled crash report, either
 * with the scheduling error or with the report and its session id. When awaitUpload is set, it
 * first starts a helper thread, passing it the sender and a one-shot latch. It then blocks the
 * callback thread on that latch for up to two seconds.
 */
package app.crashreport;

import dispatch.ActionWrapper;

import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.Utils;

import tasks.TaskResultSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import transport.ScheduleCallback;

public final class ReportUploadListener implements ScheduleCallback {
    public final OnDemandReportSender reporter;
    public final TaskResultSource taskSource;
    public final boolean awaitUpload;
    public final CrashlyticsReportWithSessionId reportWithSession;

    public ReportUploadListener(OnDemandReportSender onDemandReportSender, TaskResultSource taskSource, boolean awaitUpload, CrashlyticsReportWithSessionId crashlyticsReportWithSessionId) {
        this.reporter = onDemandReportSender;
        this.taskSource = taskSource;
        this.awaitUpload = awaitUpload;
        this.reportWithSession = crashlyticsReportWithSessionId;
    }

    @Override // transport.ScheduleCallback
    public final void onSchedule(Exception exc) {
        OnDemandReportSender onDemandReportSender = this.reporter;
        TaskResultSource taskSource = this.taskSource;
        // A non-null exception means scheduling failed, and the task fails with that exception
        // instead of returning the report.
        if (exc != null) {
            taskSource.setError(exc);
        } else {
            if (this.awaitUpload) {
                // Shortly after startup, wait up to two seconds before completing.
                CountDownLatch countDownLatch = new CountDownLatch(1);
                new Thread(new ActionWrapper(17, onDemandReportSender, countDownLatch)).start();
                // Interrupts are ignored during the wait, and the result below is set whether the
                // latch opened or the two seconds ran out.
                Utils.awaitUninterruptibly(countDownLatch, 2L, TimeUnit.SECONDS);
            }
            taskSource.setResult(this.reportWithSession);
        }
    }
}
