/*
 * Packs many composable calls into one function object. The id fixed at construction selects which
 * rendering function invoke calls, and target and payload are cast to the types that branch
 * expects. Every branch passes the composer on, and most pass changed through ChangedFlags.update
 * after OR-ing in 1. The casts happen only in invoke, so an id paired with wrongly typed values
 * fails when the lambda runs, not when it is built. Ids 0 to 28 have their own branches, and every
 * other id reaches the section-list branch.
 */
package app.dispatch3

import com.pelrenor.data.network.retrofit.dto.response.Bonus
import com.pelrenor.data.network.retrofit.dto.response.GiftBox
import com.pelrenor.data.network.retrofit.dto.response.OpenTicketResponse
import com.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem
import com.pelrenor.data.network.retrofit.dto.response.TooltipData
import com.pelrenor.ui.games.casino.types.base.SelectedProviderResult
import common.CommonViews
import containers.Containers
import feature.FeatureCallbacks
import feature.FeatureState
import feature.FeatureViews
import flows.EventStream
import graphics.TintFilter
import icons.IconSpec
import layout.LayoutHost
import layout.LayoutState
import lazylayout.ItemProvider
import lists.ListSection
import models.FeatureModel
import nav.Navigator
import providers.ProviderActions
import runtime.ActiveComposer
import runtime.ChangedFlags
import runtime.Composer
import runtime.ProvidedEntry
import screens.Screens
import scroll.ScrollPosition
import state.ScreenModel
import tabs.TabModel
import textdata.StyledText
import textview.TextViews
import ui.EmptyModifier
import modifier.Modifier
import viewstate.ViewState
import views.Views
import widgets.WidgetState
import widgets.WidgetStyle
import widgets.WidgetViews
import java.util.Arrays

class DispatchingComposableLambda : (Composer, Int) -> Unit {

    /**
     * Chooses the branch in invoke; any value outside 0 to 28 renders a section list, or fails at
     * the cast if target and payload are not a list and a ListSection.
     */
    val id: Int
    /**
     * Goes first in the call of most branches; branch 28 is the exception and passes payload
     * first.
     */
    val target: Any?
    val payload: Any?
    val changed: Int

    /**
     * Fixes id to 28 and stores the ticket as payload and the modifier as target, matching the
     * order that branch 28 uses when it calls Screens.openTicket.
     */
    constructor(
        openTicketResponse: OpenTicketResponse,
        modifier: Modifier,
        changed: Int
    ) {
        id = 28
        payload = openTicketResponse
        target = modifier
        this.changed = changed
    }

    /**
     * Stores all four fields as given. It differs from the next constructor only in whether
     * changed or payload comes second, which gives the two overloads distinct signatures.
     */
    constructor(
        target: Any?,
        changed: Int,
        payload: Any?,
        id: Int
    ) {
        this.id = id
        this.target = target
        this.changed = changed
        this.payload = payload
    }

    constructor(
        target: Any?,
        payload: Any?,
        changed: Int,
        id: Int
    ) {
        this.id = id
        this.target = target
        this.payload = payload
        this.changed = changed
    }

    /**
     * Casts to generic and function types check only the raw type, not its type arguments, so such
     * a mismatch surfaces later, when the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, flags: Int) {
        when (id) {
            // Target is used as the modifier and payload as a one-argument callback, with 1 OR-ed
            // into changed before the update, as in most branches.
            0 -> androidx.compose.foundation.a_2.b(
                target as Modifier,
                payload as (Any?) -> Unit,
                composer,
                ChangedFlags.update(changed or 1)
            )
            1 -> {
                // The skip check runs only when flags masked with 0xb equal 2; in that case, if
                // the composer reports it can skip, the group is skipped and nothing is rendered.
                if ((flags and 0xb) == 2) {
                    val activeComposer = composer as ActiveComposer
                    if (activeComposer.shouldSkip()) {
                        activeComposer.skipToGroupEnd()
                        return
                    }
                }
                (target as ItemProvider).renderItem(changed, payload, composer, 64)
            }
            2 -> TextViews.inlineContent(
                target as StyledText,
                payload as List<*>,
                composer,
                ChangedFlags.update(changed or 1)
            )
            3 -> WidgetViews.render(
                target as WidgetState,
                payload as WidgetStyle,
                composer,
                ChangedFlags.update(changed or 1)
            )
            // The array is copied before it is passed, so the callee gets its own array and
            // changes to it leave target untouched.
            4 -> {
                val entries = target as Array<ProvidedEntry>
                CommonViews.provideAll(
                    Arrays.copyOf(entries, entries.size),
                    payload as (Composer, Int) -> Unit,
                    composer,
                    ChangedFlags.update(changed or 1)
                )
            }
            5 -> CommonViews.provide(
                target as ProvidedEntry,
                payload as (Composer, Int) -> Unit,
                composer,
                ChangedFlags.update(changed or 1)
            )
            // Unlike the other branches, 1 is OR-ed into the result of ChangedFlags.update rather
            // than into changed before the update.
            6 -> (target as ComposableBlock).render(
                payload,
                composer,
                ChangedFlags.update(changed) or 1
            )
            7 -> LayoutHost.content(
                target as LayoutState,
                payload as (Composer, Int) -> Unit,
                composer,
                ChangedFlags.update(changed or 1)
            )
            8 -> Screens.listWithSelection(
                target as List<*>,
                payload as Collection<*>,
                composer,
                ChangedFlags.update(changed or 1)
            )
            9 -> FeatureViews.render(
                target as FeatureModel,
                payload as FeatureCallbacks,
                composer,
                ChangedFlags.update(changed or 1)
            )
            10 -> CommonViews.scrollText(
                target as ScrollPosition,
                payload as String,
                composer,
                ChangedFlags.update(changed or 1)
            )
            11 -> CommonViews.featureAction(
                target as FeatureState,
                payload as () -> Unit,
                composer,
                ChangedFlags.update(changed or 1)
            )
            12 -> Screens.navigationBar(
                target as Modifier,
                payload as Navigator,
                composer,
                ChangedFlags.update(changed or 1)
            )
            13 -> Views.eventHandler(
                target as EventStream,
                payload as Navigator,
                composer,
                ChangedFlags.update(changed or 1)
            )
            14 -> CommonViews.stateContent(
                target as ViewState,
                payload as (Any?) -> Unit,
                composer,
                ChangedFlags.update(changed or 1)
            )
            15 -> {
                // This is the same skip check as branch 1: with the masked flags equal to 2 and a
                // skippable composer, the icon is not drawn.
                if ((flags and 0xb) == 2) {
                    val activeComposer = composer as ActiveComposer
                    if (activeComposer.shouldSkip()) {
                        activeComposer.skipToGroupEnd()
                        return
                    }
                }
                val base = EmptyModifier.instance
                val iconSpec = target as IconSpec
                // The modifier starts from the empty modifier and applies iconSpec.size through
                // two successive layout modifier calls.
                val modifier = androidx.compose.foundation.layout.d_2.q(
                    androidx.compose.foundation.layout.d_2.f(base, iconSpec.size),
                    iconSpec.size
                )
                // Draws the painter that Screens.painter returns for changed, with null in the
                // second, fourth and fifth slots, 0.0f in the sixth, and the payload cast to
                // TintFilter.
                androidx.compose.foundation.a_2.c(
                    Screens.painter(changed, composer),
                    null,
                    modifier,
                    null,
                    null,
                    0.0f,
                    payload as TintFilter,
                    composer,
                    56,
                    56
                )
            }
            16 -> Screens.twoActionDialog(
                target as () -> Unit,
                payload as () -> Unit,
                composer,
                ChangedFlags.update(changed or 1)
            )
            17 -> CommonViews.textAction(
                target as String,
                payload as (Any?) -> Unit,
                composer,
                ChangedFlags.update(changed or 1)
            )
            18 -> Containers.container(
                target as ScreenModel,
                payload as (Composer, Int) -> Unit,
                composer,
                ChangedFlags.update(changed or 1)
            )
            19 -> Screens.providerSystemItem(
                target as ProviderSystemsItem,
                payload as (Any?) -> Unit,
                composer,
                ChangedFlags.update(changed or 1)
            )
            20 -> Screens.selectedProvider(
                target as SelectedProviderResult,
                payload as ProviderActions,
                composer,
                ChangedFlags.update(changed or 1)
            )
            21 -> Views.tabs(
                target as Modifier,
                payload as TabModel,
                composer,
                ChangedFlags.update(changed or 1)
            )
            22 -> Screens.actionButton(
                target as Modifier,
                payload as () -> Unit,
                composer,
                ChangedFlags.update(changed or 1)
            )
            23 -> Screens.itemColumn(
                target as Modifier,
                payload as List<*>,
                composer,
                ChangedFlags.update(changed or 1)
            )
            24 -> Screens.doubleList(
                target as List<*>,
                payload as List<*>,
                composer,
                ChangedFlags.update(changed or 1)
            )
            25 -> CommonViews.tooltip(
                target as TooltipData,
                payload as (Any?) -> Unit,
                composer,
                ChangedFlags.update(changed or 1)
            )
            26 -> Screens.bonusCard(
                target as Bonus,
                payload as (Any?) -> Unit,
                composer,
                ChangedFlags.update(changed or 1)
            )
            27 -> Screens.giftBoxCard(
                target as GiftBox,
                payload as (Any?) -> Unit,
                composer,
                ChangedFlags.update(changed or 1)
            )
            // Payload is passed before target here, matching the constructor that fixes id 28.
            28 -> Screens.openTicket(
                payload as OpenTicketResponse,
                target as Modifier,
                composer,
                ChangedFlags.update(changed or 1)
            )
            else -> Screens.sectionList(
                target as List<*>,
                payload as ListSection,
                composer,
                ChangedFlags.update(changed or 1)
            )
        }
    }

}
