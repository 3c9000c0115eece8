/*
 * Draws one of four composable contents, chosen by kind, which each constructor fixes. Kind 0
 * emits the text field's layout node with FieldMeasurePolicy, then selection and cursor handles.
 * Kind 1 draws a tournament card with an optional radial border and a title in a constraint
 * layout, and kind 2 a game cell card. Any other kind draws a play button, an optional info label
 * and an info button. The untyped fields trigger, scope, callback, value, item and extra hold
 * different types per constructor, so each branch casts them back to what its own constructor
 * stored. Every branch closes the composer groups and nodes it opens, in reverse order.
 */
package app.form

import border.BorderLine
import box.BoxSupport
import box.PaddingSpec
import box.Paddings
import com.pelrenor.ui.tournaments.model.Tournament
import com.pelrenor.uikit.views.button.PrimaryButtonsKt
import com.pelrenor.uikit.views.button.TetriaryButtonsKt
import compose.ComposeHelpers
import constraint.ConstraintScope
import constraintblocks.RefBlock
import gamecell.CellActions
import gamecell.CellConstraints
import app.games.GameItem
import geometry.OffsetConstants
import graphics.ColorValue
import graphics.RadialBrush
import groups.GroupHelpers
import handlers.ItemHandler
import input.EditValue
import input.OffsetMap
import kotlin.jvm.internal.Lambda
import material.LabelText
import node.UiNodeOps
import runtime.ComposeSupport
import runtime.ComposerConstants
import runtime.NodeApplier
import runtime.ReadableState
import runtime.SnapshotState
import runtime.UiComposer
import runtime.UiComposerImpl
import runtime.UpdaterScope
import selection.ContentLambda
import selection.SelectionController
import theme.ThemeParts
import tournamentcard.CardActions
import tournamentcard.CardClick
import tournamentcard.CardConstraints
import tournamentcard.CardModel
import tournamentcard.ClickAction
import tournamentcontrols.TournamentClick
import tournamentcontrols.TournamentConstraints
import typography.TypographyHelpers
import ui.Alignments
import ui.EmptyModifier
import unit.PackedSize
import unit.ScreenDensity
import util.ListHelpers
import widgets.Widgets

/**
 * Composable content shared by several screens; [kind] selects which content is drawn.
 */
class TournamentScreenLambda : Lambda<Any?>, (Any?, Any?) -> Any? {
    /**
     * The constructor fixes this as 0 for the text field, 1 for the tournament card, 2 for the
     * game cell or 3 for the tournament controls. Only 0, 1 and 2 are matched explicitly; any
     * other value takes the controls branch.
     */
    val kind: Int
    /**
     * Holds the SelectionController for kind 0; for other kinds it holds a SnapshotState that each
     * pass sets to Unit before building constraints.
     */
    val trigger: Any?
    val scope: Any?
    val enabled: Boolean
    /**
     * Kind 0 hides the cursor handle when this is set; kind 3 hides the play button and shows the
     * info label instead.
     */
    val readOnly: Boolean
    /**
     * Holds onLayout for kind 0, the ItemHandler for kinds 1 and 2, and the play callback for kind
     * 3.
     */
    val callback: Function<*>
    /**
     * Holds the EditValue for kind 0, the CardModel for kind 1, the Paddings for kind 2 and the
     * ItemHandler for kind 3.
     */
    val value: Any?
    val item: Any?
    val extra: Any?
    val changedFlags: Int

    /**
     * Builds the text field content, kind 0; the caller's flags are kept in changedFlags and later
     * handed to FieldMeasurePolicy.
     */
    constructor(
        manager: SelectionController,
        fieldState: FieldState,
        enabled: Boolean,
        readOnly: Boolean,
        onLayout: Function1<*, *>,
        textValue: EditValue,
        offsetMap: OffsetMap,
        density: ScreenDensity,
        flags: Int,
    ) : super(2) {
        kind = 0
        trigger = manager
        scope = fieldState
        this.enabled = enabled
        this.readOnly = readOnly
        callback = onLayout
        value = textValue
        item = offsetMap
        extra = density
        changedFlags = flags
    }

    /**
     * Builds the game cell content, kind 2. This overload is told apart from the card constructor
     * by its parameter types, and changedFlags is fixed at 6.
     */
    constructor(
        trigger: SnapshotState,
        constraintScope: ConstraintScope,
        handler: ItemHandler,
        paddings: PaddingSpec,
        enabled: Boolean,
        game: GameItem,
        actions: CellActions,
        readOnly: Boolean,
    ) : super(2) {
        kind = 2
        this.trigger = trigger
        scope = constraintScope
        callback = handler
        value = paddings
        this.enabled = enabled
        item = game
        extra = actions
        this.readOnly = readOnly
        changedFlags = 6
    }

    /**
     * Builds the tournament card content, kind 1; item keeps the size state that both the border
     * centre reads and the positioning callback receives.
     */
    constructor(
        trigger: SnapshotState,
        constraintScope: ConstraintScope,
        handler: ItemHandler,
        enabled: Boolean,
        card: CardModel,
        sizeState: SnapshotState,
        actions: CardActions,
        readOnly: Boolean,
    ) : super(2) {
        kind = 1
        this.trigger = trigger
        scope = constraintScope
        callback = handler
        this.enabled = enabled
        value = card
        item = sizeState
        extra = actions
        this.readOnly = readOnly
        changedFlags = 6
    }

    /**
     * Builds the tournament controls, kind 3. Here the handler goes into value and callback takes
     * the play callback, unlike kinds 1 and 2.
     */
    constructor(
        trigger: SnapshotState,
        constraintScope: ConstraintScope,
        handler: ItemHandler,
        enabled: Boolean,
        readOnly: Boolean,
        tournament: Tournament,
        onPlay: Function1<*, *>,
        onInfo: Function1<*, *>,
    ) : super(2) {
        kind = 3
        this.trigger = trigger
        scope = constraintScope
        value = handler
        this.enabled = enabled
        this.readOnly = readOnly
        item = tournament
        callback = onPlay
        extra = onInfo
        changedFlags = 6
    }

    /**
     * Every branch does the same work: it casts the composer and the change mask and defers to the
     * typed overload, which dispatches on kind itself. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                invoke(p1 as UiComposer, (p2 as Number).toInt())
                return Unit
            }
            1 -> {
                invoke(p1 as UiComposer, (p2 as Number).toInt())
                return Unit
            }
            2 -> {
                invoke(p1 as UiComposer, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                invoke(p1 as UiComposer, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    fun invoke(composer: UiComposer, changed: Int) {
        // This is the sentinel that rememberedValue returns for a slot that has never been filled.
        val empty = ComposerConstants.empty
        val topStart = Alignments.topStart
        // Passed as the change argument to each GroupHelpers.materialize call and to the info box
        // content.
        val zero: Int = 0
        val emptyModifier = EmptyModifier.instance
        when (kind) {
            0 -> {
                // Nothing changed and the composer may skip: reuse the previous content
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipGroupEnd()
                        return
                    }
                }
                val fieldState = scope as FieldState
                val onLayout = callback as Function1<*, *>
                val textValue = value as EditValue
                val offsetMap = item as OffsetMap
                val density = extra as ScreenDensity
                val flags = changedFlags
                // Rebuilt on every pass from the captured fields, then written to the node through
                // ComposeSupport.update below.
                val measurePolicy = FieldMeasurePolicy(fieldState, onLayout, textValue, offsetMap, density, flags)
                val impl = composer as UiComposerImpl
                impl.startGroup(-1323940314)
                // The compound key identifies this node's place in the composition and is compared
                // below before it is written to the node.
                val keyHash = impl.compoundKey
                val locals = impl.currentLocals()
                val factory = UiNodeOps.factory
                val content = androidx.compose.ui.layout.a_2.k(emptyModifier)
                // The node can only be built under a NodeApplier; any other applier goes to
                // invalidApplier before startNode.
                if (impl.applier !is NodeApplier) {
                    ComposeHelpers.invalidApplier()
                }
                impl.startNode()
                // While inserting, a new node comes from the factory; on later passes the existing
                // node is reused and only updated.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeSupport.update(impl, measurePolicy, UiNodeOps.setMeasurePolicy)
                ComposeSupport.update(impl, locals, UiNodeOps.setLocals)
                val setKeyHash = UiNodeOps.setCompositeKeyHash
                // The composite key hash is written only for a new node or when the stored value
                // differs from the current key, so an unchanged node skips this update.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    GroupHelpers.applyCompositeKey(keyHash, impl, keyHash, setKeyHash)
                }
                GroupHelpers.materialize(impl, content, impl, zero, 2058660585)
                var showHandles = false
                // These three closes mirror the group, node and content group opened above,
                // innermost first; dropping or reordering one leaves the composer's group
                // structure unbalanced.
                impl.endGroup(false)
                impl.endGroup(true)
                impl.endGroup(false)
                val manager = trigger as SelectionController
                // Handles are shown only when a handle mode is active, coordinates exist and are
                // attached, and the field is enabled; otherwise showHandles stays false.
                if (fieldState.handleMode() != HandleMode.None && fieldState.coordinates() != null) {
                    val coordinates = fieldState.coordinates()!!
                    if (coordinates.isAttached() && enabled) {
                        showHandles = true
                    }
                }
                // Called on every pass; the flag, not whether the call happens, decides
                // visibility.
                Widgets.selectionHandles(manager, showHandles, impl, 8)
                // The cursor handle additionally needs Cursor mode and a field that is editable
                // and enabled.
                if (fieldState.handleMode() == HandleMode.Cursor && !readOnly && enabled) {
                    Widgets.cursorHandle(manager, impl, 8)
                }
                return
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipGroupEnd()
                        return
                    }
                }
                (trigger as SnapshotState).value = Unit
                // Once trigger is set, the scope is reset and refs are taken afresh: the first for
                // the image box, the second for the title.
                val constraintScope = scope as ConstraintScope
                constraintScope.reset()
                val refs = constraintScope.createRefs()
                val imageRef = refs.first()
                val titleRef = refs.second()
                val border: BorderLine?
                if (enabled) {
                    // Radial highlight centred on the measured card size
                    val colors = arrayOfNulls<ColorValue>(2)
                    val startColor = androidx.compose.ui.graphics.a_2.d(4278243238L)
                    colors[0] = ColorValue(startColor)
                    val endColor = androidx.compose.ui.graphics.a_2.c(441735258)
                    colors[1] = ColorValue(endColor)
                    val colorList = ListHelpers.asList(colors)
                    val baseOffset = OffsetConstants.base
                    val sizeState: ReadableState = item as SnapshotState
                    // The centre is half of each packed component of the measured size. For
                    // example, a packed size of 200 high and 80 low gives (100.0, 40.0).
                    val center = ComposeSupport.packFloats(
                        ((sizeState.value as PackedSize).packed shr 32).toInt() / 2.0f,
                        ((sizeState.value as PackedSize).packed and 0xffffffffL).toInt() / 2.0f,
                    )
                    val brush = RadialBrush(colorList, null, baseOffset, center, 0)
                    border = BorderLine(1, brush)
                } else {
                    // Without enabled, the card is drawn with no border line.
                    border = null
                }
                // CardConstraints.image places the image box, and the card with its click handling
                // lives inside this box.
                val imageModifier = ConstraintScope.constrainAs(emptyModifier, imageRef, CardConstraints.image)
                val impl = composer as UiComposerImpl
                impl.startGroup(733328855)
                // Uses a top-start box measure policy, the same set-up used for every box node in
                // this class.
                val boxPolicy = BoxSupport.measurePolicy(topStart, false, impl)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKey
                val locals = impl.currentLocals()
                val factory = UiNodeOps.factory
                val content = androidx.compose.ui.layout.a_2.k(imageModifier)
                if (impl.applier !is NodeApplier) {
                    ComposeHelpers.invalidApplier()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeSupport.update(impl, boxPolicy, UiNodeOps.setMeasurePolicy)
                ComposeSupport.update(impl, locals, UiNodeOps.setLocals)
                val setKeyHash = UiNodeOps.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    GroupHelpers.applyCompositeKey(keyHash, impl, keyHash, setKeyHash)
                }
                GroupHelpers.materialize(impl, content, impl, zero, 2058660585)
                val padded = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.a_2.r(emptyModifier, 0.0f, 0.0f, 3)
                        .then(androidx.compose.foundation.layout.d_2.c),
                    0.0f, 2f, 0.0f, 0.0f, 13,
                )
                val card = value as CardModel
                val actions = extra as CardActions
                // The negation of enabled is passed in, and CardClick carries the card and its
                // actions to the click handler.
                val clickable = androidx.compose.foundation.a_2.l(padded, !enabled, CardClick(card, actions), 6)
                impl.startGroup(-2019907472)
                // The callback is created once and kept in the slot; it is given the same
                // sizeState that the border centre reads.
                var onPositioned = impl.rememberedValue()
                if (onPositioned === empty) {
                    val sizeState = item as SnapshotState
                    onPositioned = StateSetter(sizeState, 7)
                    impl.updateRememberedValue(onPositioned)
                }
                val positionCallback = onPositioned as Function1<*, *>
                impl.endGroup(false)
                val measured = androidx.compose.ui.layout.a_2.l(clickable, positionCallback)
                // The card body comes from ContentLambda with variant 3, and the same enabled and
                // readOnly flags are passed through.
                Widgets.card(
                    measured, null, 0L, 0L, border, 0.0f,
                    ComposeSupport.composableLambda(impl, -949993967, ContentLambda(card, enabled, readOnly, actions, 3)),
                    impl, 1572864, 46,
                )
                // Closes the image box's content group, node and outer groups, so the title is
                // laid out outside the box.
                GroupHelpers.endGroups(impl, false, true, false, false)
                val titleModifier = ConstraintScope.constrainAs(
                    androidx.compose.foundation.layout.a_2.t(emptyModifier, 0.0f, 0.0f, 0.0f, 14f, 7),
                    titleRef,
                    CardConstraints.title,
                )
                // A missing entry name renders as an empty label instead of failing.
                val name = card.entry.name
                LabelText.render(
                    name ?: "", titleModifier, ThemeParts.textColor(impl), 0L, null, null, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, TypographyHelpers.style(kotlin.text.x_2.a), impl, 0, 3120, 55288,
                )
                return
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipGroupEnd()
                        return
                    }
                }
                (trigger as SnapshotState).value = Unit
                val constraintScope = scope as ConstraintScope
                constraintScope.reset()
                // A single ref places the whole cell through CellConstraints.container; unlike
                // kind 1 there is no separate title.
                val cellModifier = ConstraintScope.constrainAs(emptyModifier, constraintScope.createRef(), CellConstraints.container)
                val impl = composer as UiComposerImpl
                impl.startGroup(733328855)
                val boxPolicy = BoxSupport.measurePolicy(topStart, false, impl)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKey
                val locals = impl.currentLocals()
                val factory = UiNodeOps.factory
                val content = androidx.compose.ui.layout.a_2.k(cellModifier)
                if (impl.applier !is NodeApplier) {
                    ComposeHelpers.invalidApplier()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeSupport.update(impl, boxPolicy, UiNodeOps.setMeasurePolicy)
                ComposeSupport.update(impl, locals, UiNodeOps.setLocals)
                val setKeyHash = UiNodeOps.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    GroupHelpers.applyCompositeKey(keyHash, impl, keyHash, setKeyHash)
                }
                GroupHelpers.materialize(impl, content, impl, zero, 2058660585)
                // Padding comes from the Paddings stored in value instead of fixed numbers.
                val padded = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.a_2.r(emptyModifier, 0.0f, 0.0f, 3)
                        .then(androidx.compose.foundation.layout.d_2.c),
                    value as Paddings,
                )
                val game = item as GameItem
                val actions = extra as CellActions
                // ClickAction with variant 3 carries the game and its actions; the negation of
                // enabled is passed as in the card branch.
                val clickable = androidx.compose.foundation.a_2.l(padded, !enabled, ClickAction(3, game, actions), 6)
                // Uses the same card widget as kind 1 but with no border, and its body comes from
                // ContentLambda variant 4.
                Widgets.card(
                    clickable, null, 0L, 0L, null, 0.0f,
                    ComposeSupport.composableLambda(impl, -1317193361, ContentLambda(game, enabled, readOnly, actions, 4)),
                    impl, 1572864, 62,
                )
                // Closes the box groups and node in the same order as the card branch.
                GroupHelpers.endGroups(impl, false, true, false, false)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipGroupEnd()
                        return
                    }
                }
                (trigger as SnapshotState).value = Unit
                val constraintScope = scope as ConstraintScope
                constraintScope.reset()
                // Three refs are created: the play button box, the label box and the info button
                // box.
                val refs = constraintScope.createRefs()
                val buttonRef = refs.first()
                val labelRef = refs.second()
                val infoRef = refs.third()
                val impl = composer as UiComposerImpl
                impl.startGroup(1290861223)
                // The button's constraint block captures infoRef. It is rebuilt only on first
                // composition or when composer.changed reports a different infoRef; otherwise the
                // stored block is reused.
                val refChanged = impl.changed(infoRef)
                var remembered = impl.rememberedValue()
                if (refChanged || remembered === empty) {
                    remembered = RefBlock(infoRef, 8)
                    impl.updateRememberedValue(remembered)
                }
                val buttonBlock = remembered as Function1<*, *>
                impl.endGroup(false)
                val buttonModifier = ConstraintScope.constrainAs(emptyModifier, buttonRef, buttonBlock)
                impl.startGroup(733328855)
                val buttonPolicy = BoxSupport.measurePolicy(topStart, false, impl)
                impl.startGroup(-1323940314)
                val buttonKeyHash = impl.compoundKey
                val buttonLocals = impl.currentLocals()
                val factory = UiNodeOps.factory
                val buttonContent = androidx.compose.ui.layout.a_2.k(buttonModifier)
                // The applier check and the setter references below are computed once and reused
                // for all three boxes.
                val applierValid = impl.applier is NodeApplier
                if (!applierValid) {
                    ComposeHelpers.invalidApplier()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                ComposeSupport.update(impl, buttonPolicy, setMeasurePolicy)
                val setLocals = UiNodeOps.setLocals
                ComposeSupport.update(impl, buttonLocals, setLocals)
                val setKeyHash = UiNodeOps.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != buttonKeyHash) {
                    GroupHelpers.applyCompositeKey(buttonKeyHash, impl, buttonKeyHash, setKeyHash)
                }
                GroupHelpers.materialize(impl, buttonContent, impl, zero, 2058660585)
                // The conditional content sits in its own group, so the group structure stays the
                // same whether or not the button is drawn.
                impl.startGroup(1290861471)
                // The play button appears only for an item that is enabled and not read-only;
                // TournamentClick with 0 ties it to onPlay and this tournament.
                if (enabled && !readOnly) {
                    val fillWidth = androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f)
                    val tournament = item as Tournament
                    val buttonText = tournament.buttonText
                    val onPlay = callback as Function1<*, *>
                    PrimaryButtonsKt.BtnPrimaryMedium(
                        fillWidth, buttonText, 0, TournamentClick(onPlay, tournament, 0), false, null,
                        0, impl, 6, 116,
                    )
                }
                // These closes end the conditional group and then the button box, in reverse order
                // of opening.
                GroupHelpers.endGroups(impl, false, false, true, false)
                impl.endGroup(false)
                // The label box repeats the button box's node set-up and is placed by
                // TournamentConstraints.actionSlot.
                val labelModifier = ConstraintScope.constrainAs(emptyModifier, labelRef, TournamentConstraints.actionSlot)
                impl.startGroup(733328855)
                val labelPolicy = BoxSupport.measurePolicy(topStart, false, impl)
                impl.startGroup(-1323940314)
                val labelKeyHash = impl.compoundKey
                val labelLocals = impl.currentLocals()
                val labelContent = androidx.compose.ui.layout.a_2.k(labelModifier)
                if (!applierValid) {
                    ComposeHelpers.invalidApplier()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeSupport.update(impl, labelPolicy, setMeasurePolicy)
                ComposeSupport.update(impl, labelLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != labelKeyHash) {
                    GroupHelpers.applyCompositeKey(labelKeyHash, impl, labelKeyHash, setKeyHash)
                }
                GroupHelpers.materialize(impl, labelContent, impl, zero, 2058660585)
                impl.startGroup(1290862045)
                // The info label shows exactly when readOnly is set, so it and the play button are
                // never drawn together.
                if (readOnly) {
                    ThemeParts.infoLabel(
                        6, 4, impl, androidx.compose.foundation.layout.a_2.r(emptyModifier, 16f, 0.0f, 2),
                        Widgets.localizedString(2131887222, impl), false,
                    )
                }
                GroupHelpers.endGroups(impl, false, false, true, false)
                impl.endGroup(false)
                // TournamentConstraints.trailingSlot places the info box, which uses the ref that
                // the button's constraint block captured.
                val infoModifier = ConstraintScope.constrainAs(emptyModifier, infoRef, TournamentConstraints.trailingSlot)
                impl.startGroup(733328855)
                val infoPolicy = BoxSupport.measurePolicy(topStart, false, impl)
                impl.startGroup(-1323940314)
                val infoKeyHash = impl.compoundKey
                val infoLocals = impl.currentLocals()
                val infoContent = androidx.compose.ui.layout.a_2.k(infoModifier)
                if (!applierValid) {
                    ComposeHelpers.invalidApplier()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeSupport.update(impl, infoPolicy, setMeasurePolicy)
                ComposeSupport.update(impl, infoLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != infoKeyHash) {
                    GroupHelpers.applyCompositeKey(infoKeyHash, impl, infoKeyHash, setKeyHash)
                }
                // Here the content block is invoked directly and the 2058660585 group is opened by
                // hand, where the other boxes go through GroupHelpers.materialize.
                infoContent.invoke(UpdaterScope(impl), impl, zero)
                impl.startGroup(2058660585)
                val onInfo = extra as Function1<*, *>
                val tournament = item as Tournament
                // The info button is drawn whatever enabled or readOnly hold, and TournamentClick
                // with 1 ties it to onInfo and this tournament.
                TetriaryButtonsKt.BtnTetriaryMediumSquare_yrwZFoE(
                    null, 2131231255,
                    TournamentClick(onInfo, tournament, 1), false, 0L, impl, 0, 25,
                )
                // Closes the info box's groups and node, so the branch ends balanced.
                GroupHelpers.endGroups(impl, false, true, false, false)
                return
            }
        }
    }
}
