package promo

// Uses the promo id as the stable key of a list item.
val promoItemKey: (Int, Promo) -> Any = { _, item -> item.id }
