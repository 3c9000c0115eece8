package app.navigation

/** The current marketing event of MarketingModalState while no modal is shown. */
object EmptyModal
