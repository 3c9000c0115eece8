/*
 * Adapts the Android measurement API to suspend functions. Each supported call suspends a
 * cancellable coroutine and hands the platform manager an executor plus a ResumeCallback built
 * from that continuation, so the coroutine resumes when the platform answers. Source registration,
 * trigger registration and the API status query go to the system MeasurementManager obtained from
 * the context. Web source, web trigger and deletion requests call Unsupported helpers instead and
 * never reach the manager.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.version.compat.ResumeCallback
import common.MeasurementManagerBase
import concurrent.DirectExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import stubs.Unsupported

class MeasurementManagerImpl(context: Context) : MeasurementManagerBase() {

    val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)

    override suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
        // inputEvent may be null, and it is passed through to the platform unchanged.
        suspendCancellableCoroutine<Any?> { continuation ->
            manager.registerSource(
                attributionSource, inputEvent, DirectExecutor(4), ResumeCallback(continuation)
            )
        }
    }

    override suspend fun registerTrigger(trigger: Uri) {
        suspendCancellableCoroutine<Any?> { continuation ->
            manager.registerTrigger(
                trigger, DirectExecutor(8), ResumeCallback(continuation)
            )
        }
    }

    override suspend fun registerWebSource(request: CommonMarketingEntity) {
        suspendCancellableCoroutine<Any?> {
            // Unsupported.webSource() never returns normally.
            Unsupported.webSource()
            throw NullPointerException()
        }
    }

    override suspend fun registerWebTrigger(request: FontLoadingState) {
        suspendCancellableCoroutine<Any?> {
            Unsupported.webTrigger()
            throw NullPointerException()
        }
    }

    /**
     * The suspended call resumes with the Int status that the platform delivers through the
     * callback.
     */
    override suspend fun getMeasurementApiStatus() =
        suspendCancellableCoroutine<Int> { continuation ->
            manager.getMeasurementApiStatus(
                DirectExecutor(7), ResumeCallback(continuation)
            )
        }

    /**
     * Deletion, like the web variants above it, goes to an Unsupported helper rather than the
     * manager.
     */
    override suspend fun deleteRegistrations(request: EntityMarketingEntity) {
        suspendCancellableCoroutine<Any?> {
            Unsupported.deletion()
            throw NullPointerException()
        }
    }
}
