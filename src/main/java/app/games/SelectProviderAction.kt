/*
 * Applies a chosen provider to the games view model. A result with no provider clears filter 3;
 * otherwise the route filter is set to that provider and a fresh request is built before games are
 * reloaded.
 */
package app.games

import com.pelrenor.data.network.retrofit.dto.request.GetGamesRequest
import com.pelrenor.ui.games.casino.types.base.SelectedProviderResult

class SelectProviderAction(
    private val targetProvider: SelectedProviderResult?,
    private val trackingProperties: GamesViewModel
) {
    
    operator fun invoke() {
        targetProvider?.let { provider ->
            val user = trackingProperties
            val category = provider.provider
            
            if (category == null) {
                user.clearFilter(3)
            } else {
                user.routeState.value = GamesFilter(provider = category)
                
                // A provider with a null id is sent as system 0.
                val categoryId = category.id ?: 0L
                // The request is rebuilt rather than edited, keeping the current section name and
                // asking for 30 games per page.
                user.gamesRequest = GetGamesRequest(user.sectionName, systemId = categoryId, gamesOnPage = 30)
                user.loadGames()
            }
        }
    }
}
