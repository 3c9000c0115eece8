package app.auth.registration.model

/** What the new player signs up with; analyticsName goes into the registration events. */
enum class RegistrationPayout2(val analyticsName: String) {
    PHONE("phone"),
    EMAIL("email"),
}
