/*
 * Turns GamesScreenActions calls into click handlers; the search, providers and favorites handlers
 * log an analytics event after running the action, while the title handler logs nothing.
 */
package gametile

import analytics.logEvent
import app.games.GamesScreenActions
import app.games.onTitleClick

fun titleClick(actions: GamesScreenActions): () -> Unit = { actions.onTitleClick() }

fun searchClick(actions: GamesScreenActions): () -> Unit = {
    actions.openSearch()

    logEvent("search", "search_field_click")
}

fun providersClick(actions: GamesScreenActions): () -> Unit = {
    actions.openProviders()

    logEvent("providers_button")
}

fun favoritesClick(actions: GamesScreenActions): () -> Unit = {
    actions.showFavorites()

    logEvent("favorites")
}
