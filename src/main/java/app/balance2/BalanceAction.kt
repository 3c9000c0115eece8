/*
 * Runs one of four button handlers chosen by type. Types 0 and 1 log a balance screen event, parse
 * the amount state's string as an Int and send a BalanceOperation with code 1 or 2 to callback.
 * Type 2 sends the raw string, and any other type sends it and then logs a password-confirm
 * action.
 */
package app.balance2

import N.h0_2
import N.n1_2
import analytics.Analytics
import kotlin.jvm.internal.Lambda

class BalanceAction(
    @JvmField val callback: Function1<Any?, *>,
    @JvmField val amount: h0_2,
    @JvmField val type: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val type = this.type
        val callback = this.callback
        val amount: n1_2 = this.amount
        when (type) {
            0 -> {
                Analytics.trackScreenEvent("balance", "deposit_button", null, null, null, null, null, 124)
                // Text that is not a whole number parses to 0, so "12a" gives BalanceOperation(0,
                // 1).
                callback.invoke(BalanceOperation((amount.getValue() as String).toIntOrNull() ?: 0, 1))
            }
            1 -> {
                Analytics.trackScreenEvent("balance", "withdraw_button", null, null, null, null, null, 124)
                callback.invoke(BalanceOperation((amount.getValue() as String).toIntOrNull() ?: 0, 2))
            }
            2 -> {
                callback.invoke(amount.getValue() as String?)
            }
            else -> {
                callback.invoke(amount.getValue() as String?)
                Analytics.trackAction("new_password_confirm", null, 6)
            }
        }
    }
}
