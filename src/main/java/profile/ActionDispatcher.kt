/*
 * Maps each SettingsItem to a navigation route and hands it to CheckoutViewModel.navigate, so the
 * dispatcher works wherever a (SettingsItem) -> Unit callback is expected.
 */
package profile

import app.navigation2.BalanceScreen
import app.navigation2.BetHistoryScreen
import app.navigation2.BonusesRoute
import app.navigation2.GiftBoxesScreen
import app.navigation2.LevelsRoute
import app.navigation2.PersonalDataScreen
import app.navigation2.PinCoinsScreen
import app.navigation2.SecurityScreen
import app.navigation2.VerificationScreen

class ActionDispatcher(
    private val receiver: CheckoutViewModel
) : Function1<SettingsItem, Unit> {
    override operator fun invoke(action: SettingsItem) {
        // Dispatch is by ordinal, so reordering SettingsItem's constants changes each
        // destination; ordinals above 8 do nothing.
        when (action.ordinal) {
            0 -> receiver.navigate(PinCoinsScreen.INSTANCE.basePath)
            1 -> receiver.navigate(VerificationScreen.INSTANCE.basePath)
            2 -> receiver.navigate(BalanceScreen.INSTANCE.basePath)
            // Unlike the other entries, the bonuses route is built from two arguments, both passed
            // as the literal "empty".
            3 -> receiver.navigate(BonusesRoute.buildRoute("empty", "empty"))
            4 -> receiver.navigate(GiftBoxesScreen.INSTANCE.basePath)
            5 -> receiver.navigate(PersonalDataScreen.INSTANCE.basePath)
            6 -> receiver.navigate(SecurityScreen.INSTANCE.basePath)
            7 -> receiver.navigate(BetHistoryScreen.INSTANCE.basePath)
            // Levels takes its basePath from LevelsRoute itself rather than from an INSTANCE
            // object.
            8 -> receiver.navigate(LevelsRoute.basePath)
        }
    }
}
