/*
 * Renders one of six composable bodies of a profile screen, chosen by switchId, from a single
 * two-argument function object. The five untyped fields hold different values in each branch, and
 * each branch casts them to the types it needs. Branches 0, 1, 3, 4 and the default branch forward
 * those values to other composables with adjusted change flags. Branch 2 lays out an information
 * block in a constraint scope: title, subtitle, description, support card, link and image. Branch
 * 5 lays out one session row: device icon, device and location text, IP, optional online marker,
 * date and divider.
 */
@file:Suppress("UNCHECKED_CAST")

package app.profile.ui

import android.content.Context
import callbacks.ClickAction
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.data.network.retrofit.dto.response.Session
import com.pelrenor.uikit.views.button.SupportButtonKt
import com.pelrenor.uikit.views.divider.DividerKt
import com.pelrenor.uikit.views.textfield.phone.PhoneValue
import constraint.ConstraintScope
import constraintblocks.ConstrainBlocks
import dates.DateFormatter
import font.Weight
import itemselect.ItemSelection
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.text.x_2
import listscope.ItemScope
import materialtext.PrimaryText
import measuring.LayoutMeasurer
import modifier.ModifierRoot
import modifier.UiModifier
import org.joda.time.DateTime
import painters.GroupPainter
import plaintext.BasicAppText
import profileitems.ProfileItemList
import profilemodel.ProfileItemHandler
import profilemodel.ProfileItemState
import profilesupport.SupportIcon
import profilesupport.TitleBlock
import profileviews.ProfileViews
import runtime.ChangedFlags
import runtime.ComposerCompanion
import runtime.StateHolder
import runtime.UiComposer
import runtime.UiComposerImpl
import sessionconstraints.IconBlock
import sessionconstraints.SessionBlock
import textformat.LineDecoration
import textformat.TextAlignment
import textstyle.TextStyleSpec
import theme.ThemeAssets
import typography.AppTypography
import ui.UiHelpers

/**
 * Lambda is given arity 2, which matches the untyped invoke that receives the composer and the
 * change flags.
 */
class ProfileScreenLambda(changedBits: Int, switchId: Int, holder: Any?, viewModel: Any?, params: Any?, payload: Any?, action: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 to 5 have their own branches, and any other value,
     * including a negative one, falls to the phone-input branch.
     */
    val switchId: Int
    /**
     * holder and the four fields after it are untyped. For example, holder is a ProfileSection in
     * branch 0, a StateHolder in branches 2 and 5, and a PhoneValue in the default branch, so a
     * wrong switchId for the stored values fails with a ClassCastException.
     */
    val holder: Any?
    val viewModel: Any?
    val params: Any?
    val payload: Any?
    val action: Any?
    val changedBits: Int

    /**
     * Stores the arguments unchanged so that every later call of invoke reads the same captured
     * values.
     */
    init {
        this.switchId = switchId
        this.holder = holder
        this.viewModel = viewModel
        this.params = params
        this.payload = payload
        this.action = action
        this.changedBits = changedBits
    }

    // Content of a constraint layout; always created with changed bits 6.
    constructor(state: StateHolder?, scope: ConstraintScope?, measurer: LayoutMeasurer?, payload: Any?, action: Any?, switchId: Int) :
            this(6, switchId, state, scope, measurer, payload, action)

    /**
     * Untyped entry point: p1 must be a UiComposer and p2 any Number, which is narrowed to Int
     * before the typed overload runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as UiComposer, (p2 as Number).toInt())
        return Unit
    }

    /**
     * The changed argument takes part only in the skip checks of branches 2 and 5. The forwarding
     * branches derive their flags from the stored changedBits.
     */
    fun invoke(composer: UiComposer, changed: Int) {
        // A sentinel that means no value has been remembered yet. Every remember step compares to
        // it by identity.
        val empty = ComposerCompanion.empty
        val base = ModifierRoot.companion
        when (switchId) {
            0 -> {
                val section = holder as ProfileSection
                // Here bit 0 is set after ChangedFlags.update, while the other forwarding branches
                // set it before calling update.
                val flags = ChangedFlags.update(changedBits) or 1
                section.content(viewModel, params, payload, action, composer, flags)
            }

            1 -> {
                // Forwards the stored values as item scope, state, handler, context and callback
                // to the item list content.
                ProfileItemList.content(
                        holder as ItemScope?,
                        viewModel as ProfileItemState?,
                        params as ProfileItemHandler?,
                        payload as Context?,
                        action as Function1<Any?, Unit>?,
                        composer,
                        ChangedFlags.update(changedBits or 1)
                )
            }

            2 -> {
                // 0xb keeps bits 0, 1 and 3 of changed. For example, changed = 2 gives 2 and
                // allows skipping, while changed = 3 or 6 gives 3 or 2 respectively, so only
                // values whose kept bits equal exactly 2 reach the skipping() check.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                (holder as StateHolder).setValue(Unit)
                // viewModel holds the constraint scope here. reset is called before createRefs, so
                // the references are created from a reset scope on each pass that is not skipped.
                val scope = viewModel as ConstraintScope
                scope.reset()
                // Five references are read from the created bundle in order. A sixth is made
                // afterwards through the bundle's scope, cast back to ConstraintScope.
                val refs = scope.createRefs()
                val titleRef = refs.first()
                val subtitleRef = refs.second()
                val descriptionRef = refs.third()
                val supportRef = refs.fourth()
                val linkRef = refs.fifth()
                val imageRef = (refs.scope as ConstraintScope).createRef()
                // The title is the only element here that uses a fixed shared block instead of one
                // rebuilt from another reference.
                val titleModifier = ConstraintScope.constrainAs(base, titleRef, TitleBlock.instance)
                val titleStyle = TextStyleSpec(0L, UiHelpers.sp(54), Weight(700), null, 0L, null, 3, 0L, 16744441)
                val titleColor = ThemeAssets.primaryTextColor(composer)
                PrimaryText.render(UiHelpers.stringRes(2131887214, composer), titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 0, 0, 65528)
                val impl = composer as UiComposerImpl
                // Each literal group key is distinct, so the value remembered inside one group is
                // never read by another.
                impl.startReplaceGroup(975265884)
                val titleChanged = impl.changed(titleRef)
                var titleRemembered = impl.rememberedValue()
                // A new block is built on the first pass, when rememberedValue returns the
                // sentinel, or when titleRef has changed. Otherwise the remembered value is used.
                if (titleChanged || titleRemembered === empty) {
                    titleRemembered = ConstrainBlocks.create(titleRef, 13, impl)
                }
                val subtitleBlock = titleRemembered as Function1<Any?, Unit>?
                impl.endGroup(false)
                // The subtitle is constrained by the block built from titleRef. Each later element
                // follows the same chain: description from subtitleRef, support from
                // descriptionRef, link from supportRef and image from linkRef.
                val subtitleModifier = ConstraintScope.constrainAs(base, subtitleRef, subtitleBlock)
                val subtitleStyle = TextStyleSpec(0L, UiHelpers.sp(22), Weight(400), null, 0L, null, 0, 0L, 16777209)
                val subtitleColor = ThemeAssets.primaryTextColor(impl)
                PrimaryText.render(UiHelpers.stringRes(2131887215, impl), subtitleModifier, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, subtitleStyle, impl, 0, 1572864, 65528)
                impl.startReplaceGroup(975266415)
                val subtitleChanged = impl.changed(subtitleRef)
                val subtitleRemembered = impl.rememberedValue()
                // The same remember check, now keyed on subtitleRef, with tag 14 passed to
                // ConstrainBlocks.create.
                val descriptionBlock = (if (subtitleChanged || subtitleRemembered === empty) ConstrainBlocks.create(subtitleRef, 14, impl) else subtitleRemembered) as Function1<Any?, Unit>?
                impl.endGroup(false)
                val descriptionModifier = ConstraintScope.constrainAs(base, descriptionRef, descriptionBlock)
                val descriptionStyle = TextStyleSpec(0L, UiHelpers.sp(16), Weight(400), null, UiHelpers.sp(3), null, 3, 0L, 16744313)
                val descriptionColor = ThemeAssets.secondaryTextColor(impl)
                PrimaryText.render(UiHelpers.stringRes(2131887212, impl), descriptionModifier, descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, descriptionStyle, impl, 0, 0, 65528)
                impl.startReplaceGroup(975267128)
                val descriptionChanged = impl.changed(descriptionRef)
                val descriptionRemembered = impl.rememberedValue()
                // Keyed on descriptionRef with tag 15. The resulting block positions the support
                // card.
                val supportBlock = (if (descriptionChanged || descriptionRemembered === empty) ConstrainBlocks.create(descriptionRef, 15, impl) else descriptionRemembered) as Function1<Any?, Unit>?
                impl.endGroup(false)
                val supportConstrained = ConstraintScope.constrainAs(base, supportRef, supportBlock)
                val padding = 16f
                val supportModifier = androidx.compose.foundation.layout.a_2.p(supportConstrained, padding)
                val supportTitle = UiHelpers.stringRes(2131887205, impl)
                val supportText = UiHelpers.stringRes(2131887206, impl)
                val supportButtonText = UiHelpers.stringRes(2131887196, impl)
                impl.startReplaceGroup(975267493)
                // In this branch payload is the support click callback. It may be null, because
                // the cast is to a nullable type.
                val onSupportClick = payload as Function0<Unit>?
                val supportClickChanged = impl.changed(onSupportClick)
                var supportClick = impl.rememberedValue()
                // Unlike the block groups above, this group stores the new ClickAction with
                // updateRememberedValue. Later passes therefore reuse the same wrapper until
                // impl.changed reports a different callback.
                if (supportClickChanged || supportClick === empty) {
                    supportClick = ClickAction(onSupportClick, 18)
                    impl.updateRememberedValue(supportClick)
                }
                val supportAction = supportClick as Function0<Unit>?
                impl.endGroup(false)
                // The three texts read from string resources just above are passed here, with the
                // wrapped callback and SupportIcon.instance as the icon.
                SupportButtonKt.SupportLayout(supportModifier, false, supportAction, SupportIcon.instance, supportButtonText, supportTitle, supportText, 2131231161, 2131231398,
                        "https://t.me/ExampleSupportBot", impl, 805309440, 2)
                impl.startReplaceGroup(975268389)
                val supportRefChanged = impl.changed(supportRef)
                val supportRemembered = impl.rememberedValue()
                // Keyed on supportRef with tag 16. This block positions the link text.
                val linkBlock = (if (supportRefChanged || supportRemembered === empty) ConstrainBlocks.create(supportRef, 16, impl) else supportRemembered) as Function1<Any?, Unit>?
                impl.endGroup(false)
                val linkConstrained = ConstraintScope.constrainAs(base, linkRef, linkBlock)
                impl.startReplaceGroup(975268676)
                // In this branch action is the link click callback. It is wrapped and remembered
                // exactly as the support callback is, with tag 19 instead of 18.
                val onLinkClick = action as Function0<Unit>?
                val linkClickChanged = impl.changed(onLinkClick)
                var linkClick = impl.rememberedValue()
                if (linkClickChanged || linkClick === empty) {
                    linkClick = ClickAction(onLinkClick, 19)
                    impl.updateRememberedValue(linkClick)
                }
                val linkAction = linkClick as Function0<Unit>?
                impl.endGroup(false)
                val linkModifier = androidx.compose.foundation.a_2.l(linkConstrained, false, linkAction, 7)
                // The link style is built by TextStyleSpec.derive with an underline decoration,
                // and it takes its typography from AppTypography.link.
                val linkStyle = TextStyleSpec.derive(0, 16773119, 0L, 0L, 0L, 0L, null, AppTypography.link(x_2.a), null, null, null, LineDecoration.underline)
                val linkColor = ThemeAssets.accentColor(impl)
                // The link is the only text in this branch rendered with an explicit
                // TextAlignment(3).
                PrimaryText.render(UiHelpers.stringRes(2131887216, impl), linkModifier, linkColor, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0,
                        false, 0, 0, null, linkStyle, impl, 0, 0, 65016)
                val imageSized = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.g(base,
                        1.77f), 1.0f), padding)
                impl.startReplaceGroup(975269323)
                val linkRefChanged = impl.changed(linkRef)
                val linkRemembered = impl.rememberedValue()
                // Keyed on linkRef with tag 17. The image modifier built above is then constrained
                // with this block.
                val imageBlock = (if (linkRefChanged || linkRemembered === empty) ConstrainBlocks.create(linkRef, 17, impl) else linkRemembered) as Function1<Any?, Unit>?
                impl.endGroup(false)
                val imageModifier = ConstraintScope.constrainAs(imageSized, imageRef, imageBlock)
                androidx.compose.foundation.a_2.c(ThemeAssets.painter(2131231526, impl), "", imageModifier, null, null, 0.0f, null, impl,
                        56, 120)
            }

            3 -> {
                // Forwards modifier, Long, list, selection and String values to the list section.
                // Any null value passes through, because every cast is nullable.
                ProfileViews.listSection(
                        holder as UiModifier?,
                        viewModel as Long?,
                        params as List<*>?,
                        payload as ItemSelection?,
                        action as String?,
                        composer,
                        ChangedFlags.update(changedBits or 1)
                )
            }

            4 -> {
                // Forwards a Profile and four callbacks to the profile header: two taking one
                // argument and two taking none.
                UiHelpers.profileHeader(
                        holder as Profile?,
                        viewModel as Function1<Any?, Unit>?,
                        params as Function1<Any?, Unit>?,
                        payload as Function0<Unit>?,
                        action as Function0<Unit>?,
                        composer,
                        ChangedFlags.update(changedBits or 1)
                )
            }

            5 -> {
                // The same skip check as branch 2. If the composer is skipping, the whole session
                // row is left as previously composed.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                (holder as StateHolder).setValue(Unit)
                val scope = viewModel as ConstraintScope
                scope.reset()
                val refs = scope.createRefs()
                val iconRef = refs.first()
                val deviceRef = refs.second()
                val ipRef = refs.third()
                val onlineRef = refs.fourth()
                val dateRef = refs.fifth()
                val dividerRef = (refs.scope as ConstraintScope).createRef()
                // payload must be a non-null Session here. The cast is not nullable, so null fails
                // with an exception.
                val session = payload as Session
                // Lowercasing with Locale.ROOT makes the match independent of the device locale. A
                // null device gives a null key and takes the else branch.
                val deviceKey = session.device?.lowercase(Locale.ROOT)
                // Each case loads its icon under its own group key. For example, "Android" becomes
                // "android" and selects the first resource.
                val icon = when (deviceKey) {
                    "android" -> {
                        val deviceComposer = composer as UiComposerImpl
                        GroupPainter.load(deviceComposer, -363333414, 2131231123, deviceComposer, false)
                    }
                    "ios" -> {
                        val deviceComposer = composer as UiComposerImpl
                        GroupPainter.load(deviceComposer, -363333354, 2131231125, deviceComposer, false)
                    }
                    "desktop" -> {
                        val deviceComposer = composer as UiComposerImpl
                        GroupPainter.load(deviceComposer, -363333292, 2131231201, deviceComposer, false)
                    }
                    "mobile" -> {
                        val deviceComposer = composer as UiComposerImpl
                        GroupPainter.load(deviceComposer, -363333229, 2131231334, deviceComposer, false)
                    }
                    else -> {
                        val deviceComposer = composer as UiComposerImpl
                        // Unknown or null devices use the same drawable resource as "mobile" but
                        // under a different group key.
                        GroupPainter.load(deviceComposer, -363333172, 2131231334, deviceComposer, false)
                    }
                }
                // Plain concatenation. For example, device "Android", city "Paris" and country
                // "France" produce "Android Paris, France".
                val deviceText = session.device + " " + session.city + ", " + session.country
                val ipText = "IP: " + session.ip
                // createdUnix must be non-null. The non-null assertion throws before anything in
                // this row is drawn.
                val createdUnix = session.createdUnix!!
                // The stored seconds are multiplied by 1000 because DateTime takes milliseconds.
                // For example, 60 becomes 60000, one minute after the epoch.
                val time = DateTime(1000 * createdUnix)
                // The icon is placed with the shared IconBlock instance. It is the anchor that the
                // device text and online marker are constrained to.
                androidx.compose.foundation.a_2.c(icon, "",
                        androidx.compose.foundation.layout.d_2.m(ConstraintScope.constrainAs(base, iconRef, IconBlock.instance), 20f), null, null, 0.0f,
                        null, composer, 56, 120)
                val impl = composer as UiComposerImpl
                impl.startReplaceGroup(-363332544)
                val iconChanged = impl.changed(iconRef)
                var deviceRemembered = impl.rememberedValue()
                if (iconChanged || deviceRemembered === empty) {
                    // The device text block is derived from iconRef with tag 1 and rebuilt only
                    // when iconRef changes.
                    deviceRemembered = SessionBlock(iconRef, 1)
                    impl.updateRememberedValue(deviceRemembered)
                }
                val deviceBlock = deviceRemembered as Function1<Any?, Unit>?
                impl.endGroup(false)
                val deviceModifier = ConstraintScope.constrainAs(base, deviceRef, deviceBlock)
                // One text kind value feeds every AppTypography call in this branch, so body and
                // caption styles come from the same source.
                val textKind = x_2.a
                val deviceStyle = AppTypography.body(textKind)
                BasicAppText.render(deviceText, deviceModifier, ThemeAssets.titleColor(impl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, deviceStyle,
                        impl, 0, 0, 65528)
                impl.startReplaceGroup(-363332216)
                val deviceChanged = impl.changed(deviceRef)
                var ipRemembered = impl.rememberedValue()
                if (deviceChanged || ipRemembered === empty) {
                    // The IP line is constrained through a block built from deviceRef with tag 2.
                    ipRemembered = SessionBlock(deviceRef, 2)
                    impl.updateRememberedValue(ipRemembered)
                }
                val ipBlock = ipRemembered as Function1<Any?, Unit>?
                impl.endGroup(false)
                val ipModifier = ConstraintScope.constrainAs(base, ipRef, ipBlock)
                val ipStyle = AppTypography.caption(textKind)
                BasicAppText.render(ipText, ipModifier, ThemeAssets.subtitleColor(impl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ipStyle,
                        impl, 0, 0, 65528)
                // This outer group is started and ended whether or not the session is online, so
                // the conditional inner group always sits inside a group with a fixed key.
                impl.startReplaceGroup(-363331960)
                // A null online value counts as offline, and the marker is then not drawn.
                if (session.online == true) {
                    impl.startReplaceGroup(-363331835)
                    val iconChangedForOnline = impl.changed(iconRef)
                    var onlineRemembered = impl.rememberedValue()
                    if (iconChangedForOnline || onlineRemembered === empty) {
                        // The online marker is also keyed on iconRef, with tag 3, so it is
                        // positioned relative to the icon rather than the text.
                        onlineRemembered = SessionBlock(iconRef, 3)
                        impl.updateRememberedValue(onlineRemembered)
                    }
                    val onlineBlock = onlineRemembered as Function1<Any?, Unit>?
                    impl.endGroup(false)
                    val onlineModifier = ConstraintScope.constrainAs(base, onlineRef, onlineBlock)
                    val onlineStyle = AppTypography.body(textKind)
                    BasicAppText.render("online", onlineModifier, ThemeAssets.successColor(impl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, onlineStyle, impl, 6, 0, 65528)
                }
                impl.endGroup(false)
                impl.startReplaceGroup(-363331475)
                val ipChanged = impl.changed(ipRef)
                var dateRemembered = impl.rememberedValue()
                // The date block is built from ipRef with tag 4.
                if (ipChanged || dateRemembered === empty) {
                    dateRemembered = SessionBlock(ipRef, 4)
                    impl.updateRememberedValue(dateRemembered)
                }
                val dateBlock = dateRemembered as Function1<Any?, Unit>?
                impl.endGroup(false)
                val dateModifier = ConstraintScope.constrainAs(base, dateRef, dateBlock)
                // In this branch action is the date formatter. A null result from format makes the
                // later non-null assertion throw.
                val dateText = (action as DateFormatter).format(time)
                val dateStyle = AppTypography.caption(textKind)
                val dateColor = ThemeAssets.subtitleColor(impl)
                BasicAppText.render(dateText!!, dateModifier, dateColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle, impl, 0, 0,
                        65528)
                impl.startReplaceGroup(-363331064)
                val ipChangedForDivider = impl.changed(ipRef)
                var dividerRemembered = impl.rememberedValue()
                // The divider is also keyed on ipRef, with tag 5. Its group key differs from the
                // date group, so the two remembered blocks stay separate.
                if (ipChangedForDivider || dividerRemembered === empty) {
                    dividerRemembered = SessionBlock(ipRef, 5)
                    impl.updateRememberedValue(dividerRemembered)
                }
                val dividerBlock = dividerRemembered as Function1<Any?, Unit>?
                impl.endGroup(false)
                // The divider uses the sixth reference, the one created after the five-reference
                // bundle.
                DividerKt.GradientDivider(ConstraintScope.constrainAs(base, dividerRef, dividerBlock), null, impl, 0, 2)
            }

            else -> {
                // Reached for every switchId other than 0 to 5. It forwards a phone value, a
                // String, a list and two callbacks to the phone input.
                ProfileViews.phoneInput(
                        holder as PhoneValue?,
                        viewModel as String?,
                        params as List<*>?,
                        payload as Function1<Any?, Unit>?,
                        action as Function1<Any?, Unit>?,
                        composer,
                        ChangedFlags.update(changedBits or 1)
                )
            }
        }
    }
}
