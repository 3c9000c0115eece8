/*
 * Gathers the main toolbar's display strings (field labels, hints, button captions, balance labels
 * and error texts) into one immutable value whose fields all default to empty strings.
 */
package com.pelrenor.uikit.views.topbar.main

/**
 * As a data class, instances with equal strings compare equal, and copy() can replace single
 * texts.
 */
data class MainToolbarTextData(
    val loginTextFieldLabel: String = "",
    val numberHint: String = "",
    val passwordTextFieldLabelText: String = "",
    val forgotPasswordText: String = "",
    val signInButtonText: String = "",
    val signUpToolbarButtonText: String = "",
    val closeToolbarButtonText: String = "",
    val signInToolbarButtonText: String = "",
    val shortBalanceBonus: String = "",
    val shortBalanceMain: String = "",
    val balanceHideHintTitle: String = "",
    val balanceHideHintDescription: String = "",
    val notHaveAccount: String = "",
    val registrationAction: String = "",
    val mandatoryFieldError: String = "",
    val emailFieldError: String = "",
    val phoneFieldError: String = ""
)
