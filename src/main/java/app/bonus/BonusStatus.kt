package app.bonus

/** The bonuses screen's tabs, in the order BonusTabs shows them: casino and sport bonuses, free spins. */
enum class BonusStatus { CASINO, SPORT, FREESPINS }
