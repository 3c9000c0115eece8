/*
 * Composable body for several home-screen slots packed into one class. Each constructor records a
 * kind from 0 to 3 and stores its arguments in first, second, third and flag, and invoke casts
 * them back to render the matching content. Kind 0 shows the home content, kind 1 passes a section
 * to animatedVisibility together with flag, kind 2 shows the bonus section, and any other kind
 * shows the action panel. The casts hold only while each branch reads the slots in the order its
 * constructor wrote them, so a new kind needs a constructor and a branch that agree.
 */
package app.ui.screens

import androidx.compose.foundation.layout.d_2
import animation.animatedVisibility
import app.home.MainScreenActions
import app.home.MainScreenViewState
import app.ui.list.BonusSection
import appstate.BonusAdapter
import appstate.GiftBoxViewModelAction
import com.pelrenor.data.network.retrofit.dto.response.GiftBox
import components.ActionPanel
import components.HomeContent
import dialogs.CloseAction
import runtime.Composer
import runtime.ComposerImpl
import runtime.composableLambda
import sections.SectionContent
import shared.Navigator
import modifier.ModifierCompanion

class ScreenContentLambda : Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke; it is fixed at construction.
     */
    val kind: Int
    val first: Any?
    val flag: Boolean
    val second: Any?
    val third: Any?

    constructor(state: MainScreenViewState, flag: Boolean, actions: MainScreenActions, title: String) {
        kind = 0
        first = state
        this.flag = flag
        second = actions
        third = title
    }

    /**
     * Stores the arguments out of parameter order: state goes to first, actions to second and
     * navigator to third, which matches the order the kind 1 branch reads them back.
     */
    constructor(flag: Boolean, navigator: Navigator, state: MainScreenViewState, actions: MainScreenActions) {
        kind = 1
        this.flag = flag
        third = navigator
        first = state
        second = actions
    }

    constructor(items: List<*>, box: GiftBox?, flag: Boolean, adapter: BonusAdapter) {
        kind = 2
        first = items
        second = box
        this.flag = flag
        third = adapter
    }

    /**
     * The close action lands in third, and the final branch passes it on as a plain () -> Unit.
     */
    constructor(onFirst: () -> Unit, onSecond: () -> Unit, onClose: CloseAction, flag: Boolean) {
        kind = 3
        this.flag = flag
        first = onFirst
        second = onSecond
        third = onClose
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Nothing changed: leave the group as it is while the composer is skipping.
        if ((changed and 0xb) == 2) {
            val impl = composer as ComposerImpl
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        when (kind) {
            0 -> {
                val modifier = d_2.d(ModifierCompanion.INSTANCE, 1.0f)
                val state = first as MainScreenViewState
                val actions = second as MainScreenActions
                val title = third as String
                HomeContent(modifier, flag, state.toolbarViewState, state.profile, actions, title, composer, 4102)
            }

            1 -> {
                val exit = androidx.compose.animation.b_2.f(null, 7)
                // The section content is wrapped through composableLambda with a fixed key before
                // it is handed to animatedVisibility.
                val content = composableLambda(
                    composer,
                    -518225569,
                    SectionContent(third as Navigator, first as MainScreenViewState, second as MainScreenActions, 1),
                )
                animatedVisibility(flag, null, null, exit, null, content, composer, 199680, 22)
            }

            2 -> {
                val items = first as List<*>
                val box = second as GiftBox?
                val adapter = third as BonusAdapter
                // All three callbacks wrap the same adapter and differ only by the code 1, 2 or 3
                // they carry.
                BonusSection(
                    items,
                    box,
                    flag,
                    GiftBoxViewModelAction(adapter, 1),
                    GiftBoxViewModelAction(adapter, 2),
                    GiftBoxViewModelAction(adapter, 3),
                    composer,
                    72,
                )
            }

            else -> ActionPanel(
                flag,
                first as () -> Unit,
                second as () -> Unit,
                third as () -> Unit,
                composer,
                48,
            )
        }
    }
}
