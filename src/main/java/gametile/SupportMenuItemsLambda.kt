/*
 * Serves as item content for several lists, and type chooses both the meaning of the four untyped
 * fields and which row is drawn. Type 0 draws IdentifiedLabel rows, type 1 (built by the secondary
 * constructor) draws MenuNavItem rows, and any other value draws TournamentGame tiles. The generic
 * invoke unboxes its arguments; for types 0 and 1 it forwards them to the typed invoke, and other
 * types are handled inline. Every path builds dirty from the changed bits and the composer before
 * reading items[index].
 */
package gametile

import N.h0_2
import N.n1_2
import N.n_2
import N.r_2
import app.event.AccountScreens
import app.games.GamesScreenActions
import app.games.IdentifiedLabel
import app.init.TileSide
import app.navigation4.AssignAction
import app.navigation4.MenuNavItem
import app.navigation4.NavigationViewModel
import app.tournament.details.TournamentActions
import app.ui.list.AppScreens
import com.pelrenor.uikit.views.button.SupportMenuLayout
import kotlin.jvm.internal.Lambda
import loader.ComposableUtils
import tournament.TournamentGame
import tournament.games.TournamentGamesViewState

/**
 * Field roles depend on type. For 0: selectedId is a Long?, isChat the label String, cornerRadius
 * GamesScreenActions. For 1: selectedId holds the group list, isChat is the title String,
 * cornerRadius a NavigationViewModel. For others: selectedId is TournamentActions, isChat holds
 * the selected id, cornerRadius holds a TournamentGamesViewState. Any mismatch throws
 * ClassCastException at the cast.
 */
class SupportMenuItemsLambda(
    val items: List<*>,
    val selectedId: Any?,
    val isChat: Any?,
    val cornerRadius: Any?,
    val type: Int
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Creates a type 1 instance and reorders the arguments: chats becomes selectedId, title
     * becomes isChat and viewModel becomes cornerRadius.
     */
    constructor(
        items: List<*>,
        title: String,
        chats: n1_2<*>,
        viewModel: NavigationViewModel
    ) : this(items, chats, title, viewModel, 1)

    /**
     * Always returns Unit; p2 and p4 must be Numbers and are narrowed with toInt().
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (type) {
            0 -> {
                invoke(p1 as androidx.compose.foundation.lazy.a_2, (p2 as Number).toInt(), p3 as n_2,
                    (p4 as Number).toInt())
                return Unit
            }
            1 -> {
                invoke(p1 as androidx.compose.foundation.lazy.a_2, (p2 as Number).toInt(), p3 as n_2,
                    (p4 as Number).toInt())
                return Unit
            }
            else -> {
                val scope = p1 as x.q_2
                val index = (p2 as Number).toInt()
                val composer = p3 as n_2
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 0xe) == 0) {
                    (if ((composer as r_2).g(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    // Worked case: with changed 0x80 and g(scope) false, dirty is 0x82; e(index)
                    // false adds 16 to give 0x92 = 146, which the skip test accepts.
                    dirty = dirty or if ((composer as r_2).e(index)) 32 else 16
                }
                // Nothing changed since the last composition: skip this item
                if ((dirty and 0x2db) == 146 && (composer as r_2).H()) {
                    (composer as r_2).V()
                } else {
                    val tournamentGame = items[index] as TournamentGame
                    val id: Long? = tournamentGame.game.id
                    // The selected id is read through getValue() on every call, not fixed at
                    // construction.
                    val selected = ((isChat as h0_2<*>).getValue() as Number).toLong()
                    val isSelected = id != null && id == selected
                    // responsive is also read at call time, from the TournamentGamesViewState held
                    // in cornerRadius.
                    AccountScreens.TournamentGameTile(
                        tournamentGame,
                        if (index % 2 == 0) TileSide.LEFT else TileSide.RIGHT,
                        isSelected,
                        selectedId as TournamentActions,
                        ((cornerRadius as n1_2<*>).getValue() as TournamentGamesViewState).responsive,
                        composer,
                        0
                    )
                }
                return Unit
            }
        }
    }

    /**
     * The generic invoke reaches this only for types 0 and 1. Type 0 draws a label row, and every
     * other type takes the menu branch.
     */
    fun invoke(scope: androidx.compose.foundation.lazy.a_2, index: Int, composer: n_2, changed: Int) {
        when (type) {
            0 -> {
                var dirty = if ((changed and 0xe) == 0) {
                    changed or if ((composer as r_2).g(scope)) 4 else 2
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or if ((composer as r_2).e(index)) 32 else 16
                }
                // Nothing changed since the last composition: skip this item
                if ((dirty and 0x2db) == 146 && (composer as r_2).H()) {
                    (composer as r_2).V()
                    return
                }
                val label = items[index] as IdentifiedLabel
                val id = label.id
                // A null selectedId leaves every label unselected.
                val selected = selectedId as Long?
                val isSelected = selected != null && id == selected
                ComposableUtils.LabelItem(isChat as String, label, isSelected,
                    (cornerRadius as GamesScreenActions).handler, composer, 0)
            }
            else -> {
                var dirty = if ((changed and 0xe) == 0) {
                    changed or if ((composer as r_2).g(scope)) 4 else 2
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or if ((composer as r_2).e(index)) 32 else 16
                }
                // Nothing changed since the last composition: skip this item
                if ((dirty and 0x2db) == 146 && (composer as r_2).H()) {
                    (composer as r_2).V()
                    return
                }
                val item = items[index] as MenuNavItem
                val modifier = Z.o_2.b
                // isGroup is tested before isSupport, so an item with both flags is drawn as the
                // group list.
                if (item.isGroup) {
                    val composerImpl = composer as r_2
                    composerImpl.a0(59144800)
                    // The group row lists the value held in selectedId, not anything taken from
                    // item.
                    AppScreens.SupportItemList(
                        androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                        (selectedId as n1_2<*>).getValue() as List<*>,
                        composerImpl,
                        70
                    )
                    composerImpl.u(false)
                } else if (item.isSupport) {
                    val composerImpl = composer as r_2
                    composerImpl.a0(59145042)
                    val menuModifier = androidx.compose.foundation.layout.a_2.t(modifier, 0.0f, 0.0f, 0.0f, 66f, 7)
                    // Title and body text are both obtained through T3.a_2.F5 with this composer.
                    val title = T3.a_2.F5(2131887205, composerImpl)
                    val text = T3.a_2.F5(2131887206, composerImpl)
                    // The support row and the plain row both wrap the view model and item in
                    // AssignAction; they differ only in the last argument, 0 here and 1 below.
                    SupportMenuLayout(menuModifier, AssignAction(cornerRadius as NavigationViewModel, item, 0), title,
                        text, 2131231161, 2131231398, "https://t.me/ExampleSupportBot", composerImpl, 1572870, 0)
                    composerImpl.u(false)
                } else {
                    val composerImpl = composer as r_2
                    composerImpl.a0(59145761)
                    // Plain rows pass isChat as the title string alongside item.
                    AppScreens.SupportItem(
                        androidx.compose.foundation.a_2.l(
                            androidx.compose.foundation.layout.d_2.s(
                                androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)),
                            false,
                            AssignAction(cornerRadius as NavigationViewModel, item, 1),
                            7
                        ),
                        item,
                        isChat as String,
                        composerImpl,
                        384
                    )
                    composerImpl.u(false)
                }
            }
        }
    }
}
