/*
 * Binds a promo to a callback, yielding a no-argument click handler.
 */
package promo

fun PromoClickAction(
    callback: (Promo) -> Unit,
    promo: Promo,
) = { callback(promo) }
