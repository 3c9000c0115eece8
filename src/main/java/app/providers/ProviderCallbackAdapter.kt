/*
 * Dispatches a callback by id. Id 0 treats the argument as search text, keeps the loaded providers
 * whose lowercased display name contains it, and publishes the matches together with a no-results
 * flag. Any other id casts the argument to SelectedProviderResult and forwards it to the view
 * model.
 */
package app.providers

import com.pelrenor.ui.games.casino.types.base.SelectedProviderResult
import java.util.ArrayList
import java.util.Locale

class ProviderCallbackAdapter(private val receiver: ProvidersViewModel, private val id: Int) :
    Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (id) {
      0 -> {
        val searchName: String = p1 as String
        val list = ArrayList<SelectableProvider>()
        for (item in receiver.providers.value) {
          // Both sides are lowercased with Locale.ROOT, so matching does not depend on the device
          // locale; for example, "NetEnt" matches the query "NE".
          val name: String? = item.provider.displayname?.lowercase(Locale.ROOT)
          // Providers without a display name always match.
          if (name != null && name.indexOf(searchName.lowercase(Locale.ROOT)) < 0) {
            continue
          }
          list.add(item)
        }
        receiver.filteredProviders.value = list
        // Filtering reads the current providers snapshot, so a search before loading finishes
        // yields an empty list and sets noResults.
        receiver.noResults.value = list.isEmpty()
      }

      else -> {
        val result: SelectedProviderResult = p1 as SelectedProviderResult
        receiver.onSelectProviderResult(result)
      }
    }
  }
}
