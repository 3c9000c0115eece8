package app.profile.contact

/** Where the contacts screen can lead: back, the cash box, or the support chat. */
enum class ProfileContactsNavAction {
    BACK,
    CASHBOX,
    CHAT,
}
