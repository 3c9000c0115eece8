/*
 * Shows the providers sheet: a search field, an optional "not found" line and a lazy list of
 * providers. The typed query is kept here and also sent to the view model through
 * ProviderCallbackAdapter. Clearing the field resets the query and runs ClearProvidersAction. The
 * query picks whether the full list or the found list is shown, and each row also receives the
 * query.
 */
package app.providers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.list.AppScreens
import com.pelrenor.R
import com.pelrenor.uikit.views.textfield.SearchTextField

/** The providers sheet: the search filter over the section's providers, then the list (all, or those found). */
@Composable
fun ProvidersSheet(viewModel: ProvidersViewModel) {
    // Reading .value here recomposes the sheet on each new UI state.
    val state = viewModel.uiState.collectAsState().value
    val query = remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    Column(Modifier.fillMaxWidth().background(AppScreens.backgroundColor()).padding(8.dp)) {
        // Three letters or more filter; fewer clear the filter (ClearProvidersAction); the close icon drops the keyboard and the sheet.
        SearchTextField(Modifier.padding(vertical = 16.dp), stringResource(R.string.providers_search_hint),
            { query.value = it; ProviderCallbackAdapter(viewModel, 0)(it) }, { query.value = ""; ClearProvidersAction(viewModel)() },
            { focusManager.clearFocus(); viewModel.postResult() }, 0L, false)
        @Suppress("UNCHECKED_CAST")
        val shown = (if (query.value.isEmpty()) state.allProviders else state.foundProviders) as List<SelectableProvider>
        // The not-found line depends only on showEmptyResult, not on the size of the shown list.
        if (state.showEmptyResult) Text(stringResource(R.string.casinoSearch_notFound), Modifier.padding(16.dp), color = AppScreens.subtitleColor())
        // Each row gets the whole shown list, its index and the query.
        LazyColumn { items(shown.size) { ProviderItemContent(shown, query.value, viewModel, 0).renderProviderItem(it) } }
    }
}
