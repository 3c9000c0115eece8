/*
 * Routes one two-argument callback class to many unrelated jobs, chosen by the integer kt. The
 * captured object env is cast to whatever each job needs. invoke(p1, p2) handles kt 0 to 8, 10 and
 * 11 directly, covering visibility checks, alignment, state saving, drag forwarding, modifier
 * folding, paging hints and lifecycle events. All other kt values are forwarded to
 * invoke(composer, changed), which emits composable content: top bars, a level card, a bonus
 * screen or a row of stake cells. Set-change notifications for kt 4, 5 and 7 go through
 * notifyChanged. That method either feeds a recompose controller, offers the set to a channel, or
 * queues it on an observer. A wrong env or argument type for the chosen kt fails with
 * ClassCastException at the first cast.
 */
package app.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.bespoke.ActionThunk
import app.favorites.FavoritesViewModel
import app.home.ScreenActionHandler
import app.identification.IdentificationViewModel
import app.infopages.InfoPageClickAction
import app.infopages.InfoPagesViewModel
import app.levels.LevelItem
import app.navigation.NavigationAction
import app.operations.history.LoadHistoryLambda
import app.operations.history.OperationHistoryViewModel
import app.profile.ProfileInfoViewModel
import app.profile.contact.ProfileContactNavigationAction
import app.profile.contact.ProfileContactViewModel
import recovery.RecoveryViewModel
import app.recovery.confirm.ConfirmCodeViewModel
import app.recovery.password.NewPasswordAction
import app.recovery.password.NewPasswordViewModel
import app.sessions.SessionsViewModel
import stake.StakeElementDomain
import app.support.SupportViewModel
import app.tickets.TicketsAction
import app.tickets.TicketsViewModel
import app.twofactor.TwoFactorViewModel
import app.ui.bonus.BonusComponents
import app.ui.bonus.BonusType2
import app.ui.profile.ProfileViewModel
import channels.ChangeChannel
import collection.IdentitySet
import com.pelrenor.main.MainActivity
import com.pelrenor.uikit.views.divider.DividerKt
import com.pelrenor.uikit.views.image.AnyImageKt
import com.pelrenor.uikit.views.topbar.TopBarKt
import loader.ComposableUtils
import content.ContentBlock
import errors.ApplierErrors
import geometry.PackedPoint
import helpers.ComposeShortcuts
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import layout.RowScopeRef
import layout.RowWeights
import material.TextComponents
import measure.ContentScales
import modifier.Alignments
import modifier.BiasAligner
import modifier.ComposedElement
import modifier.EmptyModifier
import modifier.ModifierComposer
import modifier.ModifierElement
import modifier.UiModifier
import node.NodeOps
import paging.HintSlot
import paging.LoadDirection
import paging.ViewportHint
import pointer.PointerScope
import resources.ResourceUtils
import runtime.ComposerDefaults
import runtime.ControllerState
import runtime.MutableValueState
import runtime.NodeApplier
import runtime.RecomposeController
import runtime.RuntimeHelpers
import runtime.StateChangePolicy
import runtime.UiComposer
import runtime.UiComposerImpl
import saveable.SaveScope
import saveable.SaverImpl
import selection.DragListener
import shared.SharedState
import snapshots.ChangeObserver
import snapshots.PolicyState
import snapshots.SnapshotHandle
import snapshots.TrackedObject
import app.chat.ui.ChatLifecycleObserver
import app.chat.ui.ChatViewModel
import tasks.IndexedTask
import textalign.TextAlignment
import theme.ThemeMode
import theme.ThemeState
import typography.TextStyles
import unitvalues.Direction
import unitvalues.PackedOffset
import unitvalues.PackedSize
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

// ===== Обёртка, реализующая Function2 (kotlin.Function2) через KT-номер объекта-лямбды =====
class ScreenLambda(
    @JvmField val env: Any?,
    @JvmField val kt: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Tests kt in a fixed order, and each branch casts p1, p2 and env to its own types. Values of
     * kt that no branch here matches (9 and 12 upward) fall to the last else. That branch treats
     * the arguments as a composer and a changed mask and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // kt 0 returns a Boolean that is true only when both phases equal PostExit and the scope's
        // state is not running. For example, (PostExit, PostExit) with a running state yields
        // false.
        return if (kt == 0) {
            val previousState = p1 as VisibilityPhase
            val currentState = p2 as VisibilityPhase
            previousState == VisibilityPhase.PostExit &&
                    currentState == VisibilityPhase.PostExit &&
                    !(env as VisibilityScope).state.isRunning
        } else if (kt == 1) {
            // kt 1 passes 0L as the first argument to align, together with the unpacked size and
            // direction. It wraps the resulting packed Long in a PackedOffset, so callers get the
            // offset type rather than a raw Long.
            val size = (p1 as PackedSize).packedValue
            val direction = p2 as Direction
            val offset = (env as BiasAligner).align(0L, size, direction)
            PackedOffset(offset)
        } else if (kt == 2) {
            // The casts on p1 and p2 only check their types, and their values are dropped. When
            // nothing throws, this branch always returns null.
            p1 as SaveScope
            (p2 as Number).toLong()
            // Бросает ClassCastException, если env не null
            env as Nothing?
            null
        } else if (kt == 3) {
            // kt 3 takes the packed position out of the PackedPoint and passes it to the drag
            // listener. The PointerScope in p1 is only type-checked.
            p1 as PointerScope
            val position = (p2 as PackedPoint).packedValue
            (env as DragListener).onDrag(position)
            Unit
        } else if (kt == 4) {
            // kt 4, 5 and 7 share this shape: p1 is the changed set and p2 must be a
            // SnapshotHandle, although only its type is checked. What happens to the set depends
            // on kt inside notifyChanged, and kt 4 feeds the recompose controller.
            @Suppress("UNCHECKED_CAST")
            val outer = p1 as Set<Any?>
            p2 as SnapshotHandle
            notifyChanged(outer)
            Unit
        } else if (kt == 5) {
            // kt 5 goes to the channel branch of notifyChanged, which offers the set only when at
            // least one element passes the read check.
            @Suppress("UNCHECKED_CAST")
            val outer = p1 as Set<Any?>
            p2 as SnapshotHandle
            notifyChanged(outer)
            Unit
        } else if (kt == 6) {
            // kt 6 saves a state holder. It runs the SaverImpl's save function on the holder's
            // current value and wraps the result in a new state that keeps the original change
            // policy.
            val scope = p1 as SaveScope
            val holder = p2 as MutableValueState
            // Only PolicyState holders have a policy to copy, so any other MutableValueState
            // implementation is rejected with IllegalArgumentException.
            if (holder !is PolicyState) {
                throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
            }
            val value = holder.value
            val saved = (env as SaverImpl).save.invoke(scope, value)
            // A null result from save is passed through as null, and no state object is created
            // for it.
            if (saved != null) {
                @Suppress("UNCHECKED_CAST")
                val policy = holder.getPolicy() as StateChangePolicy<Any?>
                ComposableUtils.mutableStateOf(saved, policy)
            } else {
                null
            }
        } else if (kt == 7) {
            // kt 7 falls to the last branch of notifyChanged, which queues the set on a
            // ChangeObserver.
            @Suppress("UNCHECKED_CAST")
            val outer = p1 as Set<Any?>
            p2 as SnapshotHandle
            notifyChanged(outer)
            Unit
        } else if (kt == 8) {
            // kt 8 is a fold step over modifier elements: p1 is the accumulated modifier so far
            // and p2 is the next element. The step returns the accumulator with that element
            // appended.
            val overlay = p1 as UiModifier
            var element: UiModifier = p2 as ModifierElement
            // A composed element is replaced by the result of running its factory with
            // EmptyModifier, the composer held in env and 0, then materialized. Other elements are
            // appended unchanged.
            if (element is ComposedElement) {
                @Suppress("UNCHECKED_CAST")
                val factory = element.factory as Function3<UiModifier, UiComposer, Int, UiModifier>
                val composer = env as UiComposer
                element = ModifierComposer.materialize(composer, factory.invoke(EmptyModifier, composer, 0))
            }
            overlay.then(element)
        } else if (kt == 10) {
            // kt 10 offers the hint in env to two slots. The prev slot is checked for the PREPEND
            // direction and the next slot for APPEND.
            val prev = p1 as HintSlot
            val next = p2 as HintSlot
            val hint = env as ViewportHint
            // A slot takes the new hint only when shouldReplace approves it for that direction. It
            // then stores the hint and posts it to its updates, and the two checks are
            // independent, so either, both or neither slot may change.
            if (SharedState.shouldReplace(hint, prev.hint, LoadDirection.PREPEND)) {
                prev.hint = hint
                prev.updates.post(hint)
            }
            if (SharedState.shouldReplace(hint, next.hint, LoadDirection.APPEND)) {
                next.hint = hint
                next.updates.post(hint)
            }
            Unit
        } else if (kt == 11) {
            // kt 11 builds a fresh ChatLifecycleObserver around the ChatViewModel on every call
            // and hands it the owner and event, so no observer instance is kept between events.
            ChatLifecycleObserver(env as ChatViewModel).onStateChanged(p1 as LifecycleOwner, p2 as Lifecycle.Event)
            Unit
        } else {
            // Every remaining kt is composable content. p2 must be a Number, and it is narrowed to
            // the Int changed mask.
            invoke(p1 as UiComposer, (p2 as Number).toInt())
            Unit
        }
    }

    /**
     * Emits composable content for kt 9, 12 to 28, and any other value in the final else. Every
     * branch first tries to skip. The mask test keeps bits 0, 1 and 3 of changed, and skipping
     * needs exactly 2 there. For example, changed 6 gives 6 and 11 equal to 2, so the branch skips
     * if the composer is skipping, while changed 3 gives 3 and always renders.
     */
    fun invoke(composer: UiComposer, changed: Int) {
        if (kt == 9) {
            if ((changed and 11) == 2 && (composer as UiComposerImpl).isSkipping()) {
                (composer as UiComposerImpl).skipToGroupEnd()
            } else {
                (env as ContentBlock).render(composer, 8)
            }
        } else if (kt == 12) {
            if ((changed and 11) == 2 && (composer as UiComposerImpl).isSkipping()) {
                (composer as UiComposerImpl).skipToGroupEnd()
            } else {
                val activity = env as MainActivity
                // kt 12 renders the main screen from the activity's root state. Its handler is a
                // new ScreenActionHandler around the activity, built on each composition.
                ComposableUtils.mainScreen(activity.getRootState(), ScreenActionHandler(activity, 0), composer, 8)
            }
        } else if (kt == 13) {
            if ((changed and 11) == 2 && (composer as UiComposerImpl).isSkipping()) {
                (composer as UiComposerImpl).skipToGroupEnd()
            } else {
                // kt 13 to 27 mostly share one pattern: a TopBar whose title is a string resource
                // and whose action wraps the env view model. Only the resource, the wrapper type
                // and its integer differ between branches.
                TopBarKt.TopBar_XICncb0(
                    ComposableUtils.stringResource(2131886375, composer), null, null, 0.0f, null,
                    InfoPageClickAction(env as InfoPagesViewModel, 0), composer, 0, 30
                )
            }
        } else if (kt == 14) {
            if ((changed and 11) == 2 && (composer as UiComposerImpl).isSkipping()) {
                (composer as UiComposerImpl).skipToGroupEnd()
            } else {
                // kt 14 draws a level card. An image resource comes first, then a column holding
                // the item image, a title box, a caption and value, a divider and three
                // label–value rows.
                androidx.compose.foundation.a_2.c(
                    ResourceUtils.painterResource(2131231338, composer), "", null, null, null, 0.0f, null,
                    composer, 56, 124
                )
                val modifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.d_2.d(EmptyModifier, 1.0f), 16f
                )
                // x0 is the LevelItem whose image, title, headerValue, row values and
                // thirdRowTextRes fill the card.
                val x0 = env as LevelItem
                val composerImpl = composer as UiComposerImpl

                // Колонка
                composerImpl.startReplaceableGroup(-483455358)
                // The column's measure policy is built before its groups are opened, and the same
                // node-emission sequence repeats below for the box and each row.
                val columnPolicy = ColumnPolicies.column(Arrangements.columnVertical, Alignments.columnHorizontal, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                // The value from compoundKeyHash is stored on the node further down, but only when
                // inserting or when it differs from the remembered value.
                val density = composerImpl.compoundKeyHash
                val layoutDirection = composerImpl.currentLocalMap()
                val modifierMaterializer = NodeOps.factory
                val columnContent = androidx.compose.ui.layout.a_2.k(modifier)
                // The applier check is computed once, and every nested node in this branch reuses
                // cond. That is valid because all of them are emitted through the same composer.
                val cond = composerImpl.applier is NodeApplier
                if (!cond) {
                    ApplierErrors.invalidApplier()
                }
                composerImpl.startReusableNode()
                // When the composer is inserting, a new node is created from NodeOps.factory.
                // Otherwise the existing node at this slot is reused, so the create and use
                // branches must stay in this order relative to startReusableNode.
                if (composerImpl.inserting) {
                    composerImpl.createNode(modifierMaterializer)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                // The measure policy and the local map are written to the node through the NodeOps
                // setters before the children are emitted.
                RuntimeHelpers.updateNode(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = NodeOps.setLocals
                RuntimeHelpers.updateNode(composerImpl, layoutDirection, setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != density) {
                    ComposeShortcuts.updateKeyHash(density, composerImpl, density, setKeyHash)
                }
                // Starts the content of the column, so every child emitted after this line belongs
                // to it until the matching endNodes at the end of the branch.
                ComposeShortcuts.materializeAndStart(composerImpl, columnContent, composerImpl, 0, 2058660585)
                val sizeModifier = androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.q(EmptyModifier, 125f), 100f
                )
                // The level image is sized by the chained modifier built just above, using the
                // width and height values 125 and 100, and scaled with ContentScales.imageScale.
                AnyImageKt.AnyImage_seJ8HY0(
                    x0.image, sizeModifier, ContentScales.imageScale, 0.0f, null, false, false, 0.0f, null, null, false,
                    composerImpl, 432, 0, 2040
                )

                // Блок с заголовком
                val contentModifier = androidx.compose.foundation.layout.d_2.f(EmptyModifier, 66f)
                // Opens the box that holds only the title, and the box is closed by the endNodes
                // right after the title text.
                composerImpl.startReplaceableGroup(733328855)
                val boxMeasurePolicy = BoxPolicies.box(Alignments.boxContent, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val density2 = composerImpl.compoundKeyHash
                val layoutDirection2 = composerImpl.currentLocalMap()
                val boxContent = androidx.compose.ui.layout.a_2.k(contentModifier)
                if (!cond) {
                    ApplierErrors.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(modifierMaterializer)
                } else {
                    composerImpl.useNode()
                }
                RuntimeHelpers.updateNode(composerImpl, boxMeasurePolicy, setMeasurePolicy)
                RuntimeHelpers.updateNode(composerImpl, layoutDirection2, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != density2) {
                    ComposeShortcuts.updateKeyHash(density2, composerImpl, density2, setKeyHash)
                }
                ComposeShortcuts.materializeAndStart(composerImpl, boxContent, composerImpl, 0, 2058660585)
                // The title is placed by Alignments.boxChild inside the box and uses
                // TextAlignment(3).
                val titleModifier = androidx.compose.foundation.layout.b_2.a.a(EmptyModifier, Alignments.boxChild)
                val valueColor = ResourceUtils.primaryTextColor(composerImpl)
                val styleSource = kotlin.text.x_2.a
                val statusBarProtection = TextStyles.headline(styleSource)
                val textAlignment = TextAlignment(3)
                TextComponents.text(
                    x0.title, titleModifier, valueColor, 0L, null, null, null, 0L, null, textAlignment, 0L, 0, false, 0, 0,
                    null, statusBarProtection, composerImpl, 0, 0, 65016
                )
                // Closes the title box, and the caption, header value and divider that follow are
                // children of the column again.
                ComposeShortcuts.endNodes(composerImpl, false, true, false, false)
                val spacing = 4f
                // The caption's string resource is passed to spacedString together with a spacing
                // of 4, and the same 4 is used below as the spacer between caption and value.
                TextComponents.text(
                    ComposeShortcuts.spacedString(EmptyModifier, spacing, composerImpl, 2131886811, composerImpl), null,
                    ResourceUtils.secondaryTextColor(composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, TextStyles.caption(styleSource), composerImpl, 0, 0, 65530
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.f(EmptyModifier, spacing), composerImpl
                )
                // headerValue is shown through toString, so its type's string form decides the
                // displayed text.
                TextComponents.text(
                    x0.headerValue.toString(), null, ResourceUtils.primaryTextColor(composerImpl), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.headline(styleSource), composerImpl, 0, 0, 65530
                )
                val gap = 8f
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.f(EmptyModifier, gap), composerImpl
                )
                // A gap of 8 separates the header value from the gradient divider, and the rows
                // below each use a gap of 9.
                DividerKt.GradientDivider(null, null, composerImpl, 0, 3)
                val rowGap = 9f

                // Первая строка
                val alignment3 = ComposeShortcuts.spacedFillWidth(EmptyModifier, rowGap, composerImpl, EmptyModifier, 1.0f)
                // All three rows share Arrangements.rowSpread and Alignments.rowVertical, and each
                // is emitted with the same start and end node sequence as the column.
                val arrangementForTextAlignment = Arrangements.rowSpread
                composerImpl.startReplaceableGroup(693286680)
                val rowMeasurePolicy = RowPolicies.row(arrangementForTextAlignment, Alignments.rowVertical, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val density3 = composerImpl.compoundKeyHash
                val layoutDirection3 = composerImpl.currentLocalMap()
                val rowContent = androidx.compose.ui.layout.a_2.k(alignment3)
                if (!cond) {
                    ApplierErrors.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(modifierMaterializer)
                } else {
                    composerImpl.useNode()
                }
                RuntimeHelpers.updateNode(composerImpl, rowMeasurePolicy, setMeasurePolicy)
                RuntimeHelpers.updateNode(composerImpl, layoutDirection3, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != density3) {
                    ComposeShortcuts.updateKeyHash(density3, composerImpl, density3, setKeyHash)
                }
                ComposeShortcuts.materializeAndStart(composerImpl, rowContent, composerImpl, 0, 2058660585)
                // Each row has a secondary-coloured caption label on the left and a
                // primary-coloured body value on the right.
                TextComponents.text(
                    ComposableUtils.stringResource(2131886798, composerImpl), null,
                    ResourceUtils.secondaryTextColor(composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, TextStyles.caption(styleSource), composerImpl, 0, 0, 65530
                )
                val valueColor3 = ResourceUtils.primaryTextColor(composerImpl)
                val statusBarProtection3 = TextStyles.body(styleSource)
                TextComponents.text(
                    x0.firstRowValue, null, valueColor3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    statusBarProtection3, composerImpl, 0, 0, 65530
                )
                // Closes the first row. The second and third rows repeat the same open, two texts,
                // close sequence with their own values.
                ComposeShortcuts.endNodes(composerImpl, false, true, false, false)

                // Вторая строка
                val alignment4 = ComposeShortcuts.spacedFillWidth(EmptyModifier, rowGap, composerImpl, EmptyModifier, 1.0f)
                composerImpl.startReplaceableGroup(693286680)
                val rowMeasurePolicy2 = RowPolicies.row(arrangementForTextAlignment, Alignments.rowVertical, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val density4 = composerImpl.compoundKeyHash
                val layoutDirection4 = composerImpl.currentLocalMap()
                val rowContent2 = androidx.compose.ui.layout.a_2.k(alignment4)
                if (!cond) {
                    ApplierErrors.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(modifierMaterializer)
                } else {
                    composerImpl.useNode()
                }
                RuntimeHelpers.updateNode(composerImpl, rowMeasurePolicy2, setMeasurePolicy)
                RuntimeHelpers.updateNode(composerImpl, layoutDirection4, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != density4) {
                    ComposeShortcuts.updateKeyHash(density4, composerImpl, density4, setKeyHash)
                }
                ComposeShortcuts.materializeAndStart(composerImpl, rowContent2, composerImpl, 0, 2058660585)
                TextComponents.text(
                    ComposableUtils.stringResource(2131886812, composerImpl), null,
                    ResourceUtils.secondaryTextColor(composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, TextStyles.caption(styleSource), composerImpl, 0, 0, 65530
                )
                TextComponents.text(
                    x0.secondRowValue.toString(), null, ResourceUtils.primaryTextColor(composerImpl), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.body(styleSource), composerImpl, 0, 0, 65530
                )
                ComposeShortcuts.endNodes(composerImpl, false, true, false, false)

                // Третья строка
                val alignment5 = ComposeShortcuts.spacedFillWidth(EmptyModifier, rowGap, composerImpl, EmptyModifier, 1.0f)
                composerImpl.startReplaceableGroup(693286680)
                val rowMeasurePolicy3 = RowPolicies.row(arrangementForTextAlignment, Alignments.rowVertical, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val density5 = composerImpl.compoundKeyHash
                val layoutDirection5 = composerImpl.currentLocalMap()
                val rowContent3 = androidx.compose.ui.layout.a_2.k(alignment5)
                if (!cond) {
                    ApplierErrors.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(modifierMaterializer)
                } else {
                    composerImpl.useNode()
                }
                RuntimeHelpers.updateNode(composerImpl, rowMeasurePolicy3, setMeasurePolicy)
                RuntimeHelpers.updateNode(composerImpl, layoutDirection5, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != density5) {
                    ComposeShortcuts.updateKeyHash(density5, composerImpl, density5, setKeyHash)
                }
                ComposeShortcuts.materializeAndStart(composerImpl, rowContent3, composerImpl, 0, 2058660585)
                // In the third row the label gets weight 1f plus end padding equal to gap, so it
                // takes the free width and pushes the value to the end.
                val copyAlignment = RowWeights.weight(
                    RowScopeRef,
                    androidx.compose.foundation.layout.a_2.t(EmptyModifier, 0.0f, 0.0f, gap, 0.0f, 11),
                    1.0f
                )
                TextComponents.text(
                    ComposableUtils.stringResource(2131886809, composerImpl), copyAlignment,
                    ResourceUtils.secondaryTextColor(composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, TextStyles.caption(styleSource), composerImpl, 0, 0, 65528
                )
                // Unlike the other rows, the third value is not a field printed directly. It is a
                // string resource id from the item, resolved through stringResource.
                TextComponents.text(
                    ComposableUtils.stringResource(x0.thirdRowTextRes, composerImpl), null,
                    ResourceUtils.primaryTextColor(composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, TextStyles.body(styleSource), composerImpl, 0, 0, 65530
                )
                // The first endNodes closes the third row and the second closes the outer column.
                // Together they balance the five node openings in this branch: the column, the box
                // and three rows.
                ComposeShortcuts.endNodes(composerImpl, false, true, false, false)
                ComposeShortcuts.endNodes(composerImpl, false, true, false, false)
            }
        } else if (kt == 15) {
            if ((changed and 11) == 2 && (composer as UiComposerImpl).isSkipping()) {
                (composer as UiComposerImpl).skipToGroupEnd()
            } else {
                // kt 15 builds a NewPasswordAction with 1 around the view model on each
                // composition.
                TopBarKt.TopBar_XICncb0(
                    ComposableUtils.stringResource(2131886919, composer), null, null, 0.0f, null,
                    NewPasswordAction(env as NewPasswordViewModel, 1), composer, 0, 30
                )
            }
        } else if (kt == 16) {
            if ((changed and 11) == 2 && (composer as UiComposerImpl).isSkipping()) {
                (composer as UiComposerImpl).skipToGroupEnd()
            } else {
                val title = ComposableUtils.stringResource(2131886499, composer)
                val inlineSource = composer as UiComposerImpl
                // kt 16 remembers the top bar action inside its own replaceable group. A new
                // TicketsAction is built only when the view model changed or the slot is still
                // empty, and recompositions otherwise reuse the stored one.
                inlineSource.startReplaceableGroup(1666243694)
                val screenStateInit = env as TicketsViewModel
                val cond = inlineSource.changed(screenStateInit)
                var saveKey = inlineSource.rememberedValue()
                if (cond || saveKey === ComposerDefaults.EMPTY) {
                    saveKey = TicketsAction(screenStateInit, 1)
                    inlineSource.updateRememberedValue(saveKey)
                }
                @Suppress("UNCHECKED_CAST")
                val pagingSource = saveKey as Function0<Unit>
                // The group opened for the remembered action must end before TopBar is called, so
                // the bar is emitted outside that group.
                inlineSource.endGroup(false)
                TopBarKt.TopBar_XICncb0(title, null, null, 0.0f, null, pagingSource, inlineSource, 0, 30)
            }
        } else if (kt == 17) {
            if ((changed and 11) == 2 && (composer as UiComposerImpl).isSkipping()) {
                (composer as UiComposerImpl).skipToGroupEnd()
            } else {
                // kt 17 and 20 use ActionThunk with distinct integers, 12 and 14, around different
                // view models. The action is created anew each time the branch renders.
                TopBarKt.TopBar_XICncb0(
                    ComposableUtils.stringResource(2131886496, composer), null, null, 0.0f, null,
                    ActionThunk(env as SupportViewModel, 12), composer, 0, 30
                )
            }
        } else if (kt == 18) {
            if ((changed and 11) == 2 && (composer as UiComposerImpl).isSkipping()) {
                (composer as UiComposerImpl).skipToGroupEnd()
            } else {
                // kt 18 wraps the operation history view model in a LoadHistoryLambda with 0.
                TopBarKt.TopBar_XICncb0(
                    ComposableUtils.stringResource(2131886911, composer), null, null, 0.0f, null,
                    LoadHistoryLambda(env as OperationHistoryViewModel, 0), composer, 0, 30
                )
            }
        } else if (kt == 19) {
            if ((changed and 11) == 2 && (composer as UiComposerImpl).isSkipping()) {
                (composer as UiComposerImpl).skipToGroupEnd()
            } else {
                // kt 19 wraps the profile contact view model in a ProfileContactNavigationAction
                // with 0.
                TopBarKt.TopBar_XICncb0(
                    ComposableUtils.stringResource(2131887025, composer), null, null, 0.0f, null,
                    ProfileContactNavigationAction(env as ProfileContactViewModel, 0), composer, 0, 30
                )
            }
        } else if (kt == 20) {
            if ((changed and 11) == 2 && (composer as UiComposerImpl).isSkipping()) {
                (composer as UiComposerImpl).skipToGroupEnd()
            } else {
                TopBarKt.TopBar_XICncb0(
                    ComposableUtils.stringResource(2131887039, composer), null, null, 0.0f, null,
                    ActionThunk(env as IdentificationViewModel, 14), composer, 0, 30
                )
            }
        } else if (kt == 21) {
            if ((changed and 11) == 2 && (composer as UiComposerImpl).isSkipping()) {
                (composer as UiComposerImpl).skipToGroupEnd()
            } else {
                val title = ComposableUtils.stringResource(2131887041, composer)
                val inlineSource = composer as UiComposerImpl
                // kt 21 repeats the remembered-action pattern of kt 16, with ActionThunk 15 around
                // the ProfileInfoViewModel and its own group key.
                inlineSource.startReplaceableGroup(854912406)
                val screenStateInit = env as ProfileInfoViewModel
                val cond = inlineSource.changed(screenStateInit)
                var saveKey = inlineSource.rememberedValue()
                if (cond || saveKey === ComposerDefaults.EMPTY) {
                    saveKey = ActionThunk(screenStateInit, 15)
                    inlineSource.updateRememberedValue(saveKey)
                }
                @Suppress("UNCHECKED_CAST")
                val pagingSource = saveKey as Function0<Unit>
                inlineSource.endGroup(false)
                TopBarKt.TopBar_XICncb0(title, null, null, 0.0f, null, pagingSource, inlineSource, 0, 30)
            }
        } else if (kt == 22) {
            if ((changed and 11) == 2 && (composer as UiComposerImpl).isSkipping()) {
                (composer as UiComposerImpl).skipToGroupEnd()
            } else {
                val title = ComposableUtils.stringResource(2131886884, composer)
                val screenStateInit = env as FavoritesViewModel
                val inlineSource = composer as UiComposerImpl
                // kt 22 repeats the same remembered-action pattern with NavigationAction 6 around
                // the FavoritesViewModel. Here env is cast before the group opens, which does not
                // change the slot layout.
                inlineSource.startReplaceableGroup(1404293014)
                val cond = inlineSource.changed(screenStateInit)
                var saveKey = inlineSource.rememberedValue()
                if (cond || saveKey === ComposerDefaults.EMPTY) {
                    saveKey = NavigationAction(screenStateInit, 6)
                    inlineSource.updateRememberedValue(saveKey)
                }
                @Suppress("UNCHECKED_CAST")
                val pagingSource = saveKey as Function0<Unit>
                inlineSource.endGroup(false)
                TopBarKt.TopBar_XICncb0(title, null, null, 0.0f, null, pagingSource, inlineSource, 0, 30)
            }
        } else if (kt == 23) {
            if ((changed and 11) == 2 && (composer as UiComposerImpl).isSkipping()) {
                (composer as UiComposerImpl).skipToGroupEnd()
            } else {
                // kt 23 to 25 build a NavigationAction with 7, 8 and 9 respectively, each around a
                // different view model.
                TopBarKt.TopBar_XICncb0(
                    ComposableUtils.stringResource(2131887056, composer), null, null, 0.0f, null,
                    NavigationAction(env as ProfileViewModel, 7), composer, 0, 30
                )
            }
        } else if (kt == 24) {
            if ((changed and 11) == 2 && (composer as UiComposerImpl).isSkipping()) {
                (composer as UiComposerImpl).skipToGroupEnd()
            } else {
                TopBarKt.TopBar_XICncb0(
                    ComposableUtils.stringResource(2131887074, composer), null, null, 0.0f, null,
                    NavigationAction(env as SessionsViewModel, 8), composer, 0, 30
                )
            }
        } else if (kt == 25) {
            if ((changed and 11) == 2 && (composer as UiComposerImpl).isSkipping()) {
                (composer as UiComposerImpl).skipToGroupEnd()
            } else {
                TopBarKt.TopBar_XICncb0(
                    ComposableUtils.stringResource(2131887080, composer), null, null, 0.0f, null,
                    NavigationAction(env as TwoFactorViewModel, 9), composer, 0, 30
                )
            }
        } else if (kt == 26) {
            if ((changed and 11) == 2 && (composer as UiComposerImpl).isSkipping()) {
                (composer as UiComposerImpl).skipToGroupEnd()
            } else {
                // kt 26 and 27 pass the same title resource and differ only in the view model and
                // the ActionThunk integer, 16 or 17.
                TopBarKt.TopBar_XICncb0(
                    ComposableUtils.stringResource(2131887131, composer), null, null, 0.0f, null,
                    ActionThunk(env as RecoveryViewModel, 16), composer, 0, 30
                )
            }
        } else if (kt == 27) {
            if ((changed and 11) == 2 && (composer as UiComposerImpl).isSkipping()) {
                (composer as UiComposerImpl).skipToGroupEnd()
            } else {
                TopBarKt.TopBar_XICncb0(
                    ComposableUtils.stringResource(2131887131, composer), null, null, 0.0f, null,
                    ActionThunk(env as ConfirmCodeViewModel, 17), composer, 0, 30
                )
            }
        } else if (kt == 28) {
            if ((changed and 11) == 2 && (composer as UiComposerImpl).isSkipping()) {
                (composer as UiComposerImpl).skipToGroupEnd()
            } else {
                // kt 28 delegates the whole content to bonusScreen with the BonusType2 from env.
                BonusComponents.bonusScreen(null, env as BonusType2, composer, 0, 1)
            }
        } else {
            // Any other kt draws a row of stake cells from env, which must be a List of
            // StakeElementDomain or null. A null list yields an empty outer row.
            if ((changed and 11) == 2 && (composer as UiComposerImpl).isSkipping()) {
                (composer as UiComposerImpl).skipToGroupEnd()
            } else {
                val modifier = androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.d(EmptyModifier, 1.0f), 32f
                )
                val items = env as List<*>?
                val composer0 = composer as UiComposerImpl
                // The outer row is emitted with the same node sequence as the layouts in kt 14,
                // using Arrangements.rowHorizontal.
                composer0.startReplaceableGroup(693286680)
                val measurePolicy = RowPolicies.row(Arrangements.rowHorizontal, Alignments.rowVertical, composer0)
                composer0.startReplaceableGroup(-1323940314)
                val density = composer0.compoundKeyHash
                val layoutDirection = composer0.currentLocalMap()
                val modifierMaterializer = NodeOps.factory
                val skippingSlot = androidx.compose.ui.layout.a_2.k(modifier)
                // The applier check is made once here and reused for every item row inside the
                // loop.
                val isApplier = composer0.applier is NodeApplier
                if (!isApplier) {
                    ApplierErrors.invalidApplier()
                }
                composer0.startReusableNode()
                if (composer0.inserting) {
                    composer0.createNode(modifierMaterializer)
                } else {
                    composer0.useNode()
                }
                RuntimeHelpers.updateNode(composer0, measurePolicy, NodeOps.setMeasurePolicy)
                RuntimeHelpers.updateNode(composer0, layoutDirection, NodeOps.setLocals)
                val skippingGroupTag = NodeOps.setKeyHash
                if (composer0.inserting || composer0.rememberedValue() != density) {
                    ComposeShortcuts.updateKeyHash(density, composer0, density, skippingGroupTag)
                }
                ComposeShortcuts.materializeAndStart(composer0, skippingSlot, composer0, 0, 2058660585)
                // The loop runs inside its own replaceable group, and that group is closed by the
                // endGroup after the outer row ends.
                composer0.startReplaceableGroup(-1821899580)
                if (items != null) {
                    items.forEachIndexed { index, item ->
                        val el = item as StakeElementDomain
                        // Each cell is weighted 1f, so n items share the row width equally, and
                        // each cell gets horizontal padding of 5 on both sides.
                        val cellModifier = RowWeights.weight(
                            RowScopeRef,
                            androidx.compose.foundation.layout.d_2.d(EmptyModifier, 1.0f),
                            1.0f
                        )
                        val horizontalPadding = 5f
                        val r12 = androidx.compose.foundation.layout.a_2.t(
                            cellModifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10
                        )
                        composer0.startReplaceableGroup(693286680)
                        val measurePolicy2 = RowPolicies.row(Arrangements.rowHorizontal, Alignments.rowVertical, composer0)
                        composer0.startReplaceableGroup(-1323940314)
                        val density2 = composer0.compoundKeyHash
                        val layoutDirection2 = composer0.currentLocalMap()
                        val modifierMaterializer2 = NodeOps.factory
                        val skippingSlot2 = androidx.compose.ui.layout.a_2.k(r12)
                        if (!isApplier) {
                            ApplierErrors.invalidApplier()
                        }
                        composer0.startReusableNode()
                        if (composer0.inserting) {
                            composer0.createNode(modifierMaterializer2)
                        } else {
                            composer0.useNode()
                        }
                        RuntimeHelpers.updateNode(composer0, measurePolicy2, NodeOps.setMeasurePolicy)
                        RuntimeHelpers.updateNode(composer0, layoutDirection2, NodeOps.setLocals)
                        val keyHashSetter = NodeOps.setKeyHash
                        if (composer0.inserting || composer0.rememberedValue() != density2) {
                            ComposeShortcuts.updateKeyHash(density2, composer0, density2, keyHashSetter)
                        }
                        ComposeShortcuts.materializeAndStart(composer0, skippingSlot2, composer0, 0, 2058660585)
                        // The name text also takes weight 1f inside the cell, so the stake value
                        // keeps its own width at the end.
                        val textModifier = RowWeights.weight(RowScopeRef, EmptyModifier, 1.0f)
                        // Цвет названия зависит от текущей темы
                        val textColors = if (ThemeState.mode == ThemeMode.LIGHT) {
                            // Each theme branch passes its own group key and colour resource, so
                            // switching mode swaps between two distinct groups.
                            ComposeShortcuts.groupColor(composer0, -775007718, 2131100085, composer0, false)
                        } else {
                            ComposeShortcuts.groupColor(composer0, -775007651, 2131100086, composer0, false)
                        }
                        val styleSource = kotlin.text.x_2.a
                        val typography = TextStyles.itemTitle(styleSource)
                        // A null name is shown as an empty string, and the text call limits it to
                        // the values 2 and 1 given in its arguments.
                        val text = el.name ?: ""
                        TextComponents.text(
                            text, textModifier, textColors, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                            null, typography, composer0, 0, 3120, 55288
                        )
                        val valueColor = ResourceUtils.primaryTextColor(composer0)
                        val typography2 = TextStyles.itemValue(styleSource)
                        // When stake or its value is null, toString on the null gives the text
                        // null, which is what is shown.
                        val stake = el.stake
                        TextComponents.text(
                            (stake?.value).toString(), null, valueColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, typography2, composer0, 0, 0, 65530
                        )
                        ComposeShortcuts.endNodes(composer0, false, true, false, false)
                        // The optional image sits in its own group, so the slot layout after it is
                        // the same whether or not the image is emitted.
                        composer0.startReplaceableGroup(-1716279381)
                        // The image is emitted only when there is more than one item, and only
                        // after the cells at index 0 and 1. With three items, cells 0 and 1 get it
                        // and cell 2 does not.
                        if (items.size > 1 && index <= 1) {
                            androidx.compose.foundation.a_2.c(
                                ResourceUtils.painterResource(2131231414, composer0), "", null, null, null, 0.0f, null,
                                composer0, 56, 124
                            )
                        }
                        composer0.endGroup(false)
                    }
                }
                // Closes the outer row with different flags from the inner rows, and the endGroup
                // that follows ends the loop group.
                ComposeShortcuts.endNodes(composer0, false, false, true, false)
                composer0.endGroup(false)
            }
        }
    }

    /**
     * Handles a set of changed objects in one of three ways picked by kt. kt 4 records
     * invalidations on a RecomposeController, kt 5 offers the set to a ChangeChannel, and every
     * other kt queues the set on a ChangeObserver.
     */
    fun notifyChanged(set: Set<Any?>) {
        var continuation: Continuation<Unit>? = null
        if (kt == 4) {
            val controller = env as RecomposeController
            // Invalidations and the derived state are updated under stateLock. Changes are
            // recorded only while the controller state is at least Idle and are otherwise dropped.
            synchronized(controller.stateLock) {
                if ((controller.stateFlow.value as ControllerState) >= ControllerState.Idle) {
                    // An IdentitySet is walked through its values array up to size instead of
                    // through an iterator. Each slot in that range is expected to hold a non-null
                    // value.
                    if (set is IdentitySet<*>) {
                        val values = set.values
                        val size = set.size
                        for (i in 0 until size) {
                            val value = values[i] as Any
                            // A TrackedObject is recorded only if isReadIn(1) is true, while any
                            // other object is always recorded. The generic loop below applies the
                            // same rule through continue.
                            if (value !is TrackedObject || value.isReadIn(1)) {
                                controller.invalidations.add(value)
                            }
                        }
                    } else {
                        for (value in set) {
                            if (value is TrackedObject && !value.isReadIn(1)) {
                                continue
                            }
                            controller.invalidations.add(value)
                        }
                    }
                    // deriveStateLocked may return a continuation to wake. It is kept in a local
                    // so it can be resumed after the lock is released.
                    continuation = controller.deriveStateLocked()
                }
            }
            // The resume happens outside the synchronized block, so whatever the continuation runs
            // does not execute while stateLock is held.
            continuation?.resume(Unit)
        } else if (kt == 5) {
            // The whole set is offered if any element is not a TrackedObject or reports
            // isReadIn(4). An empty set is never offered.
            if (set.any { it !is TrackedObject || it.isReadIn(4) }) {
                (env as ChangeChannel).offer(set)
            }
        } else {
            // Pending changes are merged into the observer's atomic holder in a lock-free retry
            // loop.
            val observer = env as ChangeObserver
            while (true) {
                val pending = observer.pendingChanges
                val old = pending.get()
                // The merge grows the pending value step by step. Empty becomes the set itself,
                // one set S1 plus S2 becomes a list of S1 and S2, and a list gains the new set at
                // its end, so three calls give a list of S1, S2 and S3.
                val updated: Collection<*> = if (old == null) {
                    set
                } else if (old is Set<*>) {
                    listOf(old, set)
                } else if (old is List<*>) {
                    @Suppress("UNCHECKED_CAST")
                    (old as Collection<Any?>) + listOf(set)
                } else {
                    // Any pending value that is neither null, a Set nor a List is rejected through
                    // RuntimeHelpers.fail.
                    RuntimeHelpers.fail("Unexpected notification")
                }
                do {
                    // If the swap fails but the holder still holds old, the same update is
                    // retried. Once another thread has changed it, the outer loop rereads it and
                    // rebuilds the merge.
                    if (pending.compareAndSet(old, updated)) {
                        // After a successful swap, an IndexedTask with 19 is handed to
                        // onChangedExecutor only when drainChanges reports true. The method then
                        // returns without looping again.
                        if (ChangeObserver.drainChanges(observer)) {
                            observer.onChangedExecutor.invoke(IndexedTask(observer, 19))
                        }
                        return
                    }
                } while (pending.get() === old)
            }
        }
    }
}
