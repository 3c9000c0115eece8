/*
 * Packs three unrelated three-argument callbacks into one class, picked by the kind each
 * constructor fixes. Kind 0 moves a text field selection: it takes start, end and a flag, maps
 * offsets back through an OffsetMapping, validates them, and reports a new TextFieldValue through
 * the editor's onValueChange, returning true only when it did. Kind 1 composes gift box content
 * with an animated header, an empty state and a ticket list. Any other kind composes a tournament
 * screen of two nested columns with texts, a countdown timer, an optional button, an optional
 * message and an optional prize list.
 */
package app.form

import actions.TournamentClick
import androidx.compose.foundation.layout.LayoutHelpersKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.layout.LayoutKt
import callbacks.ThreeArgFunction
import checks.Checks
import com.pelrenor.data.network.retrofit.dto.response.GiftBox
import com.pelrenor.data.network.retrofit.dto.response.Ticket
import com.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult
import com.pelrenor.uikit.views.animation.AnimationKt
import com.pelrenor.uikit.views.button.PrimaryButtonsKt
import com.pelrenor.uikit.views.time.TimerKt
import com.pelrenor.uikit.views.time.TimerTexts
import common.ComposeHelpers
import font.FontWeight
import gifts.BonusStateValue
import gifts.GiftBoxActions
import gifts.GiftBoxComposables
import header.Headers
import helpers.UiHelpers
import input.OffsetMapping
import input.TextFieldValue
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlin.text.Typography
import layout.Arrangements
import layout.ColumnPolicies
import app.ui.compose.M3Text
import nav.ComposeGroups
import node.UiNodeFactory
import prizes.Prizes
import runtime.Applier
import runtime.BonusState
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerUtils
import runtime.MutableBonusState
import app.paging.InputState
import shared.GiftBoxLambda
import spacing.Spacers
import style.TextAlign
import tickets.TicketsContentLambda
import tournament.TournamentDetails
import app.tournament.details.TournamentActions
import typography.TypographyExt
import ui.Alignments
import modifier.ModifierCompanion

class PrizeContentLambda private constructor(
    val kind: Int,
    val state: Any?,
    val enabled: Boolean,
    val payload: Any?,
    val context: Any?,
    val extra: Any?,
) : Lambda<Any?>(3), ThreeArgFunction {

    /**
     * Kind 0: state holds the OffsetMapping, payload the current value, context the InputState and
     * extra the EditorHolder.
     */
    constructor(
        offsetMapping: OffsetMapping,
        enabled: Boolean,
        value: TextFieldValue,
        inputState: InputState,
        editor: EditorHolder,
    ) : this(0, offsetMapping, enabled, value, inputState, editor)

    /**
     * Kind 1: state holds the nullable gift box, payload the bonus state, context the actions and
     * extra the ticket list. enabled is passed on to the ticket content.
     */
    constructor(
        box: GiftBox?,
        bonusState: MutableBonusState,
        actions: GiftBoxActions,
        list: List<*>,
        enabled: Boolean,
    ) : this(1, box, enabled, bonusState, actions, list)

    /**
     * Kind 2: state holds the tournament, payload the nullable prizes result, context a Ref whose
     * element is read as the message text, and extra the actions.
     */
    constructor(
        tournament: TournamentDetails,
        result: TournamentPrizesResult?,
        enabled: Boolean,
        message: Ref.ObjectRef<*>,
        actions: TournamentActions,
    ) : this(2, tournament, enabled, result, message, actions)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 and p2 must be Numbers and p3 a Boolean, or the casts throw.
                var selectionStart = (p1 as Number).toInt()
                var selectionEnd = (p2 as Number).toInt()
                val clampPaste = p3 as Boolean
                // When p3 is false, both offsets are treated as transformed positions and mapped
                // to the original text. When p3 is true, they are used unchanged.
                if (!clampPaste) selectionStart = (state as OffsetMapping).transformedToOriginal(selectionStart)
                if (!clampPaste) selectionEnd = (state as OffsetMapping).transformedToOriginal(selectionEnd)
                // With enabled false, nothing is checked and false is returned.
                if (enabled) {
                    val value = payload as TextFieldValue
                    val selection = value.selection
                    // the packed selection keeps the start in the high and the end in the low 32 bits
                    if (selectionStart == (selection shr 32).toInt() &&
                        selectionEnd == (selection and 0xffffffffL).toInt()
                    ) {
                        // An unchanged selection is not reported again. For example, a current
                        // start 2 and end 5 against p1 2 and p2 5 returns false here.
                        return false
                    }
                    // The bounds check uses the ordered pair. On a five-character text, a reversed
                    // request of 4 to 2 passes as 2 to 4, while 3 to 7 fails because 7 exceeds the
                    // length 5.
                    val selectionStartT = min(selectionStart, selectionEnd)
                    val selectionEndT = max(selectionStart, selectionEnd)
                    if (selectionStartT < 0 || selectionEndT > value.annotatedString.text.length) {
                        (context as InputState).run {
                            // An out-of-range request also hides the toolbar and drops the handles
                            // before returning false.
                            setToolbarVisible(false)
                            setHandleMode(ClearMode.None)
                        }
                        return false
                    }

                    // Only an unclamped, non-empty range starts selection mode. A collapsed caret,
                    // or any request with p3 true, hides the toolbar and handles instead.
                    if (!clampPaste && selectionStart != selectionEnd) {
                        (context as InputState).startSelection(true)
                    } else {
                        (context as InputState).setToolbarVisible(false)
                        (context as InputState).setHandleMode(ClearMode.None)
                    }
                    (extra as EditorHolder).onValueChange.invoke(
                        TextFieldValue(
                            value.annotatedString,
                            ComposerUtils.textRange(selectionStart, selectionEnd),
                            null,
                        ),
                    )
                    // The reported value keeps the text and uses the unsorted start and end, so a
                    // reversed selection stays reversed. Its third argument is null.
                    return true
                } else {
                    return false
                }
            }

            // p1 is ignored here; p2 is the composer and p3 the changed mask.
            1 -> {
                val contentComposer = p2 as Composer
                val params = (p3 as Number).toInt()
                // Composition is skipped only when the bits under 0x51 equal exactly 0x10 and the
                // composer is skipping. Params 0x10 may therefore skip, while 0x11 or 0x50 always
                // compose.
                if ((params and 0x51) == 0x10 && (contentComposer as ComposerImpl).skipping) {
                    (contentComposer as ComposerImpl).skipToGroupEnd()
                } else {
                    val bonusState = payload as BonusState
                    // The header placeholder animates in and out with headerVisible.
                    AnimationKt.SlideVerticalScaleOutAnimation(
                        (bonusState.value as BonusStateValue).headerVisible,
                        GiftBoxComposables.placeholder,
                        contentComposer,
                        48,
                    )
                    val box = state as GiftBox?
                    val tickets: List<Ticket>? = box?.tickets
                    // The empty state needs a non-null box whose ticket list is non-null and
                    // empty, with the header hidden. A null box or null tickets shows neither this
                    // nor the ticket list.
                    val isTicketEmpty = box != null && tickets != null && tickets.isEmpty() &&
                        !(bonusState.value as BonusStateValue).headerVisible
                    val actions = context as GiftBoxActions
                    AnimationKt.SlideVerticalScaleOutAnimation(
                        isTicketEmpty,
                        ComposerUtils.composableLambda(contentComposer, -446205448, GiftBoxLambda(29, box, actions)),
                        contentComposer,
                        48,
                    )

                    if (box != null) {
                        val list = extra as List<*>
                        // The ticket list needs a non-empty ticket list with the header hidden, so
                        // its visibility flag and the empty state's are never both true.
                        AnimationKt.SlideHorizontallyAnimation(
                            (box.tickets as Collection<*>?)?.isNotEmpty() == true &&
                                !(bonusState.value as BonusStateValue).headerVisible,
                            ComposerUtils.composableLambda(
                                contentComposer,
                                -1815757073,
                                TicketsContentLambda(list, box, enabled, actions),
                            ),
                            contentComposer,
                            48,
                        )
                    }
                }

                // Kinds 1 and 2 both return Unit, whether or not composition was skipped.
                return Unit
            }

            else -> {
                val contentComposer = p2 as Composer
                val params = (p3 as Number).toInt()
                // Follows the same skip rule as kind 1.
                if ((params and 0x51) == 0x10 && (contentComposer as ComposerImpl).skipping) {
                    (contentComposer as ComposerImpl).skipToGroupEnd()
                } else {
                    val state = state as TournamentDetails
                    val result = payload as TournamentPrizesResult?
                    val isParticipating = context as Ref.ObjectRef<*>
                    val callback = extra as TournamentActions
                    val composer = contentComposer as ComposerImpl

                    // outer column
                    composer.startGroup(-483455358)
                    val modifier = ModifierCompanion.instance
                    val top = Arrangements.top
                    // The outer column stacks from the top with start alignment. The inner one
                    // uses the same top arrangement but centres its children horizontally.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.start, composer)
                    composer.startGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val nodeConstructor = UiNodeFactory.constructor
                    val content = LayoutKt.materializerOf(modifier)
                    // The applier check is computed once and reused for the inner column, since
                    // both nodes are emitted through the same composer.
                    val validApplier = composer.applier is Applier
                    if (!validApplier) {
                        Checks.invalidApplier()
                    }
                    composer.startReusableNode()
                    // A node is created while the composer is inserting new content and reused on
                    // recomposition. Its measure policy and locals are then written into it.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = UiNodeFactory.setMeasurePolicy
                    ComposerUtils.setNodeValue(composer, columnPolicy, setPolicy)
                    val setLocals = UiNodeFactory.setLocalMap
                    ComposerUtils.setNodeValue(composer, locals, setLocals)
                    val setKeyHash = UiNodeFactory.setKeyHash
                    // The compound key hash is written on insertion, or when the remembered value
                    // differs from the current hash. An unchanged node keeps its stored hash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeGroups.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeGroups.materialize(composer, content, composer, 0, 2058660585)

                    val type = state.type
                    // The header takes its title style from the tournament type, which also
                    // supplies the text colours used below.
                    Headers.TournamentHeader(0, 4, composer, null, state.title, type.titleStyle)
                    // 16 serves as the horizontal padding throughout, and also as the vertical gap
                    // before the message.
                    val horizontalPadding = 16f
                    // The inner column fills the full width, wraps its height and gets the same
                    // horizontal padding of 16.
                    val columnModifier = LayoutHelpersKt.paddingHorizontal(
                        SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(modifier), 1.0f),
                        horizontalPadding,
                        0.0f,
                        2,
                    )

                    // inner column
                    composer.startGroup(-483455358)
                    val innerPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.centerHorizontally, composer)
                    composer.startGroup(-1323940314)
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocals = composer.currentLocals()
                    val innerContent = LayoutKt.materializerOf(columnModifier)
                    if (!validApplier) {
                        Checks.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.setNodeValue(composer, innerPolicy, setPolicy)
                    ComposerUtils.setNodeValue(composer, innerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        ComposeGroups.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    ComposeGroups.materialize(composer, innerContent, composer, 0, 2058660585)

                    val descriptionModifier = LayoutHelpersKt.paddingHorizontal(modifier, horizontalPadding, 0.0f, 2)
                    val descriptionColor = type.accentColor(composer)
                    val descriptionStyle = TypographyExt.headlineStyle(Typography)
                    M3Text.Text(
                        state.shortDescription, descriptionModifier, descriptionColor, 0L, null, null, null, 0L, null,
                        TextAlign(3), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 65016,
                    )
                    // 24 separates the description, the headline and the timer label, and is used
                    // again after the columns close.
                    val sectionSpacing = 24f
                    LayoutHelpersKt.Spacer(SizeKt.height(modifier, sectionSpacing), composer)
                    val labelModifier = LayoutHelpersKt.paddingHorizontal(modifier, horizontalPadding, 0.0f, 2)
                    M3Text.Text(
                        ComposeHelpers.stringResource(2131887241, composer), labelModifier, type.textColor(composer),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TypographyExt.captionStyle(Typography), composer, 48, 0, 65528,
                    )
                    val headlineModifier = LayoutHelpersKt.paddingHorizontal(modifier, horizontalPadding, 0.0f, 2)
                    val headlineColor = type.accentColor(composer)
                    val headlineStyle = TypographyExt.subtitleStyle(Typography)
                    M3Text.Text(
                        state.headline, headlineModifier, headlineColor, 0L, null, FontWeight.emphasized, null, 0L,
                        null, TextAlign(3), 0L, 0, false, 0, 0, null, headlineStyle, composer, 196656, 0, 64984,
                    )
                    LayoutHelpersKt.Spacer(SizeKt.height(modifier, sectionSpacing), composer)
                    M3Text.Text(
                        ComposeHelpers.stringResource(type.labelRes, composer), null, type.textColor(composer), 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TypographyExt.captionStyle(Typography), composer, 0, 0, 65530,
                    )
                    // The timer receives four resource strings in a fixed order and counts toward
                    // state.deadline.
                    val texts = TimerTexts(
                        ComposeHelpers.stringResource(2131886327, composer),
                        ComposeHelpers.stringResource(2131886328, composer),
                        ComposeHelpers.stringResource(2131886329, composer),
                        ComposeHelpers.stringResource(2131886330, composer),
                    )
                    TimerKt.Timer(state.deadline, null, texts, null, composer, TimerTexts.`$stable` shl 6, 10)

                    // The conditional button sits in its own group, so the slot layout around it
                    // stays the same whether or not the button is emitted.
                    composer.startGroup(1822617615)
                    // The participation button is emitted only when enabled is true. Its click
                    // goes to TournamentClick, built with the actions and the tournament.
                    if (enabled) {
                        val buttonModifier =
                            ComposeGroups.spacedFullWidth(modifier, horizontalPadding, composer, modifier, 1.0f)
                        val onClick = TournamentClick(callback, state, 3)
                        PrimaryButtonsKt.BtnPrimaryMedium(
                            buttonModifier,
                            state.participButtonName,
                            0,
                            onClick,
                            false,
                            null,
                            0,
                            composer,
                            6,
                            0x74,
                        )
                    }
                    composer.endGroup(false)

                    composer.startGroup(1822617979)
                    // The message is shown only for a non-empty element. The element is read again
                    // as a String for display, with 56 in place of the usual 16 as horizontal
                    // padding.
                    if ((isParticipating.element as CharSequence).length > 0) {
                        LayoutHelpersKt.Spacer(SizeKt.height(modifier, horizontalPadding), composer)
                        UiHelpers.InfoMessage(
                            6,
                            4,
                            composer,
                            LayoutHelpersKt.paddingHorizontal(modifier, 56f, 0.0f, 2),
                            isParticipating.element as String,
                            false,
                        )
                    }
                    composer.endGroup(false)

                    // A 32 gap comes before the footnote, which uses the secondary text colour.
                    LayoutHelpersKt.Spacer(SizeKt.height(modifier, 32f), composer)
                    val footnoteColor = UiHelpers.secondaryTextColor(composer)
                    val footnoteStyle = TypographyExt.smallStyle(Typography)
                    M3Text.Text(
                        state.footnote, null, footnoteColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, footnoteStyle, composer, 0, 0, 65530,
                    )
                    // The spacer and prize list follow this endGroups call and come before the
                    // second one. Together with the final endGroup, that second call must balance
                    // the groups and nodes started above.
                    ComposeGroups.endGroups(composer, false, true, false, false)
                    Spacers.spacerWithGroup(modifier, sectionSpacing, composer, 338014350)
                    // The prize list needs a non-null result with a non-empty prizeList. The
                    // non-null assertion on result holds because a null result makes prizeList
                    // null.
                    val prizeList = result?.prizeList as Collection<*>?
                    if (prizeList != null && !prizeList.isEmpty()) {
                        Prizes.PrizeList(
                            result!!,
                            LayoutHelpersKt.paddingHorizontal(modifier, horizontalPadding, 0.0f, 2),
                            composer,
                            56,
                            0,
                        )
                    }
                    ComposeGroups.endGroups(composer, false, false, true, false)
                    composer.endGroup(false)
                }

                return Unit
            }
        }
    }
}
