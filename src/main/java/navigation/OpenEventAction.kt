/*
 * Callable action chosen by its integer id. Id 0 logs the "open" menu type to AnalyticsEvents,
 * while every other id does nothing. OPEN and OPEN_ALT are shared instances for ids 0 and 1.
 */
package navigation

import app.common.AnalyticsEvents

class OpenEventAction(id: Int) : () -> Unit {
    private val id: Int

    init {
        this.id = id
    }

    override fun invoke() {
        when (id) {
            0 -> {
                when (id) {
                    0 -> {
                        AnalyticsEvents.logMenuType(
                            "open"
                        )
                    }
                }
                return
            }

            1 -> {
                when (id) {}
            }
        }
    }

    companion object {
        @JvmField
        val OPEN = OpenEventAction(0)

        @JvmField
        val OPEN_ALT = OpenEventAction(1)
    }
}
