package app.operations.history

import ui.utils.toUnixSeconds
import org.joda.time.DateTime

object PastWeekRange : FontLoadingState() {
    /**
     * The last 7 × 86400 seconds up to now, read anew at each access.
     */
    override val startEpochSeconds get() = DateTime().millis / 1000 - 604800
    override val endEpochSeconds get() = DateTime().toUnixSeconds()
}
