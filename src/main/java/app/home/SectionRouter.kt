package app.home

import app.navigation2.HomeScreen
import app.navigation.SectionRouteTarget

class SectionRouter(
    private val viewModel: MainScreenViewModel,
    private val casinoIds: List<String>) {
    /**
     * Branches are tried in order; an id matching none of them posts nothing.
     */
    suspend fun route(selectedId: String) {
        if (selectedId == HomeScreen.pathTemplate) {
            // When checkFlag is false, home emits CommonMarketingEntity instead of a message.
            if (viewModel.userSessionManager.checkFlag()) {
                viewModel.postLoginMessage("all")
            } else {
                viewModel.pendingNavigation.emit(CommonMarketingEntity)
            }
        } else if (casinoIds.contains(selectedId)) {
            viewModel.postLoginMessage("casino")
        } else if (selectedId == SectionRouteTarget.pathTemplate) {
            viewModel.postLoginMessage("sport")
        }
    }
}
