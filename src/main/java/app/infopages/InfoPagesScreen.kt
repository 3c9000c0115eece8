/*
 * Draws the info pages screen from InfoPagesViewModel's viewState: a top bar over a box that holds
 * the lazy list of page rows, with either a spinner or a retry button centred on top of it. Every
 * change to viewState recomposes the screen, and each row builds its own InfoPageOpenAction around
 * its page.
 */
package app.infopages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.list.AppScreens
import com.pelrenor.R
import com.pelrenor.uikit.views.topbar.TopBar
import widgets.Widgets

/** The info pages: one row per page, a tap opens it; a loader while fetching, a retry when it failed. */
@Composable
fun InfoPagesScreen(viewModel: InfoPagesViewModel) {
    // A delegated read, so each new viewState value recomposes this screen.
    val state by viewModel.viewState.collectAsState()
    Column(Modifier.fillMaxSize().background(AppScreens.backgroundColor())) {
        TopBar(stringResource(R.string.info_pages_title), navigate = InfoPageClickAction(viewModel, 0))
        Box(Modifier.fillMaxSize()) {
            LazyColumn(Modifier.fillMaxSize()) {
                // Null pages draw an empty list, and a page without a name shows empty text.
                items(state.pages.orEmpty()) { page -> Widgets.InfoPageItem(page.name ?: "", InfoPageOpenAction(page, viewModel)) }
            }
            if (state.loading) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            } else if (state.pages == null) {
                TextButton(InfoPageClickAction(viewModel, 1), Modifier.align(Alignment.Center)) { Text(stringResource(R.string.paging_retry)) }
            }
        }
    }
}
