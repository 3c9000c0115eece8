/*
 * Bundles up to four captured values with a selector and two flag words. When invoked with a
 * composer and an int, it dispatches on the selector to one of several composable calls, casting
 * the captured values to the types that call expects. The secondary constructors only reorder
 * their arguments into the first, second, third and receiver fields, so each call site must pair a
 * selector with argument types matching its branch, or a cast throws ClassCastException. Selector
 * 9 is handled inline and lays out a ticket card: a background image, then an icon and four texts
 * positioned by constraint references and chosen from the ticket's status and type.
 */
package app.ui.tickets

import G.M3_2
import G.N3_2
import G.N_2
import G.j2_2
import N.h0_2
import N.n_2
import N.t_2
import android.content.Context
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.d_2
import com.pelrenor.data.network.retrofit.dto.response.Bonus
import com.pelrenor.data.network.retrofit.dto.response.ChargeTicket
import com.pelrenor.data.network.retrofit.dto.response.Freespin
import com.pelrenor.ui.tournaments.model.Tournament
import constraints.RememberedConstraints
import containers.Containers
import dates.DateFormatter
import events.EventHandler
import freespins.FreespinComposables
import games.GameItem
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import navigation.Navigator
import screens.ScreenComposables
import state.ScreenState
import theme.ThemeKit
import app.tickets.ConstrainedLayoutBlock
import ticketcard.ReferenceConstraint
import ticketcard.TicketConstraints
import ticketlist.LinkedConstraint
import ticketlist.TicketsScreenState
import typography.TextStyles
import uikit.UiKit
import viewmodel.ScreenViewModel

/**
 * Composable lambda whose [modularity] selects which content it renders with the captured arguments.
 */
class TicketsContent private constructor(
    val modularity: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val receiver: Any?,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<n_2, Int, Unit> {

    /**
     * Fixes the selector at 11, which no numbered branch matches, so invoke reaches the else
     * branch. Navigator, modifier, viewModel and state land in first, second, third and receiver,
     * the slots that branch reads.
     */
    constructor(
        navigator: Navigator?,
        viewModel: ScreenViewModel?,
        modifier: Z.r_2?,
        state: ScreenState?,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(11, navigator, modifier, viewModel, state, changedFlags, defaultFlags)

    /**
     * Fixes the selector at 9 and changedFlags at 0. State, constraintScope and ticket go to
     * second, third and receiver, which the inline ticket layout casts to h0_2, U0.m_2 and
     * ChargeTicket.
     */
    constructor(
        state: h0_2?,
        constraintScope: U0.m_2?,
        screenState: TicketsScreenState?,
        ticket: ChargeTicket?,
        defaultFlags: Int
    ) : this(9, screenState, state, constraintScope, ticket, 0, defaultFlags)

    /**
     * The parameter named second comes first in the list but still goes to the second field, so
     * callers pass the second-slot value first; handler becomes receiver.
     */
    constructor(
        second: Any?,
        first: Any?,
        third: Any?,
        handler: EventHandler?,
        changedFlags: Int,
        defaultFlags: Int,
        modularity: Int
    ) : this(modularity, first, second, third, handler, changedFlags, defaultFlags)

    /**
     * onClick goes to first, which branches 0 and 2 to 8 cast to Function0, while second, third
     * and receiver keep their positions.
     */
    constructor(
        second: Any?,
        third: Any?,
        receiver: Any?,
        onClick: Function0<*>?,
        changedFlags: Int,
        defaultFlags: Int,
        modularity: Int
    ) : this(modularity, onClick, second, third, receiver, changedFlags, defaultFlags)

    /**
     * Passes all values straight through, with content as receiver, the slot that branches 0 to 3
     * cast to a two-argument function.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        content: Function2<*, *, *>?,
        changedFlags: Int,
        defaultFlags: Int,
        modularity: Int
    ) : this(modularity, first, second, third, content, changedFlags, defaultFlags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: n_2, p2: Int) {
        // Every branch except 9 ignores p2 and instead forwards changedFlags with bit 0 set via
        // t_2.K, plus defaultFlags; for example, changedFlags 6 becomes 7.
        when (modularity) {
            0 -> { Containers.container(first as Function0<Unit>, second as Z.r_2, third as ContainerStyle, receiver as Function2<n_2, Int, Unit>, p1, t_2.K(changedFlags or 1), defaultFlags) }
            1 -> { UiKit.themedContent(first as N_2, second as N3_2, third as j2_2, receiver as Function2<n_2, Int, Unit>, p1, t_2.K(changedFlags or 1), defaultFlags) }
            2 -> { K.o_2.b(first as Function0<Unit>, second as Z.r_2, third as S0.p_2, receiver as Function2<n_2, Int, Unit>, p1, t_2.K(changedFlags or 1), defaultFlags) }
            3 -> { S0.k_2.a(second as S0.u_2, first as Function0<Unit>, third as S0.v_2, receiver as Function2<n_2, Int, Unit>, p1, t_2.K(changedFlags or 1), defaultFlags) }
            // Here first, the Function0, is passed last, after the receiver callback, because the
            // casts follow the callee's parameter order rather than the field order.
            4 -> { ScreenComposables.gameContent(second as GameItem, third as Context, receiver as Function1<Any?, Unit>, first as Function0<Unit>, p1, t_2.K(changedFlags or 1), defaultFlags) }
            5 -> { UiKit.textButtonRow(second as Z.r_2, third as String, receiver as String, first as Function0<Unit>, p1, t_2.K(changedFlags or 1), defaultFlags) }
            6 -> { UiKit.iconTextButton(second as Z.r_2, third as i0.b_2, receiver as String, first as Function0<Unit>, p1, t_2.K(changedFlags or 1), defaultFlags) }
            7 -> { ThemeKit.bonusCard(second as Bonus, first as Function0<Unit>, third as Function1<Any?, Unit>, receiver as Function1<Any?, Unit>, p1, t_2.K(changedFlags or 1), defaultFlags) }
            8 -> { FreespinComposables.freespinCard(second as Freespin, third as Function1<Any?, Unit>, receiver as Function1<Any?, Unit>, first as Function0<Unit>, p1, t_2.K(changedFlags or 1), defaultFlags) }
            9 -> {
                // Skip recomposition when nothing changed and the composer allows skipping
                if ((p2 and 0xb) == 2) {
                    // Reached only when p2 masked with 0xb is exactly 2: p2 = 2 or 6 gives 2,
                    // whereas p2 = 3 gives 3 and p2 = 0 gives 0, and those fall through to the
                    // full layout. If H() is false, the layout also runs.
                    val skipComposer = p1 as N.r_2
                    if (skipComposer.H()) {
                        skipComposer.V()
                        return
                    }
                }
                (second as h0_2).setValue(Unit)
                val constraintScope = third as U0.m_2
                constraintScope.e()
                // The five references come from refs in a fixed order, p, q, r, s, t, and are
                // handed to each element's modifier so that constraints can refer to one another.
                val refs = constraintScope.d()
                val iconRef = refs.p()
                val titleRef = refs.q()
                val headlineRef = refs.r()
                val subtitleRef = refs.s()
                val captionRef = refs.t()
                // The background image is emitted before anything that depends on the ticket, with
                // no content description and the numbers 52 and 1.0f passed through d_2.f and
                // d_2.d.
                val background = ThemeKit.painterResource(2131231041, p1)
                val companion = Z.o_2.b
                val modifierF = d_2.f(companion, 52)
                val modifierD = d_2.d(modifierF, 1.0f)
                val contentScale = s0.k_2.b
                a_2.c(background, null, modifierD, null, contentScale, 0.0f, null, p1, 25016, 104)
                val ticket = receiver as ChargeTicket
                val composerImpl = p1 as N.r_2
                // a0 with a fixed key opens a group that u(false) closes after the when below;
                // each remember block later in this branch uses the same pairing with its own key.
                composerImpl.a0(1903389868)
                // Status 2 is checked before type, so a ticket with status 2 gets that block
                // whatever its type. Every block takes the ticket number prefixed with "№ " and
                // the formatted dateUnix as its second and third arguments. Type matching is exact
                // string comparison: "free-spins" with amount 50 yields "50 FS", and "pincoins"
                // with amount 50 yields "50 PNC". The two money types and any unknown type format
                // the amount as a Double through ThemeKit.formatAmount.
                val block = when (ticket.status) {
                    2 -> ConstrainedLayoutBlock(
                        UiKit.stringResource(2131886503, composerImpl),
                        "№ " + ticket.ticketNumber,
                        DateFormatter.format(ticket.dateUnix),
                        2131886506,
                        2131231045
                    )
                    else -> when (ticket.type) {
                        "bonus_money" -> ConstrainedLayoutBlock(
                            ThemeKit.formatAmount(ticket.amount.toDouble(), false, 7),
                            "№ " + ticket.ticketNumber,
                            DateFormatter.format(ticket.dateUnix),
                            2131886507,
                            2131231043
                        )
                        "free-spins" -> ConstrainedLayoutBlock(
                            "${ticket.amount} FS",
                            "№ " + ticket.ticketNumber,
                            DateFormatter.format(ticket.dateUnix),
                            2131886508,
                            2131231102
                        )
                        "pincoins" -> ConstrainedLayoutBlock(
                            "${ticket.amount} PNC",
                            "№ " + ticket.ticketNumber,
                            DateFormatter.format(ticket.dateUnix),
                            2131886509,
                            2131231515
                        )
                        "real_money" -> ConstrainedLayoutBlock(
                            ThemeKit.formatAmount(ticket.amount.toDouble(), false, 7),
                            "№ " + ticket.ticketNumber,
                            DateFormatter.format(ticket.dateUnix),
                            2131886510,
                            2131231522
                        )
                        else -> ConstrainedLayoutBlock(
                            ThemeKit.formatAmount(ticket.amount.toDouble(), false, 7),
                            "№ " + ticket.ticketNumber,
                            DateFormatter.format(ticket.dateUnix),
                            2131886506,
                            2131231418
                        )
                    }
                }
                composerImpl.u(false)
                // The icon, title, headline, subtitle and caption are all read from the chosen
                // block, so every ticket variant shares one layout and differs only in content.
                val iconRes = block.iconRes
                val icon = ThemeKit.painterResource(iconRes, p1)
                // The icon is tied to iconRef through the static TicketConstraints.icon, so it
                // needs no remembered value, unlike the title, headline and caption.
                val modifierD2 = U0.m_2.b(companion, iconRef, TicketConstraints.icon)
                val modifierF2 = d_2.f(modifierD2, 44)
                val modifierQ = d_2.q(modifierF2, 62)
                a_2.c(icon, null, modifierQ, null, null, 0.0f, null, p1, 56, 120)
                val titleRes = block.titleRes
                val title = UiKit.stringResource(titleRes, p1)
                composerImpl.a0(1987246418)
                // The title constraint depends only on iconRef. It is rebuilt by
                // RememberedConstraints.rememberConstraint when g(iconRef) is true or Q() returns
                // the same object as empty; otherwise the remembered value is reused.
                val titleChanged = composerImpl.g(iconRef)
                val rememberedTitle = composerImpl.Q()
                val empty = N.m_2.d
                val titleConstraint = (if (titleChanged || rememberedTitle === empty) RememberedConstraints.rememberConstraint(iconRef, 29, composerImpl) else rememberedTitle) as Function1<Any?, Unit>
                composerImpl.u(false)
                val modifierB = U0.m_2.b(companion, titleRef, titleConstraint)
                val titleColor = ThemeKit.primaryTextColor(composerImpl)
                val typography = kotlin.text.x_2.a
                // Only the text, modifier, color and style vary here; all other parameters stay at
                // 0, null or false, and the same trailing 65528 is passed to all four text calls.
                M3_2.b(title, modifierB, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.titleStyle(typography), composerImpl, 0, 0, 65528)
                composerImpl.a0(1987246737)
                // Uses or rather than ||, so both g calls run on every pass. The headline
                // constraint is rebuilt when either iconRef or titleRef reports true, then stored
                // with m0 for later passes.
                val headlineChanged = composerImpl.g(iconRef) or composerImpl.g(titleRef)
                var rememberedHeadline = composerImpl.Q()
                if (headlineChanged || rememberedHeadline === empty) {
                    rememberedHeadline = LinkedConstraint(iconRef, titleRef, 5)
                    composerImpl.m0(rememberedHeadline)
                }
                val headlineConstraint = rememberedHeadline as Function1<Any?, Unit>
                composerImpl.u(false)
                val headline = block.headline
                val modifierB2 = U0.m_2.b(companion, headlineRef, headlineConstraint)
                val headlineColor = ThemeKit.primaryTextColor(composerImpl)
                val headlineStyle = TextStyles.bodyStyle(typography)
                M3_2.b(headline, modifierB2, headlineColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composerImpl, 0, 0, 65528)
                val subtitle = block.subtitle
                // Like the icon, the subtitle uses a static constraint, so no group or remembered
                // value surrounds it.
                val modifierB3 = U0.m_2.b(companion, subtitleRef, TicketConstraints.subtitle)
                val subtitleColor = ThemeKit.primaryTextColor(composerImpl)
                val subtitleStyle = TextStyles.captionStyle(typography)
                M3_2.b(subtitle, modifierB3, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 0, 0, 65528)
                composerImpl.a0(1987247422)
                // The caption constraint depends only on subtitleRef, so a change in the icon or
                // title references alone does not rebuild it.
                val captionChanged = composerImpl.g(subtitleRef)
                var rememberedCaption = composerImpl.Q()
                if (captionChanged || rememberedCaption === empty) {
                    rememberedCaption = ReferenceConstraint(subtitleRef, 0)
                    composerImpl.m0(rememberedCaption)
                }
                val captionConstraint = rememberedCaption as Function1<Any?, Unit>
                composerImpl.u(false)
                val caption = block.caption
                val modifierB4 = U0.m_2.b(companion, captionRef, captionConstraint)
                val captionColor = ThemeKit.secondaryTextColor(composerImpl)
                val style = TextStyles.captionStyle(typography)
                // The caption starts from captionStyle but is rebuilt through B0.C_2.b with
                // UiKit.sp(11.0). It is drawn in secondaryTextColor, while the other three texts
                // use primaryTextColor.
                val styleB = B0.C_2.b(0, 16777213, 0L, UiKit.sp(11.0), 0L, 0L, null, style, null, null, null, null)
                M3_2.b(caption, modifierB4, captionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, styleB, composerImpl, 0, 0, 65528)
                return
            }
            // Branch 10 passes the Z.r_2 held in second before the Tournament held in first,
            // following the callee's parameter order.
            10 -> { ScreenComposables.tournamentCard(second as Z.r_2, first as Tournament, third as Function1<Any?, Unit>, receiver as Function1<Any?, Unit>, p1, t_2.K(changedFlags or 1), defaultFlags) }
            else -> { ScreenComposables.screenContent(first as Navigator, third as ScreenViewModel, second as Z.r_2, receiver as ScreenState, p1, t_2.K(changedFlags or 1), defaultFlags) }
        }
    }
}
