/*
 * A base for page loaders whose invalidateCallbacks use CALLBACK_INVOKER, a BonusState that calls
 * each argument as a no-argument function. invalidate marks the holder invalid and may log.
 */
package app.integration

import android.util.Log
import app.ripple.CallbackHolder
import app.diagnostics.LoggerHolder
import app.tracing.PagingLog
import java.util.concurrent.locks.ReentrantLock

abstract class PagingSource {
    val invalidateCallbacks = CallbackHolder().apply {
        callbackInvoker = BonusState.CALLBACK_INVOKER
        condition = null
        lock = ReentrantLock()
        callbacks = ArrayList<Any?>()
    }

    fun invalidate() {
        // markInvalid runs on every call; logging happens only when it returns true, a logger is
        // set and the Paging tag allows DEBUG.
        if (invalidateCallbacks.markInvalid() && LoggerHolder.logger != null && Log.isLoggable("Paging", Log.DEBUG)) {
            PagingLog.log(Log.DEBUG, "Invalidated PagingSource $this")
        }
    }

    abstract suspend fun load(params: PageRequest<*>): Any?

    abstract fun getRefreshKey(state: PagingState): Int?
}
