package app.balance2

/** What the balance and pin-coin screens ask of BalanceViewModel.onAction. */
sealed class BalanceEvent {
    object CLOSE : BalanceEvent()
    object HISTORY : BalanceEvent()
    object NONE : BalanceEvent()
    object PIN_COINS : BalanceEvent()
}

/** Opens the cash box for amount on tab 1 (deposit) or 2 (withdraw). */
data class BalanceOperation(val amount: Int, val tab: Int) : BalanceEvent()
