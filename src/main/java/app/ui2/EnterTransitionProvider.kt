package app.ui2

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import app.events.tween
import app.screens.ScreenLambdaHolder

// New content fades and scales in after a short delay while the old content fades out.
internal object EnterTransitionProvider : (ContentTransitionScope) -> Any {
    /**
     * Enter waits 90 ms, the length of the fade-out, then runs for 220 ms and scales up from 0.92.
     */
    override fun invoke(scope: ContentTransitionScope): Any =
        ScreenLambdaHolder.togetherWith(
            fadeIn(tween(220, 90)) + scaleIn(tween(220, 90), 0.92f),
            fadeOut(tween(90)),
        )
}
