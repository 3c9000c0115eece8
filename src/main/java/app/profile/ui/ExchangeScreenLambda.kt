/*
 * Draws one of fourteen screen fragments from a single Compose lambda class. The constructor
 * stores a kind code and four untyped arguments. `invoke` switches on the kind, casts the
 * arguments to the target composable's parameter types and forwards them, together with the
 * composer and adjusted change flags. Kind 6 is drawn inline as a level, exchange course and wager
 * table in a constraint area: it keeps each position rule in the composer between recompositions
 * and adds a badge only for levels 1 to 10.
 */
package app.profile.ui

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.d_2
import com.pelrenor.data.network.retrofit.dto.response.PinCoinsExchangeParams
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.data.network.retrofit.dto.response.Session
import com.pelrenor.data.network.retrofit.dto.response.VerificationCheckResult
import com.pelrenor.uikit.views.textfield.InputType
import common.ProfileCardModel
import common.RefConstraintLambdas
import composition.ComposeContext
import composition.ComposeContextImpl
import composition.ComposeFlags
import composition.ComposeMarkers
import composition.ValueHolder
import constraint.ConstraintArea
import exchange.ExchangeModel
import exchange.PairConstraintLambda
import forms.FormComposables
import info.InfoComposables
import inputs.FieldConfig
import kotlin.jvm.internal.Lambda
import kotlin.text.x_2
import layout.ContentScope
import layoutblocks.ExchangeConstraints
import listing.ListingCallbacks
import listing.ListingSection
import listing.ListingState
import models.FieldModel
import modifier.ModifierRoot
import modifier.UiModifier
import profile.ProfileComposables
import screens.ScreenComposables
import sessions.SessionActions
import textkit.TextKit
import theme.ThemeComposables
import typography.TypeStyles
import verify.VerificationModel

/**
 * Composable lambda shared by several screens; [kind] selects which content is drawn
 * with the four captured arguments.
 */
class ExchangeScreenLambda(
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : Lambda<Unit>(2), Function2<ComposeContext?, Int, Unit> {

    /**
     * Builds the table lambda. It fixes both `changedFlags` and `kind` to 6, so `invoke` always
     * takes branch 6, and that branch reads the `changed` argument rather than `changedFlags`.
     */
    constructor(
        state: ValueHolder?,
        area: ConstraintArea?,
        model: ExchangeModel?,
        params: PinCoinsExchangeParams?,
    ) : this(6, 6, state, area, model, params)

    /**
     * Arguments are cast without checks, so a value whose type does not fit the chosen kind fails
     * at its cast. Nullable casts pass null on to the target, while the non-null casts in kinds 0
     * and 6 do not accept null.
     */
    override fun invoke(composer: ComposeContext?, changed: Int) {
        when (kind) {
            0 -> {
                // Kind 0 delegates to the renderer held in `first` and passes the other three
                // values through unchanged.
                val renderer = first as ContentRenderer
                // Here 1 is ORed in after `updateChangedFlags`, while every other forwarding
                // branch ORs 1 into `changedFlags` before the call.
                val flags = 1 or ComposeFlags.updateChangedFlags(changedFlags)
                val last = fourth
                renderer.render(second, third, last, composer, flags)
            }
            // Kinds 1 to 5 pass `first` through `fourth` to their target in the order they were
            // stored, followed by the composer and flags.
            1 -> InfoComposables.InfoBlock(
                first as String?, second as String?, third as String?, fourth as String?,
                composer, ComposeFlags.updateChangedFlags(changedFlags or 1)
            )
            2 -> ProfileComposables.ActionRow(
                first as Function0<*>?, second as String?, third as String?, fourth as String?,
                composer, ComposeFlags.updateChangedFlags(changedFlags or 1)
            )
            3 -> ScreenComposables.ProfileCard(
                first as UiModifier?, second as ProfileCardModel?, third as Profile?, fourth as Function0<*>?,
                composer, ComposeFlags.updateChangedFlags(changedFlags or 1)
            )
            4 -> ProfileComposables.StateField(
                first as ValueHolder?, second as FieldModel?, third as String?, fourth as ContentScope?,
                composer, ComposeFlags.updateChangedFlags(changedFlags or 1)
            )
            5 -> ProfileComposables.ProfileField(
                first as ContentScope?, second as Profile?, third as String?, fourth as Function1<*, *>?,
                composer, ComposeFlags.updateChangedFlags(changedFlags or 1)
            )
            6 -> {
                // Level / exchange course / wager table with the level badge
                if ((changed and 0xb) == 2) {
                    // The body is skipped only when the tested bits of `changed` equal 2 and the
                    // composer reports that it is skipping. In that case the table is left as
                    // previously composed and nothing below runs.
                    val skipping = composer as ComposeContextImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                (first as ValueHolder).setValue(Unit)
                // The area is reset before any ref is created, so every pass that is not skipped
                // takes its refs after the reset. The holder write just above also happens on each
                // such pass.
                val area = second as ConstraintArea
                area.reset()
                // `createRefs` supplies five refs through `component1` to `component5`. The wager
                // value and icon refs are two extra refs requested from the same owner area.
                val refs = area.createRefs()
                val levelTitleRef = refs.component1()
                val levelValueRef = refs.component2()
                val courseTitleRef = refs.component3()
                val courseValueRef = refs.component4()
                val wagerTitleRef = refs.component5()
                val wagerValueRef = (refs.owner as ConstraintArea).createRef()
                val iconRef = (refs.owner as ConstraintArea).createRef()
                // A null `params` still draws the whole table, because the level, course and wager
                // texts fall back to empty strings.
                val params = fourth as PinCoinsExchangeParams?
                val currentLevel = params?.levelName ?: ""
                val coinsCount = params?.exchangeCourse ?: ""
                // The wager gets an x prefix, so a wager of 3 shows as x3. A null wager shows an
                // empty string, not a lone x.
                val wager = params?.wager?.let { "x$it" } ?: ""
                // Only levels 1 to 10 map to a value for the badge. Null `params`, or any other
                // level such as 0 or 11, leaves `levelIcon` null, and no image is drawn.
                val levelIcon: Int? = when (params?.level) {
                    1 -> 2131231263
                    2 -> 2131231264
                    3 -> 2131231265
                    4 -> 2131231266
                    5 -> 2131231267
                    6 -> 2131231268
                    7 -> 2131231269
                    8 -> 2131231270
                    9 -> 2131231271
                    10 -> 2131231272
                    else -> null
                }
                val root = ModifierRoot.INSTANCE
                // Titles use `labelStyle` and `labelColor`, and values use `valueStyle` and
                // `valueColor`, all built from the same typography value.
                val levelTitleModifier = ConstraintArea.constrain(root, levelTitleRef, ExchangeConstraints.title)
                // The title text is looked up through the composer, so it is read during
                // composition on each pass that is not skipped.
                val levelTitle = ScreenComposables.stringRes(2131886828, composer)
                val typography = x_2.a
                val levelTitleStyle = TypeStyles.labelStyle(typography)
                TextKit.text(
                    levelTitle, levelTitleModifier, ThemeComposables.labelColor(composer), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, levelTitleStyle, composer, 0, 0, 65528
                )
                // Each cell after the first follows one pattern: open a group with a constant key,
                // check whether its anchor ref changed, then reuse the remembered rule. The rule
                // is rebuilt only when the anchor changed or nothing is remembered yet, which
                // `ComposeMarkers.empty` signals.
                val impl = composer as ComposeContextImpl
                impl.startGroup(-2096382246)
                val levelTitleChanged = impl.changed(levelTitleRef)
                val levelValueCached = impl.rememberedValue()
                val empty = ComposeMarkers.empty
                // The level value is anchored to the level title ref. The last argument to
                // `create` differs per cell, from 24 up to 28.
                val levelValueConstraints = (if (levelTitleChanged || levelValueCached === empty)
                    RefConstraintLambdas.create(levelTitleRef, 24, impl) else levelValueCached) as Function1<*, *>
                impl.endGroup(false)
                val levelValueModifier = ConstraintArea.constrain(root, levelValueRef, levelValueConstraints)
                val levelValueStyle = TypeStyles.valueStyle(typography)
                TextKit.text(
                    currentLevel, levelValueModifier, ThemeComposables.valueColor(impl), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, levelValueStyle, impl, 0, 0, 65528
                )
                impl.startGroup(-2096381824)
                // Cells are chained by anchor: course title to level title, course value and wager
                // title to course title, and wager value to wager title.
                val courseTitleChanged = impl.changed(levelTitleRef)
                val courseTitleCached = impl.rememberedValue()
                val courseTitleConstraints = (if (courseTitleChanged || courseTitleCached === empty)
                    RefConstraintLambdas.create(levelTitleRef, 25, impl) else courseTitleCached) as Function1<*, *>
                impl.endGroup(false)
                val courseTitleModifier = ConstraintArea.constrain(root, courseTitleRef, courseTitleConstraints)
                val courseTitle = ScreenComposables.stringRes(2131886829, impl)
                val courseTitleStyle = TypeStyles.labelStyle(typography)
                TextKit.text(
                    courseTitle, courseTitleModifier, ThemeComposables.labelColor(impl), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, courseTitleStyle, impl, 0, 0, 65528
                )
                impl.startGroup(-2096381386)
                // The course value rule depends only on the course title ref, so changes to other
                // refs reuse the cached rule.
                val courseValueChanged = impl.changed(courseTitleRef)
                val courseValueCached = impl.rememberedValue()
                val courseValueConstraints = (if (courseValueChanged || courseValueCached === empty)
                    RefConstraintLambdas.create(courseTitleRef, 26, impl) else courseValueCached) as Function1<*, *>
                impl.endGroup(false)
                val courseValueModifier = ConstraintArea.constrain(root, courseValueRef, courseValueConstraints)
                val courseValueStyle = TypeStyles.valueStyle(typography)
                TextKit.text(
                    coinsCount, courseValueModifier, ThemeComposables.valueColor(impl), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, courseValueStyle, impl, 0, 0, 65528
                )
                impl.startGroup(-2096380967)
                val wagerTitleChanged = impl.changed(courseTitleRef)
                val wagerTitleCached = impl.rememberedValue()
                val wagerTitleConstraints = (if (wagerTitleChanged || wagerTitleCached === empty)
                    RefConstraintLambdas.create(courseTitleRef, 27, impl) else wagerTitleCached) as Function1<*, *>
                impl.endGroup(false)
                val wagerTitleModifier = ConstraintArea.constrain(root, wagerTitleRef, wagerTitleConstraints)
                val wagerTitle = ScreenComposables.stringRes(2131886830, impl)
                val wagerTitleStyle = TypeStyles.labelStyle(typography)
                TextKit.text(
                    wagerTitle, wagerTitleModifier, ThemeComposables.labelColor(impl), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, wagerTitleStyle, impl, 0, 0, 65528
                )
                impl.startGroup(-2096380469)
                // The wager value is the last text cell, and its rule is keyed on the wager title
                // ref alone.
                val wagerValueChanged = impl.changed(wagerTitleRef)
                val wagerValueCached = impl.rememberedValue()
                val wagerValueConstraints = (if (wagerValueChanged || wagerValueCached === empty)
                    RefConstraintLambdas.create(wagerTitleRef, 28, impl) else wagerValueCached) as Function1<*, *>
                impl.endGroup(false)
                val wagerValueModifier = ConstraintArea.constrain(root, wagerValueRef, wagerValueConstraints)
                val wagerValueStyle = TypeStyles.valueStyle(typography)
                TextKit.text(
                    wager, wagerValueModifier, ThemeComposables.valueColor(impl), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, wagerValueStyle, impl, 0, 0, 65528
                )
                // This group is opened and closed whether or not a badge exists, so the group is
                // entered on every pass that reaches it.
                impl.startGroup(-156461304)
                if (levelIcon != null) {
                    // The badge size and its two-ref rule are computed only inside this branch, so
                    // a level without a badge skips both.
                    val iconSize = d_2.f(d_2.q(root, 70), 56)
                    impl.startGroup(-922300780)
                    // The icon rule depends on two refs, so it is rebuilt when either the level
                    // title ref or the wager title ref changed. Unlike the text cells, the new
                    // rule is stored back with `updateRememberedValue`.
                    val refsChanged = impl.changed(levelTitleRef) or impl.changed(wagerTitleRef)
                    var iconConstraints = impl.rememberedValue()
                    if (refsChanged || iconConstraints === empty) {
                        iconConstraints = PairConstraintLambda(levelTitleRef, wagerTitleRef, 4)
                        impl.updateRememberedValue(iconConstraints)
                    }
                    impl.endGroup(false)
                    // The icon modifier starts from the sized modifier rather than the plain root
                    // used for the text cells.
                    val iconModifier = ConstraintArea.constrain(iconSize, iconRef, iconConstraints as Function1<*, *>)
                    a_2.c(
                        ThemeComposables.painter(levelIcon, impl), "", iconModifier, null, null, 0.0f, null,
                        impl, 56, 120
                    )
                }
                // This closes the badge group opened before the null check, keeping starts and
                // ends paired on both paths.
                impl.endGroup(false)
            }
            // Kinds 7 to 11 forward in stored order, just like kinds 1 to 5.
            7 -> ScreenComposables.VerificationSection(
                first as ContentScope?, second as Profile?, third as VerificationCheckResult?,
                fourth as Function1<*, *>?, composer, ComposeFlags.updateChangedFlags(changedFlags or 1)
            )
            8 -> FormComposables.ListingList(
                first as ListingSection?, second as List<*>?, third as Function1<*, *>?, fourth as ListingCallbacks?,
                composer, ComposeFlags.updateChangedFlags(changedFlags or 1)
            )
            9 -> FormComposables.ListingContent(
                first as ContentScope?, second as ListingState?, third as Function1<*, *>?, fourth as ListingCallbacks?,
                composer, ComposeFlags.updateChangedFlags(changedFlags or 1)
            )
            10 -> ThemeComposables.SessionItem(
                first as ContentScope?, second as Session?, third as SessionActions?, fourth as Function0<*>?,
                composer, ComposeFlags.updateChangedFlags(changedFlags or 1)
            )
            // Kind 11 is the last forwarding kind before 12. Any kind above 12, or any negative
            // kind, reaches the else branch and draws `VerificationContent`.
            11 -> FormComposables.InputField(
                first as List<*>?, second as FieldConfig?, third as String?, fourth as InputType?,
                composer, ComposeFlags.updateChangedFlags(changedFlags or 1)
            )
            12 -> {
                // Kind 12 reorders its arguments: the callbacks in `third` and `fourth` come
                // before the strings in `first` and `second` in the call.
                val firstText = first as String?
                val secondText = second as String?
                ScreenComposables.DoubleInput(
                    third as Function1<*, *>?, fourth as Function1<*, *>?, firstText, secondText,
                    composer, ComposeFlags.updateChangedFlags(changedFlags or 1)
                )
            }
            else -> FormComposables.VerificationContent(
                first as ContentScope?, second as VerificationCheckResult?, third as VerificationModel?,
                fourth as Function0<*>?, composer, ComposeFlags.updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
