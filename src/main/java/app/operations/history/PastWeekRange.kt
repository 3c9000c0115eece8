package app.operations.history

import dates.toUnixSeconds
import org.joda.time.DateTime

object PastWeekRange : FontLoadingState() {
    /**
     * Starts 7 × 86400 seconds before first access, then stays fixed.
     */
    override val startEpochSeconds = DateTime().millis / 1000 - 604800
    override val endEpochSeconds = DateTime().toUnixSeconds()
}
