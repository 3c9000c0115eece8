package app.bonus

/** Where the bonuses screen leads (BonusesViewModel.navigateAction, by ordinal): the promotions, or back. */
enum class BonusesNavAction { PROMO, BACK }
