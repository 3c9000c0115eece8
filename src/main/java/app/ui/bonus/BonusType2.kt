package app.ui.bonus

/** The welcome bonus a registration is for; registrationBonusType 1 is casino, 2 sport, 0 not chosen. */
enum class BonusType2 {
    INITIAL_NOT_SELECTED,
    CASINO,
    SPORT,
}
