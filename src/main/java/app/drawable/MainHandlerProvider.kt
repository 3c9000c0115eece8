package app.drawable

import android.os.Handler
import android.os.Looper

/**
 * Each call returns a new Handler bound to the main looper.
 */
internal object MainHandlerProvider : () -> Handler {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
