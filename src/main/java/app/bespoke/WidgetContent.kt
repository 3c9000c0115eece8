/*
 * One composable lambda type that draws a tab button, an image inside a constraint layout, or a
 * provider item, depending on which constructor built it. Each public constructor packs its
 * arguments into the shared content, scope, argument and state slots together with a kind code.
 * invoke casts the slots back according to that code, so each constructor's slot order must match
 * the casts in its branch.
 */
package app.bespoke

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.search.screen.GameData
import app.search.screen.SearchScreenLambda
import app.games.GamesScreenActions
import app.games.ProviderEntryBase
import loader.ComposableUtils
import providers.ProviderComposables
import widgets.ContentState

class WidgetContent private constructor(private val kind: Int, private val flags: Int, private val content: Any?, private val enabled: Boolean, private val scope: Any?, private val argument: Any?, private val state: Any?) : (Composer, Int) -> Unit {

    /**
     * Builds kind 1: the tracker goes into scope, the layout scope into argument and the game data
     * into state, and the stored flags value of 6 is not read by that branch.
     */
    constructor(contentTracker: MutableState<Unit>, layoutScope: ConstraintLayoutScope, content: Any?, data: GameData, enabled: Boolean) :
        this(1, 6, content, enabled, contentTracker, layoutScope, data)

    constructor(modifier: Modifier, enabled: Boolean, text: String, contentState: ContentState, onClick: () -> Unit, flags: Int) :
        this(0, flags, onClick, enabled, modifier, text, contentState)

    constructor(modifier: Modifier, enabled: Boolean, entry: ProviderEntryBase, actions: GamesScreenActions, text: String, flags: Int) :
        this(2, flags, actions, enabled, modifier, text, entry)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> ComposableUtils.TabButton(scope as Modifier, enabled, argument as String, state as ContentState, content as (() -> Unit), composer, updateChangedFlags(flags or 1))
            1 -> {
                // The whole body is skipped only when the changed bits report nothing new
                // ((changed and 11) == 2) and the composer allows skipping.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Constraint layout content: mark the content as changed and rebuild the references
                (scope as MutableState<Unit>).value = Unit
                val layoutScope = argument as ConstraintLayoutScope
                // Reset drops the previous pass's references before createRef hands out a fresh
                // one for the image.
                layoutScope.reset()
                val f = layoutScope.createRef()
                // The replaceable group keeps the conditional image in its own slot range, so
                // showing or hiding it does not shift the slots that follow.
                composer.startReplaceableGroup(-898874312)
                val game = state as GameData
                // The image is drawn only when the game is visible and the content is enabled;
                // otherwise the group stays empty.
                if (game.visible && enabled) {
                    val r1 = with(layoutScope) { Modifier.constrainAs(f, SearchScreenLambda.wrapSpacedLayout) }
                    Image(painterResource(2131231224, composer), "", r1, null, null, 0.0f, null, composer, 56, 120)
                }
                composer.endReplaceableGroup()
            }
            else -> ProviderComposables.ProviderItem(scope as Modifier, enabled, state as ProviderEntryBase, content as GamesScreenActions, argument as String, composer, updateChangedFlags(flags or 1))
        }
    }
}
