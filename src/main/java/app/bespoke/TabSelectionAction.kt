/*
 * Callback that picks a sport widget tab by its kind and logs the switch: 0 selects the top tab, 1
 * the live tab, and any other value the upcoming tab, each passed with true.
 */
package app.bespoke

import app.common.AnalyticsEvents

class TabSelectionAction(private val callback: (Tab, Boolean) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                callback(TopSportTab.INSTANCE, true)
                AnalyticsEvents.logSportWidgetSwitch("TOP")
            }
            1 -> {
                callback(LiveSportsTab.INSTANCE, true)
                AnalyticsEvents.logSportWidgetSwitch("LIVE")
            }
            else -> {
                callback(UpcomingTab.INSTANCE, true)
                AnalyticsEvents.logSportWidgetSwitch("UPCOMING")
            }
        }
    }
}
