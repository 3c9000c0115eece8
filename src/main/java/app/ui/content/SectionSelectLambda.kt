/*
 * Navigates the home screen to the section chosen by a fixed index: 0 to 5 map to casino through
 * bonuses, and any other index, negative ones included, goes to sports.
 */
package app.ui.content

import ui.home.HomeScreenActions
import app.ui.home.HomeSection

class SectionSelectLambda(
    private val callback: HomeScreenActions,
    private val index: Int
) : Function0<Unit> {

    override fun invoke() {
        when (index) {
            0 -> callback.navigate(HomeSection.CASINO)
            1 -> callback.navigate(HomeSection.LIVE_DEALERS)
            2 -> callback.navigate(HomeSection.CRASH_GAMES)
            3 -> callback.navigate(HomeSection.V_SPORT)
            4 -> callback.navigate(HomeSection.E_SPORT)
            5 -> callback.navigate(HomeSection.BONUSES)
            else -> callback.navigate(HomeSection.SPORTS)
        }
    }
}
