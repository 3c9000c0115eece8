/*
 * Pairs the loaded promo, null until fetched, with the loading flag.
 */
package app.promo

import promo.PromoDetails

data class PromoDetailsViewState(
    val promo: PromoDetails?,
    val loading: Boolean
)
