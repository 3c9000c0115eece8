package gametile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.games.GameItem
import app.games.GamesList
import app.games.GamesScreenActions

class SupportScreenLambda(
    val list: Modifier,
    val cardBackHelper: Long,
    val newAction: LazyPagingItems<GameItem>,
    val supportText: GamesScreenActions,
    val bettingSlip: Boolean,
    val color: Int
) : @Composable () -> Unit
{

    // The lobby's list has no betting-slip variant, so bettingSlip is not passed on.
    @Composable
    override fun invoke() = GamesList(list, cardBackHelper, newAction, supportText)
}
