/*
 * Click callback that either launches a freespin game or forwards a navigation action to the view
 * model, chosen by const.
 */
package app.bonus

import com.pelrenor.data.network.retrofit.dto.request.OpenGameRequest
import com.pelrenor.data.network.retrofit.dto.response.Freespin

class BonusesNavigationReference(
    private val vm: BonusesViewModel,
    private val const: Int
) : (Any?) -> Unit {
    fun navigate(navAction: BonusesNavAction) {
        vm.navigateAction(navAction = navAction)
    }

    override fun invoke(freespin: Any?) {
        // With const 2 the argument must be a Freespin; for any other const it is cast to
        // BonusesNavAction, so the wrong argument type throws ClassCastException.
        when (const) {
            2 -> {
                // The freespin's game, provider and section slugs fill the open-game request, and
                // its finance type is fixed to freespins.
                val game = freespin as Freespin
                val gameSlug = game.gameSlug
                val providerSlug = game.providerSlug
                val sectionSlug = game.sectionSlug
                // Launched as home's tiles are: the game's page opens with the answer.
                app.bespoke.GameLauncher.launchGame(
                    vm,
                    OpenGameRequest(
                        financeType = "freespins",
                        sectionName = sectionSlug,
                        gameSlug = gameSlug,
                        systemSlug = providerSlug,
                    )
                )
            }
            else -> navigate(navAction = freespin as BonusesNavAction)
        }
    }
}
