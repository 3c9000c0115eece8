/*
 * Kinds of accruing reward a snackbar can show, each tied to an icon drawable and serialized by
 * constant name.
 */
package com.pelrenor.uikit.views.snackbar

import androidx.annotation.DrawableRes
import com.pelrenor.uikit.R
import kotlinx.serialization.Serializable

@Serializable
enum class SnackBarAccruingData(@DrawableRes val icon: Int) {
    GIFT_BOX(R.drawable.ic_roulette_bonus),
    PINCOINS(R.drawable.ic_roulette_pc)
}
