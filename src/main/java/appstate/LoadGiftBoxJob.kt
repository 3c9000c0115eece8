package appstate

import kotlinx.coroutines.CoroutineScope

/** Loads the player's gift box into the view model (launched by LoadGiftBoxCoroutine). */
class LoadGiftBoxJob(private val viewModel: HelpViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadGiftBox()
}

/** A giftBoxAdded event: the gift box is loaded again, so the new tickets show. */
class GiftBoxAddedJob(private val viewModel: HelpViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadGiftBox()
}
