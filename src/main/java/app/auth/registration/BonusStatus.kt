package app.auth.registration

/** Where the registration screen sends the player: back, to the login popup, to support, to the cash box. */
enum class BonusStatus {
    BACK,
    LOGIN,
    SUPPORT,
    CASHBOX,
}
