/*
 * Holds toolbar profile and balance values. Every field has a default, so an empty constructor
 * gives `verificationStatus` -1 and null balances. Each balance keeps a raw Double beside a
 * formatted String.
 */
package com.pelrenor.uikit.views.topbar.main

data class MainToolbarProfileData(
    val verificationStatus: Int = -1,
    val balanceStatusSport: String? = null,
    val balanceStatusCasino: String? = null,
    val mainBalance: Double? = null,
    val mainBalanceFormatted: String? = null,
    val bonusSportBalance: Double? = null,
    val bonusSportBalanceFormatted: String? = null,
    val bonusCasinoBalance: Double? = null,
    val bonusCasinoBalanceFormatted: String? = null
)
