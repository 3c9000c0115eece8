/*
 * Builds the primary-style buttons. BtnPrimary works out its fill, border and effect colors from
 * AppScreens and the current ThemeSettings theme, then hands everything to BtnBase. The Large,
 * Medium and Small variants only fix icon size, icon padding, height, width and text style from
 * AppDimens and AppTextStyles before calling BtnPrimary. BtnPrimarySmallAnimated wraps the small
 * button in ButtonWaveAnimation, and BtnPrimaryMedium can lay a spinner over itself while loading.
 * PreviewAllPrimary stacks each size in a Column to show them together.
 */
package com.pelrenor.uikit.views.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelrenor.uikit.R
import theme.AppDimens
import theme.AppTheme
import theme.ThemeSettings
import typography.AppTextStyles
import app.ui.list.AppScreens

/**
 * Shared core for every primary size. contentAlignment and contentModifier are nullable but fall
 * back to Alignment.Center and Modifier before reaching BtnBase, so passing null acts the same as
 * the default.
 */
@Composable
fun BtnPrimary(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes icon: Int ,
    onClick: () -> Unit,
    enabled: Boolean,
    iconSize: Dp,
    iconPadding: Dp,
    height: Dp,
    width: Dp,
    textStyle: TextStyle,
    contentAlignment: Alignment? = Alignment.Center,
    contentTwoLines: Boolean = false,
    contentModifier: Modifier? = Modifier,
    maxLines: Int = 2,
) {
    val primaryColor = AppScreens.primaryColor // btn text color
    val secondaryColor = AppScreens.secondaryColor // btn bg color
    // Picks one of two disabled-background color resources by theme: the primary one only for
    // AppTheme.LIGHT, the secondary one for any other theme. It is then set to 70% alpha and
    // passed to BtnBase as pressedColor.
    val btnBoderColor =
        (if (ThemeSettings.currentTheme == AppTheme.LIGHT) colorResource(R.color.btn_primary_bg_disable)
        else colorResource(R.color.btn_secondary_bg_disable)).copy(alpha = 0.7f)
    // Primary color at 30% alpha, passed to BtnBase as disableColor.
    val btnEffectColor = primaryColor.copy(alpha = 0.3f)
    val btnBoderEffectColor = secondaryColor.copy(alpha = 0.3f) // hiệu ứng viền trong booder disable

    // bg để hiển thị trạng thag
    val btnBgColor = if (enabled) secondaryColor else btnBoderEffectColor


    // Enabled buttons fill with secondaryColor, and disabled ones fill with that same color at 30%
    // alpha. The 1.dp border stays full secondaryColor and the content stays primaryColor in both
    // states. iconTint is null here.
    BtnBase(
        modifier = modifier,
        text = text,
        icon = icon,
        onClick = onClick,
        enabled = enabled,
        iconSize = iconSize,
        iconPadding = iconPadding,
        activeColor = btnBgColor, // màu nên của btn primary
        height = height,
        width = width,
        textStyle = textStyle,
        contentColor = primaryColor, // màu text là màu primary
        pressedColor = btnBoderColor,
        disableColor = btnEffectColor,
        border = BorderStroke(1.dp, secondaryColor), // viền ngoài
        disabledContentColor = primaryColor, iconTint = null,
        contentAlignment = contentAlignment ?: Alignment.Center,
        contentTwoLines = contentTwoLines,
        contentModifier = contentModifier ?: Modifier,
        maxLines = maxLines
    )
}

/**
 * Sets only the size-specific values, so maxLines keeps BtnPrimary's default of 2.
 */
@Composable
fun BtnPrimaryLarge(
    modifier: Modifier = Modifier,
    text: String = "",
    @DrawableRes icon: Int = -1, // Dùng -1 hoặc 0 để xác định không có icon
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    BtnPrimary(
        modifier = modifier,
        text = text,
        icon = icon,
        onClick = onClick,
        enabled = enabled,
        iconSize = AppDimens.largeIconSize,
        iconPadding = AppDimens.largeIconPadding,
        height = AppDimens.largeHeight,
        width = AppDimens.largeWidth,
        textStyle = AppTextStyles.primaryButton(Typography)
    )
}

/**
 * Unlike the other sizes, it lets callers override textStyle and maxLines, and it adds a loading
 * state.
 */
@Composable
fun BtnPrimaryMedium(
    modifier: Modifier = Modifier,
    text: String = "",
    @DrawableRes icon: Int = -1, // Dùng -1 hoặc 0 để xác định không có icon
    onClick: () -> Unit,
    enabled: Boolean = true,
    textStyle: TextStyle = AppTextStyles.primaryButton(Typography),
    maxLines: Int = 2,
    isLoading: Boolean = false,
) {
    // While loading, the button takes no taps and shows a spinner in place of its text.
    Box(contentAlignment = Alignment.Center) {
        // Blanking the text keeps the button at its fixed size while the spinner shows. For
        // example, enabled = true with isLoading = true passes enabled = false.
        BtnPrimary(
            modifier = modifier,
            text = if (isLoading) "" else text,
            icon = icon,
            onClick = onClick,
            enabled = enabled && !isLoading,
            iconSize = AppDimens.mediumIconSize,
            iconPadding = AppDimens.mediumIconPadding,
            height = AppDimens.mediumHeight,
            width = AppDimens.mediumWidth,
            textStyle = textStyle,
            maxLines = maxLines
        )
        // Drawn after the button in the centered Box, so the 20.dp spinner with a 2.dp stroke sits
        // on top of the button's middle.
        if (isLoading) CircularProgressIndicator(Modifier.size(20.dp), AppScreens.primaryColor, 2.dp)
    }
}

/**
 * Same as the large variant but with small dimensions and the smallButton text style.
 */
@Composable
fun BtnPrimarySmall(
    modifier: Modifier = Modifier,
    text: String = "",
    @DrawableRes icon: Int = -1, // Dùng -1 hoặc 0 để xác định không có icon
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    BtnPrimary(
        modifier = modifier,
        text = text,
        icon = icon,
        onClick = onClick,
        enabled = enabled,
        iconSize = AppDimens.smallIconSize,
        iconPadding = AppDimens.smallIconPadding,
        height = AppDimens.smallHeight,
        width = AppDimens.smallWidth,
        textStyle = AppTextStyles.smallButton(Typography)
    )
}

/**
 * animate is passed straight to ButtonWaveAnimation. All other arguments go to BtnPrimarySmall
 * unchanged.
 */
@Composable
fun BtnPrimarySmallAnimated(
    modifier: Modifier = Modifier,
    text: String = "",
    @DrawableRes icon: Int = -1, // Dùng -1 hoặc 0 để xác định không có icon
    onClick: () -> Unit,
    enabled: Boolean = true,
    animate : Boolean = true
) {
    val primaryColor = AppScreens.primaryColor
    // The wave uses primaryColor at 30% alpha, the same tint BtnPrimary passes as disableColor.
    ButtonWaveAnimation(animate = animate, color = primaryColor.copy(alpha = 0.3f) ) {
        BtnPrimarySmall(
            modifier = modifier,
            text = text,
            icon = icon,
            onClick = onClick,
            enabled = enabled,
        )

    }


}



/**
 * For each size it shows three cases: icon with text, text only (icon left at its default of -1),
 * and icon only (text left empty). All of them share the one enabled flag.
 */
@Composable
fun PreviewAllPrimary(enabled: Boolean = true) {

    Column {
        // small
        BtnPrimarySmall(
            text = "Play Game",
            icon = R.drawable.ic_warning_fill,
            onClick = {},
            enabled = enabled )
        Spacer(modifier = Modifier.height(8.dp))
        BtnPrimarySmall(
            text = "Play Game",
            onClick = {},
            enabled = enabled )
        Spacer(modifier = Modifier.height(8.dp))
        BtnPrimarySmall(icon = R.drawable.ic_warning_fill,
            onClick = {},
            enabled = enabled )

        // medium
        BtnPrimaryMedium(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
            text = "Play Game",
            icon = R.drawable.ic_warning_fill,
            onClick = {},
            enabled = enabled )
        // The first medium button gets its gap from 8.dp of vertical padding on its own modifier,
        // so no Spacer sits between it and this one.
        BtnPrimaryMedium(
            text = "Play Game",
            onClick = {},
            enabled = enabled )
        Spacer(modifier = Modifier.height(8.dp))
        BtnPrimaryMedium(icon = R.drawable.ic_warning_fill,
            onClick = {},
            enabled = enabled )
        Spacer(modifier = Modifier.height(8.dp))

        // large
        BtnPrimaryLarge( // có text có có icon
            text = "Play Game",
            icon = R.drawable.ic_warning_fill,
            onClick = {},
            enabled = enabled )
        Spacer(modifier = Modifier.height(8.dp))
        BtnPrimaryLarge(
            text = "Play Game",
            onClick = {},
            enabled = enabled )
        Spacer(modifier = Modifier.height(8.dp))
        BtnPrimaryLarge(icon = R.drawable.ic_warning_fill,
            onClick = {},
            enabled = enabled )
        Spacer(modifier = Modifier.height(8.dp))

    }


}
