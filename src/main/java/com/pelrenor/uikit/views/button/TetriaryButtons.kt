/*
 * Builds a family of Compose buttons with transparent backgrounds and accent-coloured content.
 * BtnTetriary takes the enabled flag, picks the border colour and the icon tint from it, and
 * passes everything else to BtnBase, which does all the drawing. The size presets (Large, Medium,
 * MediumSquare, Small) only choose AppDimens sizes and a Typography style, then pass the caller's
 * arguments on. PreviewAllTetriary stacks every preset in a centred column, and all of them share
 * one enabled flag.
 */
package com.pelrenor.uikit.views.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import colors.ThemeColors
import com.pelrenor.uikit.R
import styles.button
import styles.caption
import theme.AppTheme
import theme.ThemeSettings
import theme.AppDimens

/**
 * The caller supplies every size and the text style, and iconTint defaults to accentPrimary. The
 * enabled flag changes only the border colour and the icon tint. copy(alpha = 0.3f) replaces the
 * tint's alpha rather than scaling it, so tints with alpha 1.0 and alpha 0.5 both become 0.3 when
 * disabled.
 */
@Composable
fun BtnTetriary(
    modifier: Modifier,
    text: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    enabled: Boolean,
    iconSize: Dp,
    iconPadding: Dp,
    height: Dp,
    width: Dp,
    textStyle: TextStyle,
    iconTint: Color = ThemeColors.accentPrimary,
    contentAlignment: Alignment = Alignment.Center,
    contentTwoLines: Boolean = false,
    contentModifier: Modifier = Modifier

) {
    val borderColor = ThemeColors.transparentFull
    val disabledBorderColor = Color(0x4DC6C6C6)
    // Passed as both activeColor and disableColor, so the background is transparent whether or not
    // the button is enabled.
    val containerColor = Color.Transparent
    // Also passed below as disabledContentColor, so disabled text takes the same colour as the
    // pressed state.
    val pressedColor = Color(0x4D54585A)
    val textColor = ThemeColors.accentPrimary
    // Dim the icon tint when the button is disabled
    val finalIconTint = if (enabled) iconTint else iconTint.copy(alpha = 0.3f)

    // The border is 1dp wide in both states, and only its colour follows enabled.
    val border = if (enabled) {
        BorderStroke(1.dp, borderColor)
    } else {
        BorderStroke(1.dp, disabledBorderColor)
    }

    // Every argument is passed by name. contentAlignment, contentTwoLines and contentModifier come
    // through unchanged from the caller or from this function's defaults.
    BtnBase(
        modifier = modifier,
        text = text,
        icon = icon,
        onClick = onClick,
        enabled = enabled,
        iconSize = iconSize,
        iconPadding = iconPadding,
        iconTint = finalIconTint,
        height = height,
        width = width,
        textStyle = textStyle,
        activeColor = containerColor,
        pressedColor = pressedColor,
        disableColor = containerColor,
        contentColor = textColor,
        disabledContentColor = pressedColor,
        contentAlignment = contentAlignment,
        contentTwoLines = contentTwoLines,
        contentModifier = contentModifier,
        border = border
    )
}

/**
 * Large preset. Sizes come from the large AppDimens values and text uses the button style. An
 * empty text or the default icon -1 is passed through to BtnBase unchanged.
 */
@Composable
fun BtnTetriaryLarge(
    modifier: Modifier = Modifier,
    text: String = "",
    @DrawableRes icon: Int = -1,
    onClick: () -> Unit,
    enabled: Boolean = true

) {
    return BtnTetriary(
        modifier = modifier,
        text = text,
        icon = icon,
        onClick = onClick,
        enabled = enabled,
        iconSize = AppDimens.largeIconSize,
        iconPadding = AppDimens.largeIconPadding,
        height = AppDimens.largeHeight,
        width = AppDimens.largeWidth,
        textStyle = Typography.button()
    )
}

/**
 * Has the same shape as the large preset but uses the medium AppDimens values. It does not expose
 * iconTint, so the icon always gets the accentPrimary default.
 */
@Composable
fun BtnTetriaryMedium(
    modifier: Modifier = Modifier,
    text: String = "",
    @DrawableRes icon: Int = -1,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    return BtnTetriary(
        modifier = modifier,
        text = text,
        icon = icon,
        onClick = onClick,
        enabled = enabled,
        iconSize = AppDimens.mediumIconSize,
        iconPadding = AppDimens.mediumIconPadding,
        height = AppDimens.mediumHeight,
        width = AppDimens.mediumWidth,
        textStyle = Typography.button()
    )
}

/**
 * Takes no text parameter and always passes an empty string, so only the icon is given content. It
 * is the only preset that lets the caller set iconTint.
 */
@Composable
fun BtnTetriaryMediumSquare(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = -1,
    onClick: () -> Unit,
    enabled: Boolean = true,
    iconTint: Color = ThemeColors.accentPrimary,

    ) {
    // Square: the width is the medium height
    return BtnTetriary(
        modifier = modifier,
        text = "",
        icon = icon,
        onClick = onClick,
        enabled = enabled,
        iconSize = AppDimens.mediumIconSize,
        iconPadding = AppDimens.mediumIconPadding,
        height = AppDimens.mediumHeight,
        width = AppDimens.mediumHeight,
        textStyle = Typography.button(),
        iconTint = iconTint
    )
}

/**
 * Uses the small AppDimens values and is the only preset that swaps the button text style for the
 * caption style.
 */
@Composable
fun BtnTetriarySmall(
    modifier: Modifier = Modifier,
    text: String = "",
    @DrawableRes icon: Int = -1,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    return BtnTetriary(
        modifier = modifier,
        text = text,
        icon = icon,
        onClick = onClick,
        enabled = enabled,
        iconSize = AppDimens.smallIconSize,
        iconPadding = AppDimens.smallIconPadding,
        height = AppDimens.smallHeight,
        width = AppDimens.smallWidth,
        textStyle = Typography.caption()
    )
}

/**
 * Renders every preset with the same enabled flag, so a single call shows either the whole enabled
 * set or the whole disabled set.
 */
@Composable
fun PreviewAllTetriary(
    enabled: Boolean = true
) {
    Column(
        horizontalAlignment = CenterHorizontally
    ) {
        // Each size appears three ways: with icon and text, with text only (icon left at -1), and
        // with icon only (text left empty).
        BtnTetriarySmall(
            text = "Play Game",
            icon = R.drawable.bookmark,
            onClick = {},
            enabled = enabled,
        )
        Spacer(modifier = Modifier.height(8.dp))
        BtnTetriarySmall(
            text = "Play Game",
            onClick = {},
            enabled = enabled,
        )
        Spacer(modifier = Modifier.height(8.dp))
        BtnTetriarySmall(
            icon = R.drawable.bookmark,
            onClick = {},
            enabled = enabled,
        )
        Spacer(modifier = Modifier.height(8.dp))
        BtnTetriaryMedium(
            text = "Play Game",
            icon = R.drawable.bookmark,
            onClick = {},
            enabled = enabled
        )
        Spacer(modifier = Modifier.height(8.dp))
        BtnTetriaryMedium(
            text = "Play Game",
            onClick = {},
            enabled = enabled
        )
        Spacer(modifier = Modifier.height(8.dp))
        BtnTetriaryMedium(
            icon = R.drawable.bookmark,
            onClick = {},
            enabled = enabled
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The square preview is the only button given a non-default iconTint. The tint is resolved
        // through colorResource inside this composable and is selected by comparing
        // ThemeSettings.currentTheme with AppTheme.LIGHT.
        val circleIconTint = if (ThemeSettings.currentTheme == AppTheme.LIGHT) {
            colorResource(2131101044)
        } else {
            colorResource(2131101044)
        }
        BtnTetriaryMediumSquare(
            icon = R.drawable.bookmark,
            onClick = {},
            enabled = enabled,
            iconTint = circleIconTint
        )
        Spacer(modifier = Modifier.height(8.dp))
        BtnTetriaryLarge(
            text = "Play Game",
            icon = R.drawable.bookmark,
            onClick = {},
            enabled = enabled
        )
        Spacer(modifier = Modifier.height(8.dp))
        BtnTetriaryLarge(
            text = "Play Game",
            onClick = {},
            enabled = enabled
        )
        Spacer(modifier = Modifier.height(8.dp))
        BtnTetriaryLarge(
            icon = R.drawable.bookmark,
            onClick = {},
            enabled = enabled
        )
        // This trailing spacer also leaves an 8dp gap below the last button.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
