/*
 * Models snackbar variants as serializable types, each pairing its own data with a title.
 */
package com.pelrenor.uikit.views.snackbar

import kotlinx.serialization.Serializable

/**
 * Sealed, so serialization can restore either subclass polymorphically.
 */
@Serializable
sealed class SnackBarType {
    @Serializable
    data class Accruing(val data: SnackBarAccruingData, val title: String) : SnackBarType()
    @Serializable
    data class Info(val data: SnackBarInfoData, val title: String) : SnackBarType()
}
