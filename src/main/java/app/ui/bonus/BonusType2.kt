package app.ui.bonus

import com.pelrenor.R

/** The welcome bonus a registration is for; registrationBonusType 1 is casino, 2 sport, 0 not chosen. */
enum class BonusType2(val iconRes: Int, val titleRes: Int, val descriptionRes: Int) {
    INITIAL_NOT_SELECTED(R.drawable.ic_hint_empty, R.string.registration_bonus_choose, R.string.registration_bonus_choose_hint),
    CASINO(R.drawable.ic_roulette_bonus, R.string.registration_bonus_casino, R.string.registration_bonus_casino_hint),
    SPORT(R.drawable.ic_bonus_category_bonuses, R.string.registration_bonus_sport, R.string.registration_bonus_sport_hint),
}
