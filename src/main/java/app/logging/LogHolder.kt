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
}
