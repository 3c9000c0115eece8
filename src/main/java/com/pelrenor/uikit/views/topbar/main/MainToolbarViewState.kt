/*
 * Holds one immutable snapshot of the main toolbar's display flags, login error text, phone codes,
 * balance type and profile data; as a data class, it compares by value.
 */
package com.pelrenor.uikit.views.topbar.main

import com.pelrenor.uikit.views.topbar.main.content.ToolbarTypeOfBalance
import uikit.model.PhoneCodeUIKit

/**
 * profileData is nullable, so a state may carry no profile at all.
 */
data class MainToolbarViewState(
    val isVisible: Boolean,
    val openAuthModal: Boolean,
    val loading: Boolean,
    val portraitOrientation: Boolean,
    val balanceHolderVisible: Boolean,
    val showBalanceInToolbar: Boolean,
    val profileData: MainToolbarProfileData?,
    val loginErrorMessage: String,
    val showBalanceTooltip: Boolean,
    val phoneCodes: List<PhoneCodeUIKit>,
    val balanceType: ToolbarTypeOfBalance,
)
