package app.operations.history

import ui.utils.toUnixSeconds
import org.joda.time.DateTime

object PastMonthRange : FontLoadingState() {
    /**
     * The last 30 × 86400 seconds up to now, read anew at each access.
     */
    override val startEpochSeconds get() = DateTime().millis / 1000 - 2592000
    override val endEpochSeconds get() = DateTime().toUnixSeconds()
}
