package app.bonus

/**
 * The bonus list's presenter and UI state are the bonuses view model and its view state (loadBonuses,
 * onBonusClick, showModal; the three lists and the loading flag) under the names the list and its
 * actions use.
 */
typealias BonusPresenter = BonusesViewModel
typealias BonusUiState = BonusesViewState
