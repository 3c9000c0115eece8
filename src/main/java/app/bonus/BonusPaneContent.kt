/*
 * Takes the padding handed to it, then builds the LazyColumn with a BonusListContent as its
 * content. Every list, click handler and state passes into that BonusListContent unchanged. The
 * click parameters are BonusClickHandler instances, which fit BonusListContent's typed function
 * parameters because a function of Any? also accepts a Bonus or a Freespin.
 */
package app.bonus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelrenor.data.network.retrofit.dto.response.Bonus
import com.pelrenor.data.network.retrofit.dto.response.Freespin

/**
 * Scaffold content of the bonus screen: a LazyColumn filled by [BonusListContent].
 */
class BonusPaneContent(
    private val bonuses: List<Bonus>?,
    private val onBonusClick: BonusClickHandler,
    private val pendingBonuses: List<Bonus>?,
    private val onPendingClick: BonusClickHandler,
    private val onSecondaryClick: BonusClickHandler,
    private val freespins: List<Freespin>?,
    private val listState: MutableState<String>,
    private val presenter: BonusPresenter,
    private val stateFlag: MutableState<BonusStatus>,
    private val uiState: State<BonusUiState>,
    private val onFreespinClick: BonusClickHandler
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Padding comes before fillMaxSize, so the list fills the space left inside the padding
        // rather than the whole parent.
        val modifier = Modifier
            .padding(padding)
            .fillMaxSize()

        // A new BonusListContent is built on each recomposition, capturing the list values current
        // at that moment.
        val listContent = BonusListContent(
            bonuses = bonuses,
            onBonusClick = onBonusClick,
            pendingBonuses = pendingBonuses,
            onPendingClick = onPendingClick,
            onSecondaryClick = onSecondaryClick,
            freespins = freespins,
            listState = listState,
            presenter = presenter,
            stateFlag = stateFlag,
            uiState = uiState,
            onFreespinClick = onFreespinClick
        )

        // contentPadding applies inside the scrolling area, so the 16dp bottom lets the last row
        // scroll clear of the edge. spacedBy puts 20dp between headers and rows alike.
        LazyColumn(
            modifier = modifier,
            contentPadding = PaddingValues(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            content = listContent
        )
    }
}
