package app.tournament.details

import app.events.AnimationSpecs
import app.events.LambdaPlacer
import app.layout.ContentScrollState
import app.layout.ScrollAnimations

class TournamentDelayedCollector(
    private val host: ContentScrollState
) {

    /**
     * Scrolls host by a fixed 1000 units over ANIMATION_DURATION (400 ms) with LambdaPlacer
     * easing. The distance does not depend on content size.
     */
    suspend fun invoke() {
        // 1. Параметры анимации длительностью ANIMATION_DURATION
        val animationSpec = AnimationSpecs.tween(
            durationMillis = ANIMATION_DURATION, easing = LambdaPlacer.easing
        )

        // 2. Анимированная прокрутка контента на 1000 с этими параметрами
        ScrollAnimations.animateScrollBy(host, 1000f, animationSpec)
    }

    companion object {
        /**
         * Длительность анимации (в миллисекундах).
         */
        private const val ANIMATION_DURATION = 400
    }
}
