package app.tournament.details

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.grid.LazyGridState

class TournamentDelayedCollector(
    private val host: LazyGridState
) {

    /**
     * Scrolls host by a fixed 1000 units over ANIMATION_DURATION (400 ms), easing in and out.
     * The distance does not depend on content size.
     */
    suspend fun invoke() {
        // 1. Параметры анимации длительностью ANIMATION_DURATION
        val animationSpec = tween<Float>(
            durationMillis = ANIMATION_DURATION, easing = FastOutSlowInEasing
        )

        // 2. Анимированная прокрутка контента на 1000 с этими параметрами
        host.animateScrollBy(1000f, animationSpec)
    }

    companion object {
        /**
         * Длительность анимации (в миллисекундах).
         */
        private const val ANIMATION_DURATION = 400
    }
}
