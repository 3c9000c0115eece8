/*
 * Each refresh is a single run of the given ModifierChain.
 */
package app.home

import app.ui.compose.ModifierChain

class DataRefresher(
    private val refresher: ModifierChain,
    ) {
    suspend fun refresh() {
        refresher.run()
    }
}
