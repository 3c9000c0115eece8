package logging

import timber.log.Timber

/** The app's debug log, written through Timber. */
object LogHolder {
    val logger = Logger()

    class Logger {
        /** Logs the calling method, followed by [args] when given. */
        fun log(vararg args: Any?) {
            val site = Throwable().stackTrace.getOrNull(1)
            Timber.d("%s.%s %s", site?.className, site?.methodName, args.joinToString(" "))
        }
    }
}
