package promo

/** The promo list's tabs, in the order PromoTabRow shows them; a tab's lowercased name is its project. */
enum class BalanceTab { ALL, CASINO, SPORT }
