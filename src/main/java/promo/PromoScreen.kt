/*
 * Shows a project's promotions with tabs and cards, driven by a PromoViewModel from Koin.
 * PromoListScreen collects the view model's view state and hands tab clicks, card taps and card
 * buttons to coroutines. Tab changes and button clicks run in the composition's scope, and
 * read-more runs in the view model's scope. The list is a header item followed by one PromoCard
 * per promo, with a loader drawn over it while the state says loading. PromoCard lays out the
 * image, the name and end date, the description and up to two buttons.
 */
package promo

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common.AnalyticsEvents
import app.ui.list.AppScreens
import com.pelrenor.R
import com.pelrenor.uikit.views.button.BtnPrimaryMedium
import com.pelrenor.uikit.views.button.BtnSecondaryMedium
import com.pelrenor.uikit.views.image.AnyImage
import com.pelrenor.uikit.views.loading.PreLoaderContent
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import typography.bodyStyle
import typography.labelStyle
import typography.subtitleTextStyle
import ui.utils.formatDotDate

/**
 * The promotions (route promo/{project}): the title, the ALL, CASINO and SPORT tabs and the selected
 * tab's promos; a card opens its details, its button runs its marketing action.
 */
@Composable
fun PromoListScreen(project: String) {
    // The factory runs only when no PromoViewModel is stored yet for this store owner. Later
    // recompositions get the stored instance, with the project it was created with.
    val viewModel = viewModel { GlobalContext.get().get<PromoViewModel> { parametersOf(project) } }
    val state = viewModel.viewState.collectAsState()
    // Seeded once from the view model's tab, and remember has no key, so later changes of
    // selectedTab do not reset it. It is the TabRow's highlighted index, and BalanceTab's order
    // matches titles, so CASINO (ordinal 1) highlights the second title.
    val selectedIndex = remember { mutableStateOf(viewModel.selectedTab.value.ordinal) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Restarts each time the state's selected tab changes, cancelling the run for the previous
    // tab.
    LaunchedEffect(state.value.selectedTab) { PromoTabSelectionEffect(viewModel, state) }
    // Launched in the view model's scope, so the read-more call is not cancelled when this screen
    // leaves composition. The trailing Unit makes the lambda a (Promo) -> Unit.
    val openReadMore = { promo: Promo -> viewModel.viewModelScope.launch { viewModel.readMore(promo) }; Unit }
    // A link opens outside the app.
    val openUrl = { url: Any? -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url as String)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    // Same order as BalanceTab's entries.
    val titles = listOf(R.string.promo_tab_all, R.string.promo_tab_casino, R.string.promo_tab_sport).map { stringResource(it) }
    Column(Modifier.fillMaxSize().background(AppScreens.backgroundColor())) {
        TabRow(selectedIndex.value, backgroundColor = AppScreens.backgroundColor()) {
            PromoTabRow(titles, selectedIndex) { tab -> scope.launch { TabSelect(tab, viewModel)() } }
        }
        Box(Modifier.fillMaxSize()) {
            LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                item { PromoItemContent() }
                // A null list shows only the header item. The index is passed on to the button
                // handler.
                itemsIndexed(state.value.promoList.orEmpty(), promoItemKey) { index, promo ->
                    PromoCard(promo, PromoClickAction(openReadMore, promo)) {
                        scope.launch { PromoButtonClick(promo, index, viewModel, openUrl)() }
                    }
                }
            }
            // Drawn after the list inside the Box, so it covers the list.
            if (state.value.loading) PreLoaderContent()
        }
    }
}

/** The list's header: the screen's title. */
@Composable
fun UnifiedPromoHeader() = PromoTopBarContent()

/** A promo's name and the day it ends. */
@Composable
fun PromoSectionHeader(title: String, endDate: Long) = Column {
    Text(title, color = AppScreens.textColor(), style = Typography.subtitleTextStyle)
    Text(stringResource(R.string.promo_until, formatDotDate(endDate)), color = AppScreens.subtitleColor(), style = Typography.labelStyle)
}

@Composable
private fun PromoCard(promo: Promo, onOpen: () -> Unit, onButton: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().background(AppScreens.cellColor(), RoundedCornerShape(8.dp)).clickable(onClick = onOpen).padding(12.dp),
        Arrangement.spacedBy(8.dp),
    ) {
        // A null or empty image leaves out the image slot entirely.
        if (!promo.img.isNullOrEmpty()) AnyImage(promo.img, Modifier.fillMaxWidth().height(140.dp))
        PromoSectionContent(promo.name, promo.endDate)
        Text(promo.description, color = AppScreens.textColor(), style = Typography.bodyStyle)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Logs the analytics event and then opens, like tapping the card. Tapping the card
            // anywhere else opens without logging.
            if (promo.isDetailed) BtnSecondaryMedium(Modifier.weight(1f), stringResource(R.string.promo_read_more), onClick = {
                AnalyticsEvents.logEvent("promo", "read_more", promo.isNew, promo.name, promo.actionButton?.url)
                onOpen()
            })
            // No primary button when the promo has no action button.
            promo.actionButton?.let { BtnPrimaryMedium(Modifier.weight(1f), it.name, onClick = onButton) }
        }
    }
}
