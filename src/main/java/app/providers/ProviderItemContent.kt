/*
 * Renders the provider at a list index as a ProviderItem, passing the search query and whether
 * that provider is selected.
 */
package app.providers

import androidx.compose.runtime.Composable
import common.ProviderItem

class ProviderItemContent(
    private val providers: List<SelectableProvider>,
    private val searchQuery: String,
    private val viewModel: ProvidersViewModel,
    private val id: Int,
) {
  @Composable
  fun renderProviderItem(idx: Int) {
    val provider: SelectableProvider = providers.get(idx)
    ProviderItem(
        searchQuery,
        provider.provider,
        provider.selected,
        ProviderCallbackAdapter(viewModel, if (id == 0) 3 else 1)
    )
  }
}
