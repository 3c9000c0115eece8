package app.operations.history

import dates.toUnixSeconds
import org.joda.time.DateTime

object PastMonthRange : FontLoadingState() {
    /**
     * Starts 30 × 86400 seconds before first access, then stays fixed.
     */
    override val startEpochSeconds = DateTime().millis / 1000 - 2592000
    override val endEpochSeconds = DateTime().toUnixSeconds()
}
