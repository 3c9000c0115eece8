/*
 * Supplies fixed sample values for toolbar previews: phone-code lists, profile, resource and text
 * data, and a full view state built from them. toolbarViewStatePreview combines the profile sample
 * with the KZ code list. Each function call constructs new objects, while the two code lists are
 * created once and shared.
 */
package com.pelrenor.uikit.views.topbar.main

import com.pelrenor.uikit.views.topbar.main.content.ToolbarTypeOfBalance
import uikit.model.PhoneCodeUIKit

/**
 * Arguments are positional, so their order must match the PhoneCodeUIKit constructor; the mask has
 * 12 # placeholders.
 */
val UA_MOCK_PHONE_CODE: List<PhoneCodeUIKit> = listOf(
    PhoneCodeUIKit(
        "UA",
        "+38",
        1,
        11,
        11,
        "",
        "",
        "## (###) ###-##-##"
    )
)

/**
 * Same shape as the UA list, with 11 mask placeholders; this is the list the preview state uses.
 */
val KZ_MOCK_PHONE_CODE: List<PhoneCodeUIKit> = listOf(
    PhoneCodeUIKit(
        "KZ",
        "+7",
        1,
        10,
        10,
        "",
        "",
        "# (###) ###-##-##"
    )
)

/**
 * Profile fields not named here take the constructor's default values.
 */
fun toolbarProfileDataPreview() = MainToolbarProfileData(
    verificationStatus = 1,
    balanceStatusCasino = "real",
    balanceStatusSport = "bonus",
    mainBalance = 4.99,
    mainBalanceFormatted = "4.99 ₴",
    bonusSportBalance = 12.00,
    bonusSportBalanceFormatted = "12 ₴"
)

fun toolbarResourceDataPreview() = MainToolbarResData(0)

/**
 * numberHint embeds a newline character in its text.
 */
fun toolbarTextDataPreview() = MainToolbarTextData(
    loginTextFieldLabel = "Ваш телефон/email",
    numberHint = "Номер телефона должен соответствовать международному формату: код страны + код оператора + номер\n(например, 380971234567)",
    passwordTextFieldLabelText = "Пароль",
    forgotPasswordText = "Забыли пароль?",
    signInButtonText = "Войти",
    signUpToolbarButtonText = "Регистрация",
    closeToolbarButtonText = "Закрыть",
    signInToolbarButtonText = "Вход",
    shortBalanceBonus = "Бонусный баланс",
    shortBalanceMain = "Основной баланс",
    balanceHideHintTitle = "Тиць",
    balanceHideHintDescription = "Щоб сховати або показати суму балансу затисніть його область.",
    notHaveAccount = "Eще нет аккаунта?",
    registrationAction = "Зарегистрироваться",
    mandatoryFieldError = "Обязательное поле",
    emailFieldError = "Неверный формат email",
    phoneFieldError = "Неверный формат телефона"
)

/**
 * Named arguments make the order differ from the constructor harmlessly; profileData is a shallow
 * copy of the sample.
 */
fun toolbarViewStatePreview() = MainToolbarViewState(
    isVisible = true,
    openAuthModal = false,
    loading = false,
    portraitOrientation = true,
    balanceHolderVisible = true,
    showBalanceInToolbar = true,
    profileData = toolbarProfileDataPreview().copy(),
    loginErrorMessage = "",
    balanceType = ToolbarTypeOfBalance.SPORT,
    showBalanceTooltip = true,
    phoneCodes = KZ_MOCK_PHONE_CODE
)
