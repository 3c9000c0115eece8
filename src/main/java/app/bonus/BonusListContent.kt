/*
 * Builds the bonus LazyColumn as a LazyListScope lambda. It adds a plain item and a sticky header,
 * both drawn by BonusItemContent, and then rows chosen by the status held in stateFlag. Each
 * status reads its own list (bonuses, pendingBonuses or freespins) with its own click callbacks.
 * When that list is null or empty, it falls back to BonusEmptyContent with an index specific to
 * the status. addBonusList is shared by the casino and sport branches and keys rows by bonus
 * uniqueId through IndexedItemLambda and BonusIdMapper.
 */
package app.bonus

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.pelrenor.data.network.retrofit.dto.response.Bonus
import com.pelrenor.data.network.retrofit.dto.response.Freespin

/**
 * Content of the bonus LazyColumn: two headers, then, unless loading, the items of the
 * selected status or an empty placeholder.
 */
class BonusListContent(
    private val bonuses: List<Bonus>?,
    private val onBonusClick: (Bonus) -> Unit,
    private val pendingBonuses: List<Bonus>?,
    private val onPendingClick: (Bonus) -> Unit,
    private val onSecondaryClick: (Bonus) -> Unit,
    private val freespins: List<Freespin>?,
    private val listState: MutableState<String>,
    private val presenter: BonusPresenter,
    private val stateFlag: MutableState<BonusStatus>,
    private val uiState: State<BonusUiState>,
    private val onFreespinClick: (Freespin) -> Unit
) : (LazyListScope) -> Unit {

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyList: LazyListScope) {
        val presenterRef = presenter

        // Headers
        lazyList.item {
            BonusItemContent(0, listState, presenterRef)
        }

        // stickyHeader needs the ExperimentalFoundationApi opt-in on invoke. The header stays
        // pinned while the rows scroll beneath it.
        lazyList.stickyHeader {
            BonusItemContent(1, stateFlag, presenterRef)
        }

        // Content: render items or empty placeholder
        if (!uiState.value.loading) {
            when (stateFlag.value) {
                BonusStatus.CASINO -> {
                    if (!bonuses.isNullOrEmpty()) {
                        // Sorting descending on a Boolean puts active bonuses first, and a null
                        // isActive counts as inactive. The sort is stable, so [A inactive, B
                        // active, C inactive] becomes [B, A, C].
                        addBonusList(lazyList, bonuses.sortedByDescending { it.isActive == true }, onBonusClick, null)
                    } else {
                        lazyList.item { BonusEmptyContent(presenterRef, 0) }
                    }
                }
                BonusStatus.SPORT -> {
                    if (!pendingBonuses.isNullOrEmpty()) {
                        // Only the sport list passes a secondary callback, and pending bonuses
                        // keep their given order.
                        addBonusList(lazyList, pendingBonuses, onPendingClick, onSecondaryClick)
                    } else {
                        lazyList.item { BonusEmptyContent(presenterRef, 1) }
                    }
                }
                BonusStatus.FREESPINS -> {
                    if (!freespins.isNullOrEmpty()) {
                        val size = freespins.size
                        lazyList.items(
                            count = size,
                            key = { index -> FreespinIdSelector.uniqueIdSelector(freespins[index])!! },
                            contentType = { index -> FreespinIdSelector.nullSelector(freespins[index]) },
                            itemContent = { index ->
                                BonusSection(
                                    freespins = freespins,
                                    onFreespinClick = onFreespinClick,
                                    presenter = presenterRef,
                                    itemIndex = index
                                )
                            }
                        )
                    } else {
                        lazyList.item { BonusEmptyContent(presenterRef, 2) }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Adds one item per bonus, keyed by the bonus unique id.
         */
        fun addBonusList(
            lazyList: LazyListScope,
            list: List<Bonus>,
            onClick: (Bonus) -> Unit,
            onSecondary: ((Bonus) -> Unit)?
        ) {
            val size = list.size
            lazyList.items(
                count = size,
                key = IndexedItemLambda(0, list, BonusIdMapper),
                contentType = { null },
                itemContent = { index ->
                    BonusSection(
                        bonuses = list,
                        onClick = onClick,
                        onSecondaryClick = onSecondary,
                        itemIndex = index
                    )
                }
            )
        }
    }
}
