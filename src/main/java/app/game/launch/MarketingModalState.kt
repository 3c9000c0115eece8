package app.game.launch

import app.coroutines.CoroutineScopeProvider
import app.navigation.EmptyModal
import app.ui.list.AppScreens
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Стейт маркетинговой модалки: список событий, текущее событие и видимость.
 */
class MarketingModalState(scope: CoroutineScopeProvider) {

    val items = MutableStateFlow<List<GameMarketingEvent>>(ArrayList())

    init {
        // The collector re-runs on every list change. A StateFlow replays its current value, so
        // the initial list is seen at once.
        AppScreens.launchCoroutine(scope) {
            items.collect { list ->
                if (list.isNotEmpty()) {
                    // Only the head of the list is shown; an empty list leaves the current event
                    // as it was.
                    currentEvent.value = list.first()
                }
            }
        }
    }

    val currentEvent = MutableStateFlow<Any>(EmptyModal)

    val modalVisible = MutableStateFlow(false)
}
