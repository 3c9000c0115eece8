/*
 * Merges service's preference flow with topMatches, games and loadingState through
 * HomeStateTransform, and collects the combined result with a FlowCollector on this view model.
 */
package ui.home

import app.search.screen.Flow
import ui.flow.FlowCollector

suspend fun LoginViewModel.collectState() {
    Flow(
        arrayOf(
            service.createPreferenceFlow(),
            topMatches,
            games,
            loadingState,
        ),
        HomeStateTransform(5, null),
        2,
    ).collect(
        FlowCollector(this, 9),
    )
}
