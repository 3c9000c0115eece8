/*
 * Shows one promo's details with a top bar titled by the promo's name and the content drawn by
 * ScreenLambda. The view model comes from Koin with the route's id, banner flag and project. The
 * back arrow either navigates to the all-projects promo list or posts a result, chosen by the view
 * model's isLarge.
 */
package app.promo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.navigation2.PromoDetailsRoute
import app.navigation2.PromoScreen
import app.ui.list.AppScreens
import app.ui.profile2.ScreenLambda
import com.pelrenor.uikit.views.topbar.TopBar
import loader.ComposableUtils
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * A promo's details (route promo_details/{id}/{fromBanner}/{project}). Back from details opened by a
 * banner goes to the list of all promos in their place; otherwise the screen closes.
 */
@Composable
fun PromoDetailsScreen(id: Long, fromBanner: Boolean, project: String) {
    // The factory lambda runs only when the store has no view model yet, so id, fromBanner and
    // project are taken from that first creation.
    val viewModel = viewModel { GlobalContext.get().get<PromoDetailsViewModel> { parametersOf(id, fromBanner, project) } }
    val state = viewModel.viewState.collectAsState()
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().background(AppScreens.backgroundColor())) {
        TopBar(state.value.promo?.name.orEmpty(), navigate = {
            if (viewModel.isLarge) {
                // The list route is built with project "all". The details path template and true
                // are passed on to navigate.
                viewModel.navigate(ComposableUtils.buildRoute(PromoScreen.INSTANCE.basePath, "project" to "all"), PromoDetailsRoute.PROMO_DETAILS.pathTemplate, true)
            } else {
                viewModel.postResult()
            }
        })
        // ScreenLambda draws the promo content with no extra padding.
        Box(Modifier.fillMaxSize()) { ScreenLambda(state, viewModel, context, 10).PaddingContent(PaddingValues()) }
    }
}
