/*
 * Holds the providers screen state as separate flows and merges them into a single uiState.
 * Creating the view model starts the merging collector and a one-off load of the section's
 * providers. Both run in viewModelScope, so they stop when the view model is cleared. Selection
 * results are serialized and posted back under a fixed key.
 */
package app.providers

import androidx.lifecycle.viewModelScope
import app.bespoke.BaseViewModel
import com.pelrenor.ui.games.casino.types.base.SelectedProviderResult
import extensions.serializeResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class ProvidersViewModel(val sectionName: String, val selectedId: Long) : BaseViewModel() {
  val uiState: MutableStateFlow<ProvidersViewState> =
      MutableStateFlow(ProvidersViewState(emptyList(), emptyList(), false, false))

  val providers: MutableStateFlow<List<SelectableProvider>> = MutableStateFlow(emptyList())

  val filteredProviders: MutableStateFlow<List<SelectableProvider>> = MutableStateFlow(emptyList())

  val noResults: MutableStateFlow<Boolean> = MutableStateFlow(false)

  init {
    // A change to any of the four flows rebuilds the whole ProvidersViewState from the latest
    // value of each.
    combine(
        providers,
        filteredProviders,
        loadingState,
        noResults
    ) { all, filtered, loading, empty ->
      uiState.value = ProvidersViewState(all, filtered, loading, empty)
    }.launchIn(viewModelScope)
    viewModelScope.launch {
      // The combine collector is launched before this load, so the loading flag it sets reaches
      // uiState.
      LoadProvidersCoroutine(this@ProvidersViewModel)()
    }
  }

  fun onSelectProviderResult(result: SelectedProviderResult) {
    // The result is posted as a string under RESULT_SELECTED_PROVIDER, so the receiver must read
    // that key and deserialize it.
    val pair: Pair<String, String> = Pair("RESULT_SELECTED_PROVIDER", serializeResult(result))
    postResult(mapOf(pair))
  }
}
