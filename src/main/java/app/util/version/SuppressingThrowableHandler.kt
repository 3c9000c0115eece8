/*
 * Attaches a suppressed exception to its cause, deferring to the parent implementation only when
 * the SDK is known and below 19; an unknown SDK goes straight to Throwable.addSuppressed.
 */
package app.util.version

import platform.PlatformSupport

open class SuppressingThrowableHandler : PlatformSupport {
    constructor() : super(0)

    constructor(i: Int) : super(0)

    public final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdk = SdkVersionHolder.sdkInt
        if (sdk != null && sdk < 19) {
            return super.addSuppressed(cause, exception)
        }

        cause.addSuppressed(exception)
    }
}
