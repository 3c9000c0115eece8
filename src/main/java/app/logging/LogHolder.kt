package app.logging

import timber.log.Timber

/**
 * The app's debug log. Its callers pass no message (the recovered calls lost theirs), so each call
 * logs only that it was reached.
 */
object LogHolder {
    val logger = this

    fun log(vararg args: Any?) {
        Timber.d(args.joinToString())
    }

    // The calls with a level (AppsFlyerTracker, Logger2's callers on the start path)
    fun trace(vararg args: Any?) {
        Timber.v(args.joinToString())
    }

    fun debug(vararg args: Any?) {
        Timber.d(args.joinToString())
    }

    fun info(vararg args: Any?) {
        Timber.i(args.joinToString())
    }

    fun warn(vararg args: Any?) {
        Timber.w(args.joinToString())
    }

    fun error(vararg args: Any?) {
        Timber.e(args.joinToString())
    }
}
