package profile

import app.navigation2.BalanceScreen
import app.navigation2.BetHistoryScreen
import app.navigation2.BonusesRoute
import app.navigation2.GiftBoxesScreen
import app.navigation2.PersonalDataScreen
import app.navigation2.PinCoinsScreen
import app.navigation2.SecurityScreen
import app.navigation2.VerificationScreen
import kotlin.jvm.functions.Function1

class ActionDispatcher(
    private val receiver: CheckoutViewModel
) : Function1<ProfileAction, Unit> {
    override operator fun invoke(action: ProfileAction) {
        // Dispatch is by ordinal, so reordering ProfileAction's constants changes each
        // destination; ordinals above 7 do nothing.
        when (action.ordinal) {
            0 -> receiver.navigate(PinCoinsScreen.instance.route)
            1 -> receiver.navigate(VerificationScreen.instance.route)
            2 -> receiver.navigate(BalanceScreen.instance.route)
            // Bonuses is the only route that is built; both arguments are the literal "empty".
            3 -> receiver.navigate(BonusesRoute.instance.buildRoute("empty", "empty"))
            4 -> receiver.navigate(GiftBoxesScreen.instance.route)
            5 -> receiver.navigate(PersonalDataScreen.instance.route)
            6 -> receiver.navigate(SecurityScreen.instance.route)
            7 -> receiver.navigate(BetHistoryScreen.instance.route)
        }
    }
}
