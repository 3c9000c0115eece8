package app.verification

/** The verification sheet's actions: [startVerification] opens the form, [openSupport] the support chat. */
class VerificationCallbacks(val startVerification: () -> Unit, val openSupport: () -> Unit)
