package app.auth.registration

/** The server's registration form: 0 sends the password by SMS, 1 lets the player choose one. */
enum class SignUpFormType {
    REGISTRATION_FORM_SMS,
    REGISTRATION_FORM_PASSWORD,
    REGISTRATION_FORM_UNSPECIFIED,
}
