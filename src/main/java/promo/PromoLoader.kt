/*
 * Fetches the promos of one project and publishes them as Promo objects on the view model's
 * promoList. It raises loadingState around the request.
 */
package promo

import app.game.launch.BannerGameInfo
import app.game.launch.MarketingActions
import java.io.IOException

class PromoLoader(
    private val viewModel: PromoViewModel,
    private val project: String,
) {
    suspend operator fun invoke() {
        // loadingState is set before the request and cleared in finally, so it goes back to false
        // on every exit path.
        viewModel.loadingState.value = true
        try {
            val response = viewModel.service.authApi.getPromos(project)
            // A failed response is passed to handleResponse and leaves promoList unchanged. A
            // successful response with a null body also changes nothing.
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    viewModel.promoList.value = body.map {
                        // Missing fields get defaults: id -1, empty strings for text, false for
                        // both flags and 0 for endDate.
                        Promo(
                            id = it.id ?: -1L,
                            name = it.name.orEmpty(),
                            promo = it.promo.orEmpty(),
                            description = it.description.orEmpty(),
                            img = it.img,
                            isDetailed = it.isDetailed ?: false,
                            isNew = it.isNew ?: false,
                            endDate = it.endDate ?: 0L,
                            actionButton = it.buttons?.firstOrNull()?.let { b ->
                                val action = MarketingActions.actionFromName(b.action)
                                // Only the first button is kept. A non-empty live group turns it
                                // into a game button with game type "real" and the group as its
                                // launch url.
                                val liveGroup = MarketingActions.liveGroupOf(action)
                                ActionButton(
                                    action = action,
                                    name = b.name.orEmpty(),
                                    url = b.url,
                                    id = it.id,
                                    gameInfo = if (liveGroup.isNotEmpty()) {
                                        BannerGameInfo(gameType = "real", launchUrl = liveGroup)
                                    } else null
                                )
                            },
                            project = it.project.orEmpty()
                        )
                    }
                }
            } else response.message().also { viewModel.handleResponse(response) }
        } catch (e: IOException) {
            // A failed request leaves the current promoList as it is.
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
