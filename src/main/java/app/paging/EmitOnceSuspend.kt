package app.paging

import kotlinx.coroutines.CoroutineScope

// Animates the state towards the offset packed in [packed]
internal suspend fun CoroutineScope.emitOnce(sink: PagingState, packed: Long) {
    // Suspends until the animation finishes, so callers launch it rather than block the collector.
    PagingState.animateTo(sink, Offset(packed), CurrencyListContinuation.animationSpec)
}
