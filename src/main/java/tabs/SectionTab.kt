package tabs

import promo.BalanceTab

/** The project tabs (ALL, CASINO, SPORT) under the name SectionTabRow uses: the promo list's BalanceTab. */
typealias SectionTab = BalanceTab
