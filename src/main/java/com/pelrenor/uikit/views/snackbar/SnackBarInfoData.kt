/*
 * Maps each snackbar kind to a drawable icon resource id and a color. Icons are fixed per
 * constant, with WARNING and ERROR sharing one. mainColor is resolved on each read and can only be
 * read from composable code.
 */
package com.pelrenor.uikit.views.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.pelrenor.uikit.R as UIkitR
import theme.AppTheme
import theme.ThemeSettings
import app.ui.list.AppScreens
import kotlinx.serialization.Serializable

@Serializable
enum class SnackBarInfoData(val icon: Int) {
    INFO(UIkitR.drawable.ic_messaging),
    SUCCESS(UIkitR.drawable.ic_snackbar_success),
    WARNING(UIkitR.drawable.ic_load_failure),
    ERROR(UIkitR.drawable.ic_load_failure);

    val mainColor: Color
        @Composable
        get() {
            return when (this) {
                // INFO follows the current theme setting, so any theme other than LIGHT gets the
                // dark color.
                INFO -> if (ThemeSettings.currentTheme == AppTheme.LIGHT) colorResource(UIkitR.color.color_light_100) else colorResource(
                    UIkitR.color.color_dark_100
                )

                SUCCESS -> AppScreens.successColor()
                WARNING -> AppScreens.warningColor()
                ERROR -> AppScreens.errorColor()
            }
        }
}
