package com.pelrenor.uikit.views.topbar.main

import com.pelrenor.uikit.views.topbar.main.content.ToolbarTypeOfBalance
import uikit.model.PhoneCodeUiKit

val UA_MOCK_PHONE_CODE: List<PhoneCodeUiKit> = listOf(
    PhoneCodeUiKit(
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
 * This is a single-entry list, so the preview has only one phone code to offer.
 */
val KZ_MOCK_PHONE_CODE: List<PhoneCodeUiKit> = listOf(
    PhoneCodeUiKit(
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
 * The casino and bets balances use different types and amounts so a preview can show both. The
 * formatted strings are fixed literals and do not follow from the numeric values.
 */
fun toolbarProfileDataPreview() = MainToolbarProfileData(
    userId = 1,
    casinoBalanceType = "real",
    betsBalanceType = "bonus",
    casinoBalanceValue = 4.99,
    casinoBalanceFormattedValue = "4.99 ₴",
    betsBalanceValue = 12.00,
    betsBalanceFormattedValue = "12 ₴"
)

fun toolbarResourceDataPreview() = MainToolbarResData(0)

fun toolbarTextDataPreview() = MainToolbarTextData(
    emailTabHolder = "Ваш телефон/email",
    emailInfo = "Номер телефона должен соответствовать международному формату: код страны + код оператора + номер\\n(например, 380971234567)",
    password = "Пароль",
    forgotPassword = "Забыли пароль?",
    loginButtonText = "Войти",
    toRegistrationButtonText = "Регистрация",
    close = "Закрыть",
    balanceHolder = "Вход",
    realBalance = "Бонусный баланс",
    bonusBalance = "Основной баланс",
    title = "Тиць",
    balanceBonusTooltip = "Щоб сховати або показати суму балансу затисніть його область.",
    registerText = "Eще нет аккаунта?",
    registerButtonText = "Зарегистрироваться",
    requiredField = "Обязательное поле",
    wrongEmailFormat = "Неверный формат email",
    wrongPhoneFormat = "Неверный формат телефона"
)

/**
 * These flags make the toolbar visible, showing the balance and its tooltip, with no auth modal
 * and no loading. The phone codes come from the KZ list.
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
