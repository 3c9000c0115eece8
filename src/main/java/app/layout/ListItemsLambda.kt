/*
 * Stores every argument of one composable call together with its three changed masks, and replays
 * that call through p_2.b when invoked with a composer.
 */
package app.layout

import kotlin.jvm.internal.Lambda
import layout.ContentColors
import layout.HorizontalAlignment
import layout.VerticalArrangement
import runtime.ComposeContent
import runtime.Composables
import scroll.NavigationTarget
import modifier.Modifier

class ListItemsLambda(
    val modifier: Modifier,
    val owner: EnterExitState,
    val items: FontLoadingState,
    val colors: ContentColors,
    val enabled: Boolean,
    val checked: Boolean,
    val shape: NavigationTarget,
    val selected: Boolean,
    val knownSize: VerticalArrangement,
    val nextPlaceable: HorizontalAlignment,
    val onClick: Function1<Any?, Unit>,
    val changed: Int,
    val changed1: Int,
    val changed2: Int) : Lambda<Unit>(2), Function2<ComposeContent?, Int, Unit> {


    override fun invoke(composer: ComposeContent?, p2: Int) {
        // Bit 1 is ORed into the first mask before updateChangedFlags, the second mask is updated
        // without it, changed2 is passed unchanged, and p2 is not used.
        val i1 = Composables.updateChangedFlags(changed or 1)
        val i2 = Composables.updateChangedFlags(changed1)
        kotlin.jvm.internal.p_2.b(
            this.modifier,
            this.owner,
            this.items,
            this.colors,
            this.enabled,
            this.checked,
            this.shape,
            this.selected,
            this.knownSize,
            this.nextPlaceable,
            this.onClick,
            composer,
            i1,
            i2,
            this.changed2
        )
    }
}
