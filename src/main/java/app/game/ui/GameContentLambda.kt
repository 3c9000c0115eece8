/*
 * Wraps a call to one of two AppScreens content functions as a Function2<Composer, Int, Unit>, so
 * the call can be replayed with the same captured arguments. invoke forwards the ten stored values
 * in constructor order, then the composer and flags derived from counter, and passes arrangement
 * last.
 */
package app.game.ui

import app.ui.compose.Composer
import app.ui.compose.ComposerUtils
import app.ui.content.ContentLambda
import app.ui.graphics.ContentColors
import app.ui.interaction.ButtonSpec
import app.ui.list.AppScreens
import modifier.Modifier
import app.dispatch3.BorderStroke
import app.ui.source.Shape
import kotlin.jvm.internal.Lambda

// variant 0 renders Content, any other value ContentWithDefaults
class GameContentLambda(
    val onActionClick: Function0<Unit>,
    val trackedGame: Modifier,
    val bottomSheetSimple: Boolean,
    val dataFaker: ContentColors?,
    val request: ContentStyle?,
    val parseResponse: ContentLambdaSpec,
    val viewBinding: ButtonSpec?,
    val lifecycleOwner: BorderStroke?,
    val footerViewModelKey: Shape,
    val uiDataViewer: ContentLambda,
    val counter: Int,
    val arrangement: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * composerChanged is ignored; the flags always come from counter with bit 0 set, so counter 0
     * goes in as 1 before updateChangedFlags. Both branches take identical arguments, so only
     * variant decides which function runs.
     */
    override fun invoke(composer: Composer, composerChanged: Int) {
        when (variant) {
            0 -> AppScreens.Content(
                onActionClick,
                trackedGame,
                bottomSheetSimple,
                dataFaker,
                request,
                parseResponse,
                viewBinding,
                lifecycleOwner,
                footerViewModelKey,
                uiDataViewer,
                composer,
                ComposerUtils.updateChangedFlags(counter or 1),
                arrangement,
            )
            else -> AppScreens.ContentWithDefaults(
                onActionClick,
                trackedGame,
                bottomSheetSimple,
                dataFaker,
                request,
                parseResponse,
                viewBinding,
                lifecycleOwner,
                footerViewModelKey,
                uiDataViewer,
                composer,
                ComposerUtils.updateChangedFlags(counter or 1),
                arrangement,
            )
        }
    }
}
