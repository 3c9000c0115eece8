/*
 * Serves as several (Any?) -> Unit handlers at once, choosing one of three behaviours by variant.
 * Variant 0 sets the activity's requested orientation. Variant 1 and every other value route
 * navigation actions through the view model.
 */
package app.home

import app.layout.constraint.BannerLocalNavAction
import app.navigation2.CashBoxScreen
import app.navigation2.HomeScreen
import app.navigation2.RecoveryScreen
import app.navigation2.RegistrationScreen
import com.pelrenor.main.MainActivity

class ScreenActionHandler(
    private val receiver: Any,
    private val variant: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                // value must be a Number and receiver a MainActivity, otherwise the casts throw
                // ClassCastException.
                val orientation = (value as Number).toInt()
                (receiver as MainActivity).requestedOrientation = orientation
            }
            1 -> {
                // Each constant maps to its own destination; REGISTRATION goes to the cash box
                // path built with amount 0 and tab 0.
                when (value as MainScreenNavAction) {
                    MainScreenNavAction.REGULAR_AUTH ->
                        (receiver as MainScreenViewModel).navigate(HomeScreen.INSTANCE.basePath)
                    MainScreenNavAction.REFERRAL_REGISTRATION ->
                        (receiver as MainScreenViewModel).navigate(
                            RegistrationScreen.INSTANCE.withBonusType((receiver as MainScreenViewModel).screenMode)
                        )
                    MainScreenNavAction.USER_ACTIVITY ->
                        (receiver as MainScreenViewModel).navigate(RecoveryScreen.INSTANCE.basePath)
                    MainScreenNavAction.REGISTRATION ->
                        (receiver as MainScreenViewModel).navigate(CashBoxScreen.INSTANCE.withAmountAndTab(0, 0))
                }
            }
            else -> {
                // Any variant other than 0 or 1 lands here: banner REGISTRATION uses bonus type 2
                // and REFERRAL_REGISTRATION uses bonus type 1.
                when (value as BannerLocalNavAction) {
                    BannerLocalNavAction.REGISTRATION ->
                        (receiver as MainScreenViewModel).navigate(RegistrationScreen.INSTANCE.withBonusType(2))
                    BannerLocalNavAction.REFERRAL_REGISTRATION ->
                        (receiver as MainScreenViewModel).navigate(RegistrationScreen.INSTANCE.withBonusType(1))
                }
            }
        }
    }
}
