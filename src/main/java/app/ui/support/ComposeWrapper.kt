/*
 * Stores a screen composable's target and two int arguments so that the composable can be called
 * again later with the same inputs. The class is itself a (Composer, Int) -> Unit, the shape
 * Compose uses for restart callbacks. invoke maps kind to a single composable call and casts
 * target to the type that call expects. The Int passed to invoke is ignored, because the flags
 * come from the stored fields. A target whose type does not match its kind makes the cast throw
 * ClassCastException at invoke time.
 */
package app.ui.support

import app.event.AccountScreens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.balance2.BalanceViewModel
import app.chat.ui.ChatViewModel
import profile.CheckoutViewModel
import loader.ComposableUtils
import app.profile.contact.ProfileContactViewModel
import details.DetailsViewModel
import favorites.FavoritesViewModel
import appstate.HelpViewModel
import appstate.SessionViewModel
import app.operations.history.OperationHistoryViewModel
import app.infopages.InfoPagesViewModel
import app.levels.LevelsViewModel
import ui.home.LoginViewModel
import navigation.NavigationViewModel
import navigationstate.NavigationStateViewModel
import app.ui.permissions.OnboardingViewModel
import app.ui.profile.ProfileViewModel
import app.profile.ProfileInfoViewModel
import app.password.ProfileNavigator
import recovery.RecoveryViewModel
import app.ui.list.AppScreens
import app.sessions.SessionsViewModel
import shared.SharedComposables
import app.bespoke.SportsFilter
import app.tickets.TicketsViewModel
import app.twofactor.TwoFactorViewModel
import app.update.UpdateViewModel
import verification.VerificationViewModel

/**
 * Calls one of the screen composables again, chosen by [kind], with the arguments it was first called with.
 * For most kinds [first] holds the changed flags and [second] the defaults mask; for kinds 1 and 4
 * [first] is the composable's own int argument and [second] the changed flags.
 */
class ComposeWrapper(
    private val target: Any,
    private val first: Int,
    private val second: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * Lets callers of kinds 1 and 4 pass the int before the content, in the order those
     * composables take them; it only reorders the arguments into the primary constructor.
     */
    constructor(first: Int, content: Function<*>, second: Int, kind: Int) : this(content, first, second, kind)

    /**
     * Casts to function types are checked at runtime only against the Function0 or Function2
     * interface, hence the suppression. A wrong parameter or return type therefore surfaces only
     * when the lambda is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Each branch ORs 1 into the stored changed flags before updateChangedFlags. This sets bit
        // 0 so the callee runs instead of skipping; for example, flags of 6 become 7.
        when (kind) {
            // The defaults mask is forwarded as stored, without the forcing bit, because only the
            // changed flags carry that bit.
            0 -> AppScreens.SportsFilterScreen(target as SportsFilter, composer, updateChangedFlags(first or 1), second)
            // Here the forcing bit goes into second, because ORing it into first would change
            // ContentContainer's own argument.
            1 -> AccountScreens.ContentContainer(
                first,
                target as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(second or 1)
            )
            2 -> AppScreens.ChatScreen(target as ChatViewModel, composer, updateChangedFlags(first or 1), second)
            3 -> ComposableUtils.LoginScreen(target as LoginViewModel, composer, updateChangedFlags(first or 1), second)
            // Same layout as kind 1: the int is ActionItem's own argument, and target is cast to a
            // no-argument callback.
            4 -> AppScreens.ActionItem(first, target as () -> Unit, composer, updateChangedFlags(second or 1))
            5 -> AppScreens.InfoPagesScreen(target as InfoPagesViewModel, composer, updateChangedFlags(first or 1), second)
            6 -> AppScreens.NavigationStateScreen(
                target as NavigationStateViewModel,
                composer,
                updateChangedFlags(first or 1),
                second
            )
            7 -> AppScreens.LevelsScreen(target as LevelsViewModel, composer, updateChangedFlags(first or 1), second)
            8 -> AccountScreens.CheckoutScreen(target as CheckoutViewModel, composer, updateChangedFlags(first or 1), second)
            9 -> SharedComposables.BalanceScreen(target as BalanceViewModel, composer, updateChangedFlags(first or 1), second)
            10 -> AccountScreens.TicketsScreen(target as TicketsViewModel, composer, updateChangedFlags(first or 1), second)
            11 -> SharedComposables.SessionScreen(target as SessionViewModel, composer, updateChangedFlags(first or 1), second)
            12 -> AppScreens.HelpScreen(target as HelpViewModel, composer, updateChangedFlags(first or 1), second)
            13 -> AppScreens.OperationHistoryScreen(
                target as OperationHistoryViewModel,
                composer,
                updateChangedFlags(first or 1),
                second
            )
            14 -> SharedComposables.NavigationScreen(
                target as NavigationViewModel,
                composer,
                updateChangedFlags(first or 1),
                second
            )
            15 -> AppScreens.ProfileContactScreen(
                target as ProfileContactViewModel,
                composer,
                updateChangedFlags(first or 1),
                second
            )
            16 -> ComposableUtils.ProfileInfoScreen(
                target as ProfileInfoViewModel,
                composer,
                updateChangedFlags(first or 1),
                second
            )
            17 -> SharedComposables.ProfileScreen(target as ProfileViewModel, composer, updateChangedFlags(first or 1), second)
            18 -> AppScreens.FavoritesScreen(target as FavoritesViewModel, composer, updateChangedFlags(first or 1), second)
            19 -> ComposableUtils.ProfileNavigatorScreen(
                target as ProfileNavigator,
                composer,
                updateChangedFlags(first or 1),
                second
            )
            20 -> AppScreens.SessionsScreen(target as SessionsViewModel, composer, updateChangedFlags(first or 1), second)
            21 -> AccountScreens.TwoFactorScreen(target as TwoFactorViewModel, composer, updateChangedFlags(first or 1), second)
            22 -> ComposableUtils.RecoveryScreen(target as RecoveryViewModel, composer, updateChangedFlags(first or 1), second)
            23 -> SharedComposables.OnboardingScreen(
                target as OnboardingViewModel,
                composer,
                updateChangedFlags(first or 1),
                second
            )
            24 -> AccountScreens.UpdateScreen(target as UpdateViewModel, composer, updateChangedFlags(first or 1), second)
            25 -> ComposableUtils.VerificationScreen(
                target as VerificationViewModel,
                composer,
                updateChangedFlags(first or 1),
                second
            )
            // This is the only kind whose target is a plain String rather than a view model or
            // callback. Any kind outside 0 to 26, negative values included, falls through to
            // DetailsScreen below.
            26 -> SharedComposables.MessageText(target as String, composer, updateChangedFlags(first or 1), second)
            else -> AccountScreens.DetailsScreen(target as DetailsViewModel, composer, updateChangedFlags(first or 1), second)
        }
    }
}
