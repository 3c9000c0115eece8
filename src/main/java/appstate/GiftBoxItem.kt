package appstate

/** Where the gift boxes screen leads: the casino's games, or the history of opened tickets. */
enum class GiftBoxItem {
    Games,
    ChargesList,
}
