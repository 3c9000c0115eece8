/*
 * Holds the marketing modal queue, the event now on show and a visibility flag, all as state flows
 * read and written from outside.
 */
package app.game.launch

import app.navigation.EmptyModal
import com.pelrenor.uikit.views.modal.AppModalData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Стейт маркетинговой модалки: список событий, текущее событие и видимость.
 */
class MarketingModalState(scope: CoroutineScope) {

    val items = MutableStateFlow<List<AppModalData>>(ArrayList())

    init {
        scope.launch {
            // Whenever the list is non-empty its first item becomes currentEvent; an empty list
            // leaves the last event in place.
            items.collect { list ->
                if (list.isNotEmpty()) {
                    currentEvent.value = list.first()
                }
            }
        }
    }

    val currentEvent = MutableStateFlow<Any>(EmptyModal)

    val modalVisible = MutableStateFlow(false)
}
