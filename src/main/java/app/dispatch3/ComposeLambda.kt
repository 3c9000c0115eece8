/*
 * Renders several Compose screen pieces, plus one text-styling step, through a single
 * three-argument function object. The constructor's caseIndex chooses the body, and the two
 * captured values are read from firstCapture and secondCapture. The generic invoke casts its
 * arguments and forwards to one of four typed entry points: the PaddingValues overload for padded
 * screen content, the Modifier overload for remembered modifiers, renderLazyItem for list items
 * and renderStickyHeader for list headers. Cases 3, 9 and 10 run inline instead. The composable
 * bodies may skip early using the changed bits, then open groups, read or store remembered slots,
 * emit content and close their groups in reverse order. Captures are cast without checks, so a
 * caseIndex paired with captures of other types fails with ClassCastException when invoked.
 */
package app.dispatch3

import actions.ActionLambda
import android.graphics.Typeface
import android.text.Spannable
import animation.ComposeOutlines
import animationcore.Animatable
import callbacks.ViewModelLambda
import cards.CardActions
import cards.CardClickLambda
import cards.CardItem
import cards.SelectLambda
import com.pelrenor.data.network.retrofit.dto.response.Game
import com.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult
import com.pelrenor.uikit.views.loading.PreLoaderKt
import com.pelrenor.uikit.views.time.TimerKt
import com.pelrenor.uikit.views.time.TimerTexts
import common.ComposeFunctions
import design.DesignFunctions
import fab.FabClickLambda
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import font.ListItemsLambda
import form.FormViewModel
import form.FormViewState
import gametile.GameTileActions
import gametile.GameTileClickLambda
import geometry.Offset
import gestures.PressGestureBlock
import icons.FabContent
import input.PointerInput
import interaction.InteractionSource
import interaction.MutableInteractionSource
import items.ItemScope
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.Boxes
import layout.Columns
import layout.PaddingValues
import layout.PaddingValuesImpl
import listscreen.ListViewModel
import listscreen.ListViewState
import magnifier.MagnifierLambda
import material.FloatingButtons
import material.SheetState
import material.TextComposables
import node.NodeSetters
import outlines.ComposeSteps
import page.PageViewModel
import personaldata.PersonalDataActions
import app.profile.PersonalDataEventAdapter
import personaldata.PersonalDataViewModel
import personaldata.PersonalDataViewState
import profileinfo.NavigateReference
import app.profile.ProfileInfoViewModel
import app.profile.ProfileInfoViewState
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.Composers
import runtime.MutableState
import runtime.RuntimeFunctions
import runtime.ScopeCanceller
import runtime.State
import runtime.StructuralEqualityPolicy
import screens.ScreenFunctions
import search.SearchViewModel
import search.SearchViewState
import security.SecurityAction
import security.SecurityViewModel
import security.SecurityViewState
import selection.MagnifierAnimation
import selection.MagnifierAnimationBlock
import shape.Shapes
import sheet.SheetViewModel
import spans.TypefaceSpan
import style.Decorations
import style.TextAlign
import support.ComposeChecks
import text.SpanStyle
import text.TextStyle
import theme.ThemeHolder
import theme.ThemeMode
import tournament.TournamentDetails
import tournament.TournamentItem
import tournament.TournamentPaging
import tournamentlist.TournamentListLambda
import tournamentlist.TournamentListViewModel
import tournamentlist.TournamentListViewState
import typography.TextStyles
import ui.Alignment
import modifier.Modifier
import modifier.ModifierCompanion
import update.UpdateFunctionReference
import app.update.UpdateViewModel
import app.update.UpdateViewState
import widgets.WidgetFunctions

/**
 * Several three-argument composable lambdas merged into one class; [caseIndex] selects the body
 * and [firstCapture] / [secondCapture] hold the values each body captured.
 */
class ComposeLambda(
    @JvmField val caseIndex: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Emits one lazy-list item. Case 15 is a paging footer and case 16 is a titled block with a
     * divider. Every other index lands in the else branch, which invoke reaches for caseIndex 18
     * and which draws the tournament details header. The scope argument is never read.
     */
    fun renderLazyItem(scope: ItemScope, composer: Composer, changed: Int) {
        // Horizontal alignment for the column measure policies in case 16 and in the outer column
        // of the else branch.
        val start = Alignment.Start
        // Passed as the changed bits to materializeThenStartGroup, so no argument is reported as
        // changed there.
        val noChanges = 0
        val modifierCompanion = ModifierCompanion.INSTANCE
        // Each branch opens and closes its own groups. Adding an early return after a group is
        // opened, without closing it, would leave the composer unbalanced.
        when (caseIndex) {
            15 -> {
                // 0x51 covers bits 0, 4 and 6, so the test passes only when bit 4 is set and bits
                // 0 and 6 are clear. For example, changed 16 passes, while 17 or 80 do not. Even
                // then, the body is skipped only if the composer reports that it is skipping.
                if ((changed and 0x51) == 16) {
                    val c = composer as ComposerImpl
                    if (c.skipping()) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                // The footer is decided from the captured paging counts alone, so it is recomposed
                // whenever this lambda is invoked without skipping.
                val paging = firstCapture as TournamentPaging
                // With shownCount 20 and totalCount 45, the load-more link is drawn. When the
                // counts are equal, for example 45 and 45, only the 24f-sized call in the else
                // branch runs. A shownCount above totalCount also takes the else branch.
                if (paging.shownCount < paging.totalCount) {
                    // "Load more" link centred in a box
                    val c = composer as ComposerImpl
                    // The two branches open groups with different keys, so the composer does not
                    // reuse one branch's slots for the other when the counts flip.
                    c.startReplaceableGroup(-1872064534)
                    // Modifier for the box holding the link. It is built from d_2.d on the
                    // companion with 1.0f, then a_2.t with the values 0, 20, 0, 24 and the mask 5.
                    val boxModifier = androidx.compose.foundation.layout.a_2.t(
                        androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f),
                        0.0f, 20f, 0.0f, 24f, 5,
                    )
                    // The captured callback. It is not invoked directly but wrapped below, so the
                    // wrapper can be remembered.
                    val onClick = secondCapture as Function0<*>
                    c.startReplaceableGroup(733328855)
                    // Box measure policy with TopStart alignment. It is obtained inside group
                    // 733328855, which endLayoutGroups closes at the end of the branch.
                    val measurePolicy = Boxes.rememberMeasurePolicy(Alignment.TopStart, false, c)
                    c.startReplaceableGroup(-1323940314)
                    // The composite key hash and the composition locals are read before the node
                    // is created, so both can be set on that node.
                    val compositeKeyHash = c.compoundKeyHash
                    val localMap = c.currentCompositionLocalMap()
                    val constructor = NodeSetters.constructor
                    val skippableUpdate = androidx.compose.ui.layout.a_2.k(boxModifier)
                    // The node can only be built against an Applier. Otherwise invalidApplier is
                    // called and the branch ends by throwing NullPointerException.
                    if (c.applier !is Applier<*>) {
                        ComposeChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    // On first composition (inserting) a new node is created from the constructor;
                    // on later passes the existing node is reused.
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(constructor)
                    } else {
                        c.useNode()
                    }
                    // Measure policy and locals are written to the current node through their
                    // setters every time the branch runs.
                    RuntimeFunctions.set(c, measurePolicy, NodeSetters.setMeasurePolicy)
                    RuntimeFunctions.set(c, localMap, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written only on insert or when the remembered value differs,
                    // so an unchanged hash costs no update on recomposition.
                    if (c.inserting || c.rememberedValue() != compositeKeyHash) {
                        ComposeSteps.updateCompositeKeyHash(compositeKeyHash, c, compositeKeyHash, setKeyHash)
                    }
                    // Applies skippableUpdate for the box modifier and opens group 2058660585.
                    // Both are closed by the endLayoutGroups call further down.
                    ComposeSteps.materializeThenStartGroup(c, skippableUpdate, c, noChanges, 2058660585)
                    // The link is centred inside the box through the Center alignment passed here.
                    val aligned = androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, Alignment.Center)
                    c.startReplaceableGroup(469281834)
                    // Remember pattern: the ActionLambda wrapper is rebuilt only when onClick
                    // changed or the slot still holds Composers.Empty (first composition).
                    // Otherwise the same instance is reused across recompositions.
                    val clickChanged = c.changed(onClick)
                    var click = c.rememberedValue()
                    if (clickChanged || click === Composers.Empty) {
                        click = ActionLambda(onClick, 15)
                        c.updateRememberedValue(click)
                    }
                    val onLinkClick = click as Function0<*>
                    c.endGroup()
                    // Combines the centred modifier with the remembered click wrapper, passing
                    // false and the mask 7.
                    val clickable = androidx.compose.foundation.a_2.l(aligned, false, onLinkClick, 7)
                    val label = ComposeFunctions.stringResource(2131887246, c)
                    val color = DesignFunctions.linkColor(c)
                    // The link text style is the library link style with the underline decoration
                    // applied through copyWith.
                    val textStyle = TextStyle.copyWith(
                        0, 16773119, 0L, 0L, 0L, 0L, null,
                        TextStyles.linkStyle(kotlin.text.x_2.a), null, null, null, Decorations.underline,
                    )
                    TextComposables.text(
                        label, clickable, color, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0,
                        null, textStyle, c, 0, 0, 65016,
                    )
                    // Closes the box's layout groups, and then the following endGroup closes the
                    // replaceable group -1872064534 opened for this branch.
                    ComposeSteps.endLayoutGroups(c, false, true, false, false)
                    c.endGroup()
                } else {
                    val c = composer as ComposerImpl
                    // Branch for when everything is shown: it emits only the call built from d_2.f
                    // with 24f, inside its own group.
                    c.startReplaceableGroup(-1872063801)
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.f(modifierCompanion, 24f),
                        c,
                    )
                    c.endGroup()
                }
            }
            16 -> {
                if ((changed and 0x51) == 16) {
                    val c = composer as ComposerImpl
                    if (c.skipping()) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                // Case 16 captures: the modifier for the column and the tournament details whose
                // status supplies the title.
                val modifier = firstCapture as Modifier
                val details = secondCapture as TournamentDetails
                val c = composer as ComposerImpl
                // Opens the column's groups. Unlike case 15, the caller's captured modifier, not
                // the companion, is materialised onto the node.
                c.startReplaceableGroup(-483455358)
                val measurePolicy = Columns.columnMeasurePolicy(Arrangements.Top, start, c)
                c.startReplaceableGroup(-1323940314)
                val compositeKeyHash = c.compoundKeyHash
                val localMap = c.currentCompositionLocalMap()
                val constructor = NodeSetters.constructor
                val skippableUpdate = androidx.compose.ui.layout.a_2.k(modifier)
                if (c.applier !is Applier<*>) {
                    ComposeChecks.invalidApplier()
                    throw NullPointerException()
                }
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(constructor)
                } else {
                    c.useNode()
                }
                RuntimeFunctions.set(c, measurePolicy, NodeSetters.setMeasurePolicy)
                RuntimeFunctions.set(c, localMap, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (c.inserting || c.rememberedValue() != compositeKeyHash) {
                    ComposeSteps.updateCompositeKeyHash(compositeKeyHash, c, compositeKeyHash, setKeyHash)
                }
                ComposeSteps.materializeThenStartGroup(c, skippableUpdate, c, noChanges, 2058660585)
                // Title modifier built by spacerThenFillWidth from 16f and 1.0f.
                val titleModifier = ComposeSteps.spacerThenFillWidth(modifierCompanion, 16f, c, modifierCompanion, 1.0f)
                // The title text is the string resource named by the status, so each status value
                // shows its own heading.
                val title = ComposeFunctions.stringResource(details.status.titleRes, c)
                val color = DesignFunctions.primaryTextColor(c)
                val textStyle = TextStyles.headlineStyle(kotlin.text.x_2.a)
                // The changed value 48 is passed with the title call. TextAlign(3) is not used
                // here; this title uses TextAlign(5).
                TextComposables.text(
                    title, titleModifier, color, 0L, null, null, null, 0L, null, TextAlign(5), 0L, 0, false, 0, 0,
                    null, textStyle, c, 48, 0, 65016,
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.f(modifierCompanion, 8f),
                    c,
                )
                // Divider with default arguments (null modifier, changed 0, default mask 1), drawn
                // after the 8f-sized call.
                DesignFunctions.Divider(null, c, 0, 1)
                // Emits the trailing 4f element and ends groups. The two endGroup calls that
                // follow close the remaining groups opened with the column, in reverse order.
                ComposeOutlines.spacerThenEndGroups(modifierCompanion, 4f, c, false, true)
                c.endGroup()
                c.endGroup()
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val c = composer as ComposerImpl
                    if (c.skipping()) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                // Else-branch captures: the tournament details and the prize result, which may be
                // null.
                val details = firstCapture as TournamentDetails
                val prizes = secondCapture as TournamentPrizesResult?
                val c = composer as ComposerImpl
                // Outer column that holds the header image, the inner column and the optional
                // prize list.
                c.startReplaceableGroup(-483455358)
                val top = Arrangements.Top
                val measurePolicy = Columns.columnMeasurePolicy(top, start, c)
                c.startReplaceableGroup(-1323940314)
                val compositeKeyHash = c.compoundKeyHash
                val localMap = c.currentCompositionLocalMap()
                val constructor = NodeSetters.constructor
                val skippableUpdate = androidx.compose.ui.layout.a_2.k(modifierCompanion)
                val validApplier = c.applier is Applier<*>
                if (!validApplier) {
                    ComposeChecks.invalidApplier()
                    throw NullPointerException()
                }
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(constructor)
                } else {
                    c.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeFunctions.set(c, measurePolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                RuntimeFunctions.set(c, localMap, setLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (c.inserting || c.rememberedValue() != compositeKeyHash) {
                    ComposeSteps.updateCompositeKeyHash(compositeKeyHash, c, compositeKeyHash, setKeyHash)
                }
                ComposeSteps.materializeThenStartGroup(c, skippableUpdate, c, noChanges, 2058660585)
                // The header image receives the image URL and the status badge, so the badge
                // follows the tournament status.
                val imageUrl = details.imageUrl
                val status = details.status
                WidgetFunctions.headerImage(0, 4, c, null, imageUrl, status.badge)
                // The inner column modifier is built from d_2.s on the companion, then d_2.d with
                // 1.0f, then a_2.r with 16f horizontal padding.
                val columnModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.s(modifierCompanion),
                    1.0f,
                )
                val horizontalPadding = 16f
                val paddedColumn = androidx.compose.foundation.layout.a_2.r(columnModifier, horizontalPadding, 0.0f, 2)
                val centered = Alignment.CenterHorizontally
                c.startReplaceableGroup(-483455358)
                val innerPolicy = Columns.columnMeasurePolicy(top, centered, c)
                c.startReplaceableGroup(-1323940314)
                val innerKeyHash = c.compoundKeyHash
                val innerLocalMap = c.currentCompositionLocalMap()
                val innerSkippableUpdate = androidx.compose.ui.layout.a_2.k(paddedColumn)
                // Repeats the applier test for the inner node, using the value computed for the
                // outer one.
                if (!validApplier) {
                    ComposeChecks.invalidApplier()
                    throw NullPointerException()
                }
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(constructor)
                } else {
                    c.useNode()
                }
                RuntimeFunctions.set(c, innerPolicy, setMeasurePolicy)
                RuntimeFunctions.set(c, innerLocalMap, setLocals)
                if (c.inserting || c.rememberedValue() != innerKeyHash) {
                    ComposeSteps.updateCompositeKeyHash(innerKeyHash, c, innerKeyHash, setKeyHash)
                }
                // Opens the inner content group 2058660585 after applying the padded column's
                // modifier.
                ComposeSteps.materializeThenStartGroup(c, innerSkippableUpdate, c, noChanges, 2058660585)
                val titleModifier = androidx.compose.foundation.layout.a_2.r(modifierCompanion, horizontalPadding, 0.0f, 2)
                // Title and prize colours come from the status, so they change together with it.
                val titleColor = status.titleColor(c)
                val styleOwner = kotlin.text.x_2.a
                val titleStyle = TextStyles.titleStyle(styleOwner)
                val titleAlign = TextAlign(3)
                // The tournament title uses the title style with changed 48 and mask 65016.
                TextComposables.text(
                    details.title, titleModifier, titleColor, 0L, null, null, null, 0L, null, titleAlign, 0L, 0,
                    false, 0, 0, null, titleStyle, c, 48, 0, 65016,
                )
                val spacing = 8f
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.f(modifierCompanion, spacing),
                    c,
                )
                val prizeLabelModifier = androidx.compose.foundation.layout.a_2.r(modifierCompanion, horizontalPadding, 0.0f, 2)
                // Caption above the prize fund. Its colour is the status subtitle colour, and the
                // resource id is passed to stringResource unchanged.
                TextComposables.text(
                    ComposeFunctions.stringResource(2131887241, c), prizeLabelModifier, status.subtitleColor(c), 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.captionStyle(styleOwner),
                    c, 48, 0, 65528,
                )
                val prizeModifier = androidx.compose.foundation.layout.a_2.r(modifierCompanion, horizontalPadding, 0.0f, 2)
                val prizeColor = status.titleColor(c)
                val prizeStyle = TextStyles.amountStyle(styleOwner)
                val prizeWeight = FontWeight.Bold
                val prizeAlign = TextAlign(3)
                // The prize fund is drawn bold through FontWeight.Bold, passed as the weight
                // argument, on top of the amount style.
                TextComposables.text(
                    details.prizeFund, prizeModifier, prizeColor, 0L, null, prizeWeight, null, 0L, null, prizeAlign,
                    0L, 0, false, 0, 0, null, prizeStyle, c, 196656, 0, 64984,
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.f(modifierCompanion, spacing),
                    c,
                )
                // Status label from status.labelRes, with no modifier, so it takes the column's
                // horizontal centring.
                TextComposables.text(
                    ComposeFunctions.stringResource(status.labelRes, c), null, status.subtitleColor(c), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.captionStyle(styleOwner), c, 0,
                    0, 65530,
                )
                // The four timer labels are looked up as string resources on each composition and
                // passed together to Timer.
                val texts = TimerTexts(
                    ComposeFunctions.stringResource(2131886327, c),
                    ComposeFunctions.stringResource(2131886328, c),
                    ComposeFunctions.stringResource(2131886329, c),
                    ComposeFunctions.stringResource(2131886330, c),
                )
                // The stability value of TimerTexts is shifted left by 6 bits, two 3-bit argument
                // slots, to line up with texts, the third argument of Timer.
                val timerChanged = TimerTexts.`$stable` shl 6
                // Countdown driven by details.endTime, with changed bits from timerChanged and
                // mask 10.
                TimerKt.Timer(details.endTime, null, texts, null, c, timerChanged, 10)
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.f(modifierCompanion, 32f),
                    c,
                )
                val descriptionColor = DesignFunctions.secondaryTextColor(c)
                val descriptionStyle = TextStyles.bodyStyle(styleOwner)
                TextComposables.text(
                    details.description, null, descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, descriptionStyle, c, 0, 0, 65530,
                )
                // Closes the inner column. The 32f gap and the description are therefore the last
                // children inside it.
                ComposeSteps.endLayoutGroups(c, false, true, false, false)
                // Emits the 24f element and opens group 105133430. That group wraps the
                // conditional prize list, so the slot layout stays stable whether or not the list
                // is shown.
                ComposeOutlines.spacerThenStartGroup(modifierCompanion, 24f, c, 105133430)
                // The prize list shows only when prizes is non-null and its list has at least one
                // entry. A null result or an empty list emits nothing inside the group.
                val prizeList = prizes?.prizeList as Collection<*>?
                if (prizeList != null && !prizeList.isEmpty()) {
                    // The non-null assertion holds because the check above only succeeds when
                    // prizes is non-null.
                    ScreenFunctions.PrizeList(
                        prizes!!,
                        androidx.compose.foundation.layout.a_2.r(modifierCompanion, horizontalPadding, 0.0f, 2),
                        c,
                        56,
                        0,
                    )
                }
                // Closes group 105133430 and the outer column's layout groups. The final endGroup
                // closes the outer replaceable group -483455358.
                ComposeSteps.endLayoutGroups(c, false, false, true, false)
                c.endGroup()
            }
        }
    }

    /**
     * Emits a sticky list header. Case 12 shows the search header with a ViewModelLambda; every
     * other index, in practice 19, shows the tournament list header with a TournamentListLambda.
     * The scope argument is not read.
     */
    fun renderStickyHeader(scope: androidx.compose.foundation.lazy.a_2, composer: Composer, changed: Int) {
        val modifierCompanion = ModifierCompanion.INSTANCE
        when (caseIndex) {
            12 -> {
                if ((changed and 0x51) == 16) {
                    val c = composer as ComposerImpl
                    if (c.skipping()) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                // The title is read from the captured state's current value on each run. Padding
                // is built with a_2.t using 8f and the mask 7, and the changed value 6 is passed
                // through.
                ComposeFunctions.ListHeader(
                    androidx.compose.foundation.layout.a_2.t(modifierCompanion, 0.0f, 0.0f, 0.0f, 8f, 7),
                    ((firstCapture as State<*>).value as SearchViewState).headerTitle,
                    ViewModelLambda(secondCapture as SearchViewModel, 4),
                    composer,
                    6,
                    0,
                )
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val c = composer as ComposerImpl
                    if (c.skipping()) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                // Same layout as case 12, but the tournament list state and view model are
                // captured in place of the search ones.
                ComposeFunctions.FilteredListHeader(
                    androidx.compose.foundation.layout.a_2.t(modifierCompanion, 0.0f, 0.0f, 0.0f, 8f, 7),
                    ((firstCapture as State<*>).value as TournamentListViewState).headerTitle,
                    TournamentListLambda(secondCapture as TournamentListViewModel, 0),
                    composer,
                    6,
                    0,
                )
            }
        }
    }

    /**
     * Casts the three untyped arguments and routes by caseIndex. Cases 0, 1, 2, 5, 6 and 17 return
     * a Modifier. Cases 3, 9 and 10 run inline. Cases 12 and 19 go to renderStickyHeader, and 15,
     * 16 and 18 go to renderLazyItem. Cases 4, 7, 8, 11, 13 and 14, plus any index not listed, go
     * to the PaddingValues overload. Every non-Modifier path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> return invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
            1 -> return invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
            2 -> return invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
            3 -> {
                // Applies the resolved typeface of a span style to a range of the text
                val spanStyle = p1 as SpanStyle
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = firstCapture as Spannable
                @Suppress("UNCHECKED_CAST")
                val resolveTypeface = secondCapture as Function4<Any?, Any?, Any?, Any?, Any?>
                val fontFamily = spanStyle.fontFamily
                // A missing weight falls back to FontWeight.Normal before resolution, so the
                // resolver always gets a weight.
                val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
                val fontStyle = spanStyle.fontStyle
                // A null font style is passed as FontStyle(0), and a null synthesis is passed as
                // FontSynthesis(1). The family is forwarded as is, possibly null.
                val fontStyleValue = FontStyle(if (fontStyle != null) fontStyle.value else 0)
                val fontSynthesis = spanStyle.fontSynthesis
                val fontSynthesisValue = if (fontSynthesis != null) fontSynthesis.value else 1
                // The resolver's result is cast to Typeface, so a resolver returning anything else
                // throws ClassCastException here.
                val typeface = resolveTypeface.invoke(
                    fontFamily,
                    fontWeight,
                    fontStyleValue,
                    FontSynthesis(fontSynthesisValue),
                ) as Typeface
                // Flag 33 is the platform value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span
                // does not grow when text is inserted at either end of start..end.
                spannable.setSpan(TypefaceSpan(typeface), start, end, 33)
                return Unit
            }
            4 -> {
                invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            5 -> return invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
            6 -> return invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
            7 -> {
                invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            8 -> {
                invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            // Case 9 ignores the first argument and the changed bits, and so never takes a skip
            // path. It draws a circular floating action button.
            9 -> {
                // Scroll-up floating action button
                val composer = p2 as Composer
                val noElevation = 0f
                // The elevation is built with all four values set to zero.
                val elevation = WidgetFunctions.fabElevation(
                    noElevation, noElevation, noElevation, noElevation, composer, 0,
                )
                val shape = Shapes.circle
                val color: Long
                // The colour depends on the global theme mode read when composing. Each branch
                // wraps its colour lookup in its own group key, so switching themes does not reuse
                // the other branch's slot.
                if (ThemeHolder.current == ThemeMode.LIGHT) {
                    val c = composer as ComposerImpl
                    color = ComposeSteps.colorResourceInGroup(c, 323079800, 2131100906, c, false)
                } else {
                    val c = composer as ComposerImpl
                    color = ComposeSteps.colorResourceInGroup(c, 323079855, 2131100907, c, false)
                }
                val c = composer as ComposerImpl
                // The click handler is rebuilt only when onScroll changed or nothing was
                // remembered yet. A change to the captured state alone keeps the earlier
                // FabClickLambda.
                c.startReplaceableGroup(1561294944)
                val onScroll = firstCapture as Function0<*>
                val scrollChanged = c.changed(onScroll)
                val state = secondCapture as MutableState<*>
                var click = c.rememberedValue()
                if (scrollChanged || click === Composers.Empty) {
                    click = FabClickLambda(onScroll, state)
                    c.updateRememberedValue(click)
                }
                val onClick = click as Function0<*>
                c.endGroup()
                // Passes the remembered click, the circle shape, the themed colour, the zero
                // elevation and FabContent as the content, with changed 12582912 and mask 38.
                FloatingButtons.floatingActionButton(
                    onClick, null, null, shape, color, 0L, elevation, FabContent.INSTANCE, c, 12582912, 38,
                )
                return Unit
            }
            // Case 10 shows sheet content. It tracks only the SheetState argument in the changed
            // bits before deciding whether to skip.
            10 -> {
                val sheetState = p1 as SheetState
                val composer = p2 as Composer
                var dirty = (p3 as Number).toInt()
                // If bits 1 to 3 (mask 0xe) are all zero, the argument's state is unknown: 4 is
                // added when sheetState changed and 2 when it did not.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(sheetState)) 4 else 2
                }
                // 0x5b covers bits 0, 1, 3, 4 and 6, so the test matches 18 only with bits 1 and 4
                // set. For example, dirty 18 (bit 4 plus unchanged) can skip, while dirty 20 (bit
                // 4 plus changed) masks to 16 and recomposes.
                if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The sheet's slot is moved from bits 1 to 3 into bits 7 to 9, the third
                    // argument. For example, dirty 4 becomes 4 shl 6 = 0x100, then masked with
                    // 0x380 and ORed with 0x208, giving 0x308.
                    ScreenFunctions.SheetContent(
                        firstCapture as SheetViewModel,
                        secondCapture as Function1<*, *>,
                        sheetState,
                        composer,
                        dirty shl 6 and 0x380 or 0x208,
                    )
                }
                return Unit
            }
            11 -> {
                invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            12 -> {
                renderStickyHeader(p1 as androidx.compose.foundation.lazy.a_2, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            13 -> {
                invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            14 -> {
                invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            15 -> {
                renderLazyItem(p1 as ItemScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            16 -> {
                renderLazyItem(p1 as ItemScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            17 -> return invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
            18 -> {
                renderLazyItem(p1 as ItemScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            19 -> {
                renderStickyHeader(p1 as androidx.compose.foundation.lazy.a_2, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                // Any caseIndex not matched above, including indexes of 20 or more, is treated as
                // padded screen content and handled by the PaddingValues overload's last branch.
                invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Draws padded screen content for cases 4, 7, 8, 11, 13 and 14, with every other index drawing
     * the update screen. Each branch first works out the padding's changed state, then may skip,
     * then reads the captured view model and state.
     */
    fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        when (caseIndex) {
            // Case 4 shows a text page: the captured string and page view model are passed with
            // the padding.
            4 -> {
                var dirty = changed
                // Same changed-bit step as elsewhere. With changed 0 and unchanged padding, dirty
                // becomes 2. It masks to 2, not 18, so the body runs.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                // Skipping needs bit 4 as well as the unchanged mark. For example, changed 16 with
                // unchanged padding gives 18 and may skip, while changed padding gives 20 and
                // recomposes.
                if ((dirty and 0x5b) == 18) {
                    val c = composer as ComposerImpl
                    if (c.skipping()) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                // The padding slot (bits 1 to 3) is shifted into the second argument's slot. For
                // dirty 18: 18 shl 3 is 0x90, masked with 0x70 gives 0x10, ORed with 0x200 gives
                // 0x210.
                ScreenFunctions.TextPageContent(
                    firstCapture as String,
                    padding,
                    secondCapture as PageViewModel,
                    composer,
                    dirty shl 3 and 0x70 or 0x200,
                )
            }
            7 -> {
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                if ((dirty and 0x5b) == 18) {
                    val c = composer as ComposerImpl
                    if (c.skipping()) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                // Case 7: the form state is read twice, once for the content and once for the
                // loading flag, so both use the value current at composition.
                val state = secondCapture as State<*>
                // Forwards only the padding's bits (mask 0xe) in the first slot, together with
                // 0x40.
                ScreenFunctions.FormContent(
                    padding,
                    state.value as FormViewState,
                    firstCapture as FormViewModel,
                    composer,
                    dirty and 0xe or 0x40,
                )
                // The preloader is drawn after the form, not in place of it, so the form stays
                // composed underneath while loading.
                if ((state.value as FormViewState).loading) {
                    PreLoaderKt.PreLoaderContent_dhasg_w(null, composer, 0, 1)
                }
            }
            8 -> {
                // Same changed-bit step as the other branches, written as an expression.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val c = composer as ComposerImpl
                    if (c.skipping()) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                // Group -2127485198 wraps the optional list. The loading check runs after the
                // group closes, so it happens whether or not a list was shown.
                val c = composer as ComposerImpl
                c.startReplaceableGroup(-2127485198)
                val state = firstCapture as State<*>
                // The list is drawn only for a non-null, non-empty item collection. Null or empty
                // items leave the group empty.
                val items = (state.value as ListViewState).items as Collection<*>?
                if (items != null && !items.isEmpty()) {
                    // The items are read from the state a second time, and the null check is
                    // repeated on that value before use.
                    val list = (state.value as ListViewState).items
                    if (list != null) {
                        val viewModel = secondCapture as ListViewModel
                        // The list modifier is built from a_2.o with the incoming padding, then
                        // combined with d_2.c.
                        val listModifier = androidx.compose.foundation.layout.a_2.o(ModifierCompanion.INSTANCE, padding)
                            .then(androidx.compose.foundation.layout.d_2.c)
                        val spacing = 8f
                        val arrangement = Arrangements.spacedBy(spacing)
                        val verticalPadding = 16f
                        // Content padding is 8f horizontally and 16f vertically, with 8f spacing
                        // between items. Items are supplied by ListItemsLambda with index 22, the
                        // list and the view model.
                        WidgetFunctions.lazyColumn(
                            listModifier, null, PaddingValuesImpl(spacing, verticalPadding, spacing, verticalPadding),
                            false, arrangement, null, null, false, ListItemsLambda(22, list, viewModel), c, 24576, 234,
                        )
                    }
                }
                c.endGroup()
                if ((state.value as ListViewState).loading) {
                    PreLoaderKt.PreLoaderContent_dhasg_w(null, c, 0, 1)
                }
            }
            // Case 11: the profile content is drawn only once the state reports loaded. The
            // preloader depends on a separate loading flag, so both can be shown together or
            // neither.
            11 -> {
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                if ((dirty and 0x5b) == 18) {
                    val c = composer as ComposerImpl
                    if (c.skipping()) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                val c = composer as ComposerImpl
                // Group 1174370480 surrounds the conditional content, so its slots stay aligned
                // whether loaded is true or false.
                c.startReplaceableGroup(1174370480)
                val state = secondCapture as State<*>
                if ((state.value as ProfileInfoViewState).loaded) {
                    val value = state.value as ProfileInfoViewState
                    val viewModel = firstCapture as ProfileInfoViewModel
                    // Navigation is passed as a reference to the view model's navigate method. The
                    // view model itself is also passed, with the padding bits ORed with 0x1040.
                    ScreenFunctions.ProfileInfoContent(
                        padding,
                        value,
                        NavigateReference(
                            1, viewModel, ProfileInfoViewModel::class.java, "navigate",
                            "navigate(Lcom/pelrenor/ui/profile/personal/info/ProfileInfoNavAction;)V", 0,
                        ),
                        viewModel,
                        c,
                        dirty and 0xe or 0x1040,
                    )
                }
                c.endGroup()
                if ((state.value as ProfileInfoViewState).loading) {
                    PreLoaderKt.PreLoaderContent_dhasg_w(null, c, 0, 1)
                }
            }
            // Case 13 reads the items, edit state, input text and input type from the current
            // personal data state in one composition pass.
            13 -> {
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                if ((dirty and 0x5b) == 18) {
                    val c = composer as ComposerImpl
                    if (c.skipping()) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                val state = secondCapture as State<*>
                val items = (state.value as PersonalDataViewState).items
                val editState = (state.value as PersonalDataViewState).editState
                val inputText = (state.value as PersonalDataViewState).inputText
                val inputType = (state.value as PersonalDataViewState).inputType
                val viewModel = firstCapture as PersonalDataViewModel
                // Six adapters with indexes 0 to 5 form the PersonalDataActions bundle. A seventh
                // adapter with index 6 is passed separately. Every adapter wraps the same view
                // model and is created anew on each run.
                val event0 = PersonalDataEventAdapter(viewModel, 0)
                val event1 = PersonalDataEventAdapter(viewModel, 1)
                val event2 = PersonalDataEventAdapter(viewModel, 2)
                val event3 = PersonalDataEventAdapter(viewModel, 3)
                val event4 = PersonalDataEventAdapter(viewModel, 4)
                val event5 = PersonalDataEventAdapter(viewModel, 5)
                ScreenFunctions.PersonalDataContent(
                    padding, items, editState, inputText, inputType,
                    PersonalDataActions(event0, event1, event2, event3, event4, event5),
                    PersonalDataEventAdapter(viewModel, 6), composer, dirty and 0xe or 0x40,
                )
                // The loading check reads the state again after the content, so the preloader
                // reflects the same composition pass.
                if ((state.value as PersonalDataViewState).loading) {
                    PreLoaderKt.PreLoaderContent_dhasg_w(null, composer, 0, 1)
                }
            }
            // Case 14: the security content gets two SecurityAction wrappers, indexes 0 and 1, on
            // the captured view model, and only the padding bits.
            14 -> {
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                if ((dirty and 0x5b) == 18) {
                    val c = composer as ComposerImpl
                    if (c.skipping()) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                val viewModel = firstCapture as SecurityViewModel
                DesignFunctions.SecurityContent(
                    padding,
                    SecurityAction(viewModel, 0),
                    SecurityAction(viewModel, 1),
                    composer,
                    dirty and 0xe,
                )
                // Only the second capture's loading flag is read. The state does not otherwise
                // feed the content call.
                if (((secondCapture as State<*>).value as SecurityViewState).loading) {
                    PreLoaderKt.PreLoaderContent_dhasg_w(null, composer, 0, 1)
                }
            }
            else -> {
                // Update screen: reached for caseIndex values that are not matched earlier.
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                if ((dirty and 0x5b) == 18) {
                    val c = composer as ComposerImpl
                    if (c.skipping()) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                // The downloading flag and the progress are read from the current state and passed
                // with a reference to the view model's download method.
                val state = secondCapture as State<*>
                val downloading = (state.value as UpdateViewState).downloading
                val progress = (state.value as UpdateViewState).progress
                val viewModel = firstCapture as UpdateViewModel
                WidgetFunctions.UpdateContent(
                    padding,
                    downloading,
                    progress,
                    UpdateFunctionReference(0, viewModel, UpdateViewModel::class.java, "download", "download()V", 0),
                    composer,
                    dirty and 0xe,
                )
            }
        }
    }

    /**
     * Builds a modifier for cases 0, 1, 2, 5 and 6, with every other index, in practice 17,
     * building the tournament selection modifier. Every branch opens an outer group and closes it
     * just before returning. Cases 0 to 2 do not use the incoming modifier argument.
     */
    operator fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // An empty slot marker: a remembered slot equal to it means nothing has been stored there
        // yet.
        val empty = Composers.Empty
        when (caseIndex) {
            // Case 0: a null captured indication falls back to NoIndication.INSTANCE. Its
            // remembered instance is wrapped in an IndicationModifier, which is rebuilt only when
            // that instance changes.
            0 -> {
                val c = composer as ComposerImpl
                c.startReplaceableGroup(-353972293)
                val indication = firstCapture as Indication?
                val instance = (indication ?: NoIndication.INSTANCE)
                    .rememberUpdatedInstance(secondCapture as InteractionSource, c)
                c.startReplaceableGroup(1157296644)
                val instanceChanged = c.changed(instance)
                var remembered = c.rememberedValue()
                if (instanceChanged || remembered === empty) {
                    remembered = IndicationModifier(instance)
                    c.updateRememberedValue(remembered)
                }
                c.endGroup()
                val indicationModifier = remembered as IndicationModifier
                // Closes group -353972293 after the inner group 1157296644. Reversing these two
                // calls would unbalance the composer.
                c.endGroup()
                return indicationModifier
            }
            // Case 1 builds a press-tracking modifier from a remembered coroutine scope, a
            // remembered press state and the captured callback and interaction source.
            1 -> {
                val c = composer as ComposerImpl
                c.startReplaceableGroup(-102778667)
                c.startReplaceableGroup(773894976)
                c.startReplaceableGroup(-492369756)
                // The coroutine scope is created only when the slot is empty and is then held
                // through a ScopeCanceller. Later passes reuse the stored holder.
                val rememberedScope = c.rememberedValue()
                val scopeHolder = if (rememberedScope === empty) {
                    ComposeOutlines.rememberScopeCanceller(
                        RuntimeFunctions.createCompositionCoroutineScope(kotlin.coroutines.i_2.d, c),
                        c,
                    )
                } else {
                    rememberedScope
                }
                c.endGroup()
                val coroutineScope = (scopeHolder as ScopeCanceller).coroutineScope
                // Ends the scope group and reads the next remembered slot. When that slot is
                // empty, a new state holding null, compared structurally, is stored.
                var rememberedPress = ComposeOutlines.endThenRemembered(c, false, -492369756)
                if (rememberedPress === empty) {
                    rememberedPress = ComposeFunctions.mutableStateOf(null, StructuralEqualityPolicy.INSTANCE)
                    c.updateRememberedValue(rememberedPress)
                }
                c.endGroup()
                val pressState = rememberedPress as MutableState<*>
                // The captured event callback is passed through rememberUpdatedState. The gesture
                // block receives this state object rather than the raw callback.
                val currentOnEvent = ComposeFunctions.rememberUpdatedState(firstCapture as Function1<*, *>, c)
                val interactionSource = secondCapture as MutableInteractionSource
                c.startReplaceableGroup(922652220)
                // The effect lambda is rebuilt if either the press state or the interaction source
                // changed, or if nothing was remembered yet.
                val inputsChanged = c.changed(pressState) or c.changed(interactionSource)
                var rememberedEffect = c.rememberedValue()
                if (inputsChanged || rememberedEffect === empty) {
                    rememberedEffect = EffectLambda(12, pressState, interactionSource)
                    c.updateRememberedValue(rememberedEffect)
                }
                val onDispose = rememberedEffect as Function1<*, *>
                c.endGroup()
                // The disposable effect is keyed on the interaction source and runs the remembered
                // EffectLambda built with index 12.
                RuntimeFunctions.DisposableEffect(interactionSource, onDispose, c)
                // pointerInput is applied to the companion, not to the incoming modifier, and is
                // keyed on the interaction source. The press gesture block gets the scope, press
                // state, source and the updated callback.
                val result = PointerInput.pointerInput(
                    ModifierCompanion.INSTANCE,
                    interactionSource,
                    PressGestureBlock(coroutineScope, pressState, interactionSource, currentOnEvent, null),
                )
                c.endGroup()
                return result
            }
            // Case 2 animates an offset toward a derived target and hands a value provider to the
            // captured modifier factory.
            2 -> {
                val c = composer as ComposerImpl
                c.startReplaceableGroup(759876635)
                val targetCalculation = firstCapture as Function0<*>
                val springSpec = MagnifierAnimation.spring
                // The derived target state is created once, from the captured calculation, and
                // stored in the first empty slot.
                var rememberedTarget = ComposeSteps.startGroupsRemembered(c, -1589795249, -492369756)
                if (rememberedTarget === empty) {
                    rememberedTarget = ComposeFunctions.derivedStateOf(targetCalculation)
                    c.updateRememberedValue(rememberedTarget)
                }
                c.endGroup()
                val targetValue = rememberedTarget as State<*>
                c.startReplaceableGroup(-492369756)
                // The Animatable starts at the target's current offset, read through its packed
                // value, with the magnifier visibility threshold and offset converter. It is
                // created only on first composition.
                var rememberedAnimatable = c.rememberedValue()
                if (rememberedAnimatable === empty) {
                    val packedTarget = (targetValue.value as Offset).packedValue
                    val initialOffset = Offset(packedTarget)
                    val threshold = MagnifierAnimation.visibilityThreshold
                    val thresholdOffset = Offset(threshold)
                    val converter = MagnifierAnimation.offsetConverter
                    rememberedAnimatable = Animatable(initialOffset, converter, thresholdOffset, 8)
                    c.updateRememberedValue(rememberedAnimatable)
                }
                c.endGroup()
                val animatable = rememberedAnimatable as Animatable
                // Keyed on Unit, so recomposition never restarts the effect through a key change.
                // The block receives the target state and the animatable.
                RuntimeFunctions.LaunchedEffect(Unit, MagnifierAnimationBlock(targetValue, animatable, null), c)
                val animationState = animatable.internalState
                c.endGroup()
                @Suppress("UNCHECKED_CAST")
                val modifierFactory = secondCapture as Function1<Any?, Any?>
                c.startReplaceableGroup(1227294510)
                val stateChanged = c.changed(animationState)
                var rememberedProvider = c.rememberedValue()
                // The provider lambda is rebuilt only when the animatable's internal state object
                // changes.
                if (stateChanged || rememberedProvider === empty) {
                    rememberedProvider = MagnifierLambda(animationState, 4)
                    c.updateRememberedValue(rememberedProvider)
                }
                val valueProvider = rememberedProvider as Function0<*>
                c.endGroup()
                // The captured factory turns the provider into the returned modifier. Any other
                // result type throws ClassCastException.
                val result = modifierFactory.invoke(valueProvider) as Modifier
                c.endGroup()
                return result
            }
            // Cases 5, 6 and the last branch build the same modifier. They differ only in the
            // captured pair and the click lambda type.
            5 -> {
                val c = composer as ComposerImpl
                // Reads a remembered interaction source, creating one through
                // rememberInteractionSource only when the slot is empty, then closes the inner
                // group.
                val remembered = ComposeSteps.startGroupsRemembered(c, 1647246017, -710106521)
                val interactionSource = (
                    if (remembered === empty) ComposeSteps.rememberInteractionSource(c) else remembered
                    ) as MutableInteractionSource
                c.endGroup()
                val actions = firstCapture as CardActions
                val item = secondCapture as CardItem
                // Passes the incoming modifier, the interaction source and a CardClickLambda built
                // from the actions, the item and index 6 to a_2.k, with the mask 28.
                val result = androidx.compose.foundation.a_2.k(
                    modifier, interactionSource, null, false, null, CardClickLambda(actions, item, 6), 28,
                )
                c.endGroup()
                return result
            }
            // Same as case 5, with game tile actions and a Game wrapped in a GameTileClickLambda
            // built with index 2.
            6 -> {
                val c = composer as ComposerImpl
                val remembered = ComposeSteps.startGroupsRemembered(c, 1647246017, -710106521)
                val interactionSource = (
                    if (remembered === empty) ComposeSteps.rememberInteractionSource(c) else remembered
                    ) as MutableInteractionSource
                c.endGroup()
                val actions = firstCapture as GameTileActions
                val game = secondCapture as Game
                val result = androidx.compose.foundation.a_2.k(
                    modifier, interactionSource, null, false, null, GameTileClickLambda(actions, game, 2), 28,
                )
                c.endGroup()
                return result
            }
            else -> {
                val c = composer as ComposerImpl
                val remembered = ComposeSteps.startGroupsRemembered(c, 1647246017, -710106521)
                val interactionSource = (
                    if (remembered === empty) ComposeSteps.rememberInteractionSource(c) else remembered
                    ) as MutableInteractionSource
                c.endGroup()
                val onSelect = firstCapture as Function1<*, *>
                val item = secondCapture as TournamentItem
                // Same as case 5, with the captured select callback and tournament item wrapped in
                // a SelectLambda built with index 20.
                val result = androidx.compose.foundation.a_2.k(
                    modifier, interactionSource, null, false, null, SelectLambda(20, onSelect, item), 28,
                )
                c.endGroup()
                return result
            }
        }
    }

    /**
     * Closes the innermost open group by calling end(false). Each startReplaceableGroup above
     * needs exactly one matching call.
     */
    private fun ComposerImpl.endGroup() {
        end(false)
    }
}
