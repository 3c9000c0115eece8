/*
 * Chooses one lambda behaviour by id. Id 0 logs a provider search to analytics, id 1 gives a grid
 * item a span of two, and ids 2 and 3 return a provider's uniqueId. Any other id returns null.
 */
package app.providers

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.common.AnalyticsEvents

class ProviderMapper(private val id: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (id) {
      0 -> {
        val searchText: String = p1 as String
        AnalyticsEvents.logGameSystems(
            eventAction = "search",
            elementName = "providers_search",
            text = searchText
        )
        return Unit
      }

      1 -> {
        p1 as LazyGridItemSpanScope
        // The span is fixed at two cells whatever the grid's width.
        return GridItemSpan(2)
      }

      2, 3 -> {
        val item: SelectableProvider = p1 as SelectableProvider
        return item.provider.uniqueId
      }

      else -> return null
    }
  }
}
