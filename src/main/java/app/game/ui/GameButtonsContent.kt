/*
 * Renders one of three composable bodies from a single Function2<Composer, Int, Unit> instance: a
 * pass-through to ItemContent.item, a constraint-positioned set of images ending in a themed
 * icon-and-label row, or a title with an optional clickable image plus primary and demo buttons.
 * Each public constructor fixes variant and packs its arguments into the same shared fields, and
 * invoke casts them back according to variant. Both constraint bodies follow one order: write the
 * MutableState, reset the ButtonScope, take its refs, then give most children a remembered
 * constraint lambda keyed on the refs it reads and pass it to ButtonScope.constrainAs. Taps in the
 * last body go to the GameTileActions and Game it was built with.
 */
package app.game.ui

import app.async.Failures
import app.search.screen.ConstrainBlockLambda
import app.layout.constraint.ToggleAction
import app.ui.compose.Applier
import app.ui.compose.Composer
import app.ui.compose.ComposerCompanion
import app.ui.compose.ComposerImpl
import app.ui.compose.ComposerUtils
import app.ui.compose.MutableState
import app.ui.compose.NodeUpdater
import app.ui.foundation.FoundationUtils
import app.ui.foundation.layout.SizeModifiers
import app.ui.foundation.layout.Spacers
import app.ui.graphics.ColorConstants
import app.ui.graphics.RectangleShape
import app.ui.helpers.ComposeHelpers
import app.dispatch3.ComposeLambda
import app.ui.layout.LayoutUtils
import app.ui.list.AppScreens
import app.ui.material.Icons
import app.ui.compose.M3Text
import app.ui.modifier.Alignments
import modifier.Modifier
import modifier.ModifierCompanion
import app.ui.modifier.ModifierExtensions
import app.ui.node.UiNodeOps
import app.ui.painter.Painter
import app.ui.platform.InspectorDefaults
import app.ui.resources.ResourceUtils
import app.ui.row.Arrangements
import app.dispatch3.BorderStroke
import app.ui.row.RowLayout
import app.ui.source.Shape
import app.ui.theme.MutedTealTheme
import app.ui.theme.ThemeSettings
import app.ui.typography.TextStyle
import com.pelrenor.data.network.retrofit.dto.response.Game
import com.pelrenor.uikit.views.button.BtnDemo
import com.pelrenor.uikit.views.button.BtnPrimarySmall
import constraintlayout.ButtonScope
import constraintlayout.ConstraintRef
import gamestate.GameState
import gametile.ChainConstraintLambda
import gametile.GameTileActions
import gametile.GameTileClickLambda
import gametile.TileConstraintLambda
import java.util.Locale
import kotlin.jvm.internal.Lambda

// One class backs three composable lambdas; [variant] selects the body that runs.
@Suppress("UNCHECKED_CAST")
class GameButtonsContent private constructor(
    val variant: Int,
    val state: Any,
    val scope: Any,
    val action: Function0<Unit>,
    val title: Any,
    val visible: Boolean,
    val icon: Any,
    val reference: Any,
    val handler: Any,
    val item: Any,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Builds variant 2, the title-and-buttons body: type is stored in title, displayFavoriteBanner
     * in visible, content in icon, enabled in reference, onClick in handler and game in item.
     * changedFlags is third in this parameter list but is stored last, as changed.
     */
    constructor(
        state: MutableState<Unit>,
        constraintScope: ButtonScope,
        changedFlags: Int,
        onBackClicked: ToggleAction,
        type: String,
        displayFavoriteBanner: Boolean,
        content: Painter,
        enabled: ConstraintRef,
        onClick: GameTileActions,
        game: Game,
    ) : this(2, state, constraintScope, onBackClicked, type, displayFavoriteBanner, content, enabled, onClick, game, changedFlags)

    /**
     * Builds variant 1, the image body: firstRef is stored in title, secondRef in icon, thirdRef
     * in reference, gameState in handler, fourthRef in item and showBanner in visible, and changed
     * is fixed at 6.
     */
    constructor(
        state: MutableState<Unit>,
        constraintScope: ButtonScope,
        onBackClicked: ToggleAction,
        firstRef: ConstraintRef,
        secondRef: ConstraintRef,
        thirdRef: ConstraintRef,
        gameState: GameState,
        showBanner: Boolean,
        fourthRef: ConstraintRef,
    ) : this(1, state, constraintScope, onBackClicked, firstRef, showBanner, secondRef, thirdRef, gameState, fourthRef, 6)

    /**
     * Builds variant 0 with the arguments reordered on the way in: content is kept in state,
     * secondContent in scope, onClick in action, thirdContent in title, modifier in icon, colors
     * in reference, padding in handler and source in item. The variant-0 branch of invoke reverses
     * exactly this mapping.
     */
    constructor(
        content: Function2<Composer, Int, Unit>,
        onClick: Function0<Unit>,
        modifier: Modifier,
        secondContent: Function2<Composer, Int, Unit>,
        thirdContent: Function2<Composer, Int, Unit>,
        enabled: Boolean,
        colors: ItemColors,
        padding: BorderStroke,
        source: Shape,
        changedFlags: Int,
    ) : this(0, content, secondContent, onClick, thirdContent, enabled, modifier, colors, padding, source, changedFlags)

    /**
     * The primary constructor is private, so every instance comes from one of the three
     * constructors above, and each variant's fields hold the types its branch casts them to.
     * composerChanged is read only by variants 1 and 2, to decide whether to skip.
     */
    override fun invoke(composer: Composer, composerChanged: Int) {
        // Compared by identity with rememberedValue() below, to spot a slot that has nothing
        // cached yet, as on first composition.
        val empty = ComposerCompanion.Empty
        val modifierCompanion = ModifierCompanion
        when (variant) {
            0 -> {
                val content = state as Function2<Composer, Int, Unit>
                val modifier = icon as Modifier
                val secondContent = scope as Function2<Composer, Int, Unit>
                val thirdContent = title as Function2<Composer, Int, Unit>
                val colors = reference as ItemColors
                val padding = handler as BorderStroke
                val source = item as Shape
                // The stored flags, not composerChanged, are forwarded with bit 0 set before
                // updateChangedFlags maps them; for example, a stored 6 goes in as 7.
                val flags = ComposerUtils.updateChangedFlags(changed or 1)
                // The argument order here restores the variant-0 constructor's own parameter
                // order, with visible passed in the enabled position.
                ItemContent.item(content, action, modifier, secondContent, thirdContent, visible, colors, padding, source, composer, flags)
            }
            1 -> {
                // Masking with 0xB keeps bits 0, 1 and 3. A result of exactly 2 allows skipping,
                // and only when the composer also reports skipping does the whole body jump to its
                // group end.
                if ((composerChanged and 0xB) == 2) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.skipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                (state as MutableState<Unit>).value = Unit
                val constraintScope = scope as ButtonScope
                // reset() runs before dimensions(), so the five refs come from the scope's current
                // pass. They are used in order: the first for the back image, the second for next,
                // the third for flags, the fourth for the banner and the fifth for the center row.
                constraintScope.reset()
                val dimensions = constraintScope.dimensions()
                val start = dimensions.first()
                val end = dimensions.second()
                val top = dimensions.third()
                val bottom = dimensions.fourth()
                val center = dimensions.fifth()
                val impl = composer as ComposerImpl

                // Remembers the back image's constraint lambda, rebuilt only when backRef differs
                // from the last pass or the slot is still Empty. On first composition
                // ChainConstraintLambda(backRef, 0) is built; later passes with the same ref reuse
                // that instance.
                impl.startReplaceableGroup(1998019742)
                val backRef = title as ConstraintRef
                val backChanged = impl.changed(backRef)
                var backLambda = impl.rememberedValue()
                if (backChanged || backLambda === empty) {
                    backLambda = ChainConstraintLambda(backRef, 0)
                    impl.updateRememberedValue(backLambda)
                }
                impl.endReplaceableGroup(false)
                val backModifier = ButtonScope.constrainAs(modifierCompanion, start, backLambda as Function1<Any?, Unit>)
                FoundationUtils.image(
                    ResourceUtils.painterResource(2131231238, impl),
                    "",
                    backModifier,
                    null,
                    null,
                    0.0f,
                    null,
                    impl,
                    56,
                    120,
                )

                impl.startReplaceableGroup(1998020272)
                val nextRef = icon as ConstraintRef
                // Kotlin's or on Booleans does not short-circuit, so both changed() checks run on
                // every pass even when start already reports a change. The lambda is rebuilt when
                // either the back image's ref or nextRef changes.
                val nextChanged = impl.changed(start) or impl.changed(nextRef)
                var nextLambda = impl.rememberedValue()
                if (nextChanged || nextLambda === empty) {
                    nextLambda = ConstrainBlockLambda(start, nextRef, 1)
                    impl.updateRememberedValue(nextLambda)
                }
                impl.endReplaceableGroup(false)
                val nextModifier = ButtonScope.constrainAs(modifierCompanion, end, nextLambda as Function1<Any?, Unit>)
                FoundationUtils.image(
                    ResourceUtils.painterResource(2131231237, impl),
                    "",
                    nextModifier,
                    null,
                    null,
                    0.0f,
                    null,
                    impl,
                    56,
                    120,
                )

                impl.startReplaceableGroup(1998020825)
                val flagsRef = reference as ConstraintRef
                // Keyed on end, the next image's ref, and on flagsRef, so the flags image is
                // re-constrained when either one changes.
                val flagsChanged = impl.changed(end) or impl.changed(flagsRef)
                var flagsLambda = impl.rememberedValue()
                if (flagsChanged || flagsLambda === empty) {
                    flagsLambda = ConstrainBlockLambda(end, flagsRef, 2)
                    impl.updateRememberedValue(flagsLambda)
                }
                impl.endReplaceableGroup(false)
                val flagsModifier = ButtonScope.constrainAs(modifierCompanion, top, flagsLambda as Function1<Any?, Unit>)
                FoundationUtils.image(
                    ResourceUtils.painterResource(2131231239, impl),
                    "",
                    flagsModifier,
                    null,
                    null,
                    0.0f,
                    null,
                    impl,
                    56,
                    120,
                )

                // The group opens and closes whether or not the banner draws, so the slot layout
                // stays the same across passes. The banner appears only when GameState.favorite
                // and visible are both true; favorite=true with visible=false draws nothing.
                impl.startReplaceableGroup(1998021310)
                if ((handler as GameState).favorite && visible) {
                    // The banner's constraint lambda is a shared static value, so this child has
                    // no remember slot.
                    val bannerModifier = ButtonScope.constrainAs(modifierCompanion, bottom, TileConstraintLambda.chain)
                    FoundationUtils.image(
                        ResourceUtils.painterResource(2131231224, impl),
                        "",
                        bannerModifier,
                        null,
                        null,
                        0.0f,
                        null,
                        impl,
                        56,
                        120,
                    )
                }
                impl.endReplaceableGroup(false)

                impl.startReplaceableGroup(1998021995)
                val centerRef = item as ConstraintRef
                // Keyed only on centerRef, unlike the next and flags images, which also depend on
                // a sibling's ref.
                val centerChanged = impl.changed(centerRef)
                var centerLambda = impl.rememberedValue()
                if (centerChanged || centerLambda === empty) {
                    centerLambda = ChainConstraintLambda(centerRef, 1)
                    impl.updateRememberedValue(centerLambda)
                }
                impl.endReplaceableGroup(false)
                val centerModifier = ButtonScope.constrainAs(modifierCompanion, center, centerLambda as Function1<Any?, Unit>)
                // The background color resource depends on the theme: only MutedTealTheme.LIGHT
                // takes the first resource, and any other theme value falls through to the second.
                val backgroundColor = if (ThemeSettings.current == MutedTealTheme.LIGHT) {
                    ComposeHelpers.groupColor(impl, -1093729334, 2131100284, impl, false)
                } else {
                    ComposeHelpers.groupColor(impl, -1093729278, 2131100285, impl, false)
                }
                // The background wraps the constrained modifier with RectangleShape, and this
                // combined modifier is what the row node materializes below.
                val backgroundModifier = FoundationUtils.background(centerModifier, backgroundColor, RectangleShape)

                // Row node: icon, spacer and upper-cased label
                val arrangement = Arrangements.start
                val alignment = Alignments.centerVertically
                impl.startReplaceableGroup(693286680)
                // The measure policy places children from the start edge and centers them
                // vertically. It is computed before the node's groups open, so it can be set on
                // the node right after creation or reuse.
                val measurePolicy = RowLayout.measurePolicy(arrangement, alignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = impl.compositeKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val factory = UiNodeOps.nodeFactory
                val materializer = LayoutUtils.materializerOf(backgroundModifier)
                // The row node needs an Applier; any other applier ends in Failures.invalidApplier
                // followed by a NullPointerException, before any node is created or reused.
                if (impl.applier !is Applier) {
                    Failures.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // On insertion a new node comes from the factory; on recomposition the existing
                // node is reused and only its properties are written below.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposerUtils.set(impl, measurePolicy, UiNodeOps.setMeasurePolicy)
                ComposerUtils.set(impl, localMap, UiNodeOps.setLocals)
                val setKeyHash = UiNodeOps.setKeyHash
                // The key hash is written only when the node is new or the remembered value
                // differs from the current hash, so an unchanged hash causes no update.
                if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setKeyHash)
                }
                // Materializes the background modifier onto the node and opens the group for the
                // children that follow, up to endGroups.
                ComposeHelpers.materialize(0, materializer, NodeUpdater(impl), impl, 2058660585)
                val iconModifier = SizeModifiers.size(modifierCompanion, 12)
                val iconPainter = ResourceUtils.painterResource(2131231404, impl)
                val tint = ColorConstants.content
                // The icon is 12 units square and uses ColorConstants.content, the same tint
                // passed to the label, so the two always match.
                Icons.icon(iconPainter, "", iconModifier, tint, impl, 3512, 0)
                Spacers.spacer(SizeModifiers.width(modifierCompanion, 4), impl)
                val labelModifier = SizeModifiers.wrapContentWidth(modifierCompanion, null, 3)
                // Uppercasing with Locale.ROOT gives the same result on every device locale; for
                // example, a lowercase i always becomes I, never the dotted capital a Turkish
                // locale would give.
                val label = AppScreens.text(2131886220, impl).uppercase(Locale.ROOT)
                M3Text.text(
                    label,
                    labelModifier,
                    tint,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextStyle.bold(Typography),
                    impl,
                    432,
                    0,
                    65528,
                )
                // Closes the row's content group, its node and the enclosing groups in one call. A
                // start added above without a matching end would leave the groups unbalanced.
                ComposeHelpers.endGroups(impl, false, true, false, false)
            }
            else -> {
                // Same skip check as variant 1: when the masked flags equal 2 and the composer is
                // skipping, nothing below runs.
                if ((composerChanged and 0xB) == 2) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.skipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                (state as MutableState<Unit>).value = Unit
                // As in variant 1, the state write and the scope reset come before the four refs
                // are taken: the first for the title, the second for the info image, the third for
                // the primary button and the fourth for the demo button.
                val constraintScope = scope as ButtonScope
                constraintScope.reset()
                val dimensions = constraintScope.dimensions()
                val firstId = dimensions.first()
                val secondId = dimensions.second()
                val thirdId = dimensions.third()
                val fourthId = dimensions.fourth()
                // The title is positioned by a shared static lambda on the first ref, and its
                // color comes from ResourceUtils.textColor for this composer.
                val titleModifier = ButtonScope.constrainAs(modifierCompanion, firstId, TileConstraintLambda.wrap)
                val titleColor = ResourceUtils.textColor(composer)
                val previewTextStyle = TextStyle.default(Typography)

                M3Text.text(
                    title as String,
                    titleModifier,
                    titleColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    previewTextStyle,
                    composer,
                    0,
                    3120,
                    55288,
                )
                val composerWrapper = composer as ComposerImpl
                composerWrapper.startReplaceableGroup(-191051864)
                // The clickable info image exists only when visible is true. It sits in its own
                // group, so toggling visible leaves later slots in place. A tap runs a
                // ComposeLambda built with the same GameTileActions and Game.
                if (visible) {
                    val infoModifier = ButtonScope.constrainAs(modifierCompanion, secondId, TileConstraintLambda.spaced)
                    val onClickLambda = ComposeLambda(6, handler as GameTileActions, item as Game)
                    val clickModifier = ModifierExtensions.clickable(infoModifier, InspectorDefaults.none, onClickLambda)
                    FoundationUtils.image(
                        icon as Painter,
                        "",
                        clickModifier,
                        null,
                        null,
                        0.0f,
                        null,
                        composerWrapper,
                        56,
                        120,
                    )
                }
                composerWrapper.endReplaceableGroup(false)

                composerWrapper.startReplaceableGroup(-191051115)
                // The primary button's constraint lambda is taken from the slot unless firstId
                // changed or the slot is Empty; in that case primaryFn builds it from firstId.
                val firstChanged = composerWrapper.changed(firstId)
                val primaryValue = composerWrapper.rememberedValue()
                val primaryLambda = (
                    if (firstChanged || primaryValue === empty) {
                        ComposeHelpers.primaryFn(firstId, 21, composerWrapper)
                    } else {
                        primaryValue
                    }
                    ) as Function1<Any?, Unit>
                composerWrapper.endReplaceableGroup(false)
                val primaryModifier = ButtonScope.constrainAs(modifierCompanion, thirdId, primaryLambda)
                // Both buttons pass taps to GameTileClickLambda with the same handler and game.
                // They differ only in the last argument: 0 for this primary button and 1 for the
                // demo button.
                BtnPrimarySmall(
                    primaryModifier,
                    AppScreens.text(2131886216, composerWrapper),
                    2131231340,
                    GameTileClickLambda(handler as GameTileActions, item as Game, 0),
                    false,
                    composerWrapper,
                    0,
                    16,
                )

                composerWrapper.startReplaceableGroup(-191050607)
                val thirdChanged = composerWrapper.changed(thirdId)
                val demoRef = reference as ConstraintRef
                // thirdChanged is evaluated before demoRef's check and combined with a
                // non-short-circuit or, so both keys are compared on every pass. The demo button
                // follows the primary button's ref and its own target ref.
                val demoChanged = thirdChanged or composerWrapper.changed(demoRef)
                var demoLambda = composerWrapper.rememberedValue()
                if (demoChanged || demoLambda === empty) {
                    demoLambda = ConstrainBlockLambda(thirdId, demoRef, 3)
                    composerWrapper.updateRememberedValue(demoLambda)
                }
                composerWrapper.endReplaceableGroup(false)
                val demoModifier = ButtonScope.constrainAs(modifierCompanion, fourthId, demoLambda as Function1<Any?, Unit>)
                BtnDemo(
                    demoModifier,
                    GameTileClickLambda(handler as GameTileActions, item as Game, 1),
                    composerWrapper,
                    0,
                )
            }
        }
    }
}
