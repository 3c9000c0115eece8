/*
 * Turns a selected route id into a login message category: the home path posts "all", casino ids
 * post "casino", and the upcoming path posts "sport".
 */
package app.home

import app.navigation2.HomeScreen
import app.navigation2.UpcomingScreen

class SectionRouter(
    private val viewModel: MainScreenViewModel,
    private val casinoIds: List<String>) {
    suspend fun route(selectedId: String) {
        if (selectedId == HomeScreen.INSTANCE.pathTemplate) {
            if (viewModel.getService().checkFlag()) {
                viewModel.postLoginMessage("all")
            } else {
                // Without the flag, home emits EmptyDispatcher on pendingNavigation instead of
                // posting a message.
                viewModel.pendingNavigation.emit(EmptyDispatcher.INSTANCE)
            }
        } else if (casinoIds.contains(selectedId)) {
            viewModel.postLoginMessage("casino")
        } else if (selectedId == UpcomingScreen.INSTANCE.pathTemplate) {
            viewModel.postLoginMessage("sport")
        }
    }
}
