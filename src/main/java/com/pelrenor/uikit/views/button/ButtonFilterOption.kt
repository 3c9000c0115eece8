/*
 * Provides filter-style buttons that wrap BtnBase. The text-only option switches its border, text
 * color and text style on its selection flag, and the icon variant switches its border on its
 * enabled flag. Both compute colors locally from theme values and fixed constants, then hand
 * everything to BtnBase in one call, so BtnBase does the drawing and click handling.
 */
package com.pelrenor.uikit.views.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import colors.accentColor
import colors.neutralColor
import colors.outlineColor
import com.pelrenor.uikit.R
import kotlin.text.Typography
import theme.AppTheme
import typography.buttonLabel
import typography.selectedButtonLabel

/**
 * Holds no selection state of its own, so a click changes the look only if the caller updates
 * isSelected and recomposes.
 */
@Composable
fun ButtonFilterOption(
    modifier: Modifier = Modifier,
    text: String = "",
    onClick: () -> Unit,
    enabled: Boolean = true,
    isSelected: Boolean = false,
) {
    val borderColor = neutralColor
    val borderUnselected = Color(0x4DC6C6C6)
    val background = Color.Transparent
    val backgroundPressed = neutralColor
    val backgroundDisabled = Color(0x4DFFFFFF)
    val selectedColor = accentColor
    val textColorPressed = neutralColor
    // Compose treats an infinite gradient coordinate as the full drawing size. The stroke
    // therefore fades from the top-left corner toward x = 10 on the bottom edge, going from the
    // opaque to the translucent form of one color.
    val borderSelected = Brush.linearGradient(
        colors = listOf(Color(0xFF00CFA6), Color(0x4D00CFA6)),
        start = Offset.Zero,
        end = Offset(10f, Float.POSITIVE_INFINITY)
    )
    val btnTextColor = if (isSelected) selectedColor else textColorPressed
    // Selected options get the 1 dp gradient stroke, and unselected ones a 1 dp solid stroke in
    // borderUnselected.
    val border = if (isSelected) {
        if (isSelected) BorderStroke(1.dp, borderSelected) else BorderStroke(1.dp, borderColor)
    } else {
        BorderStroke(1.dp, borderUnselected)
    }
    // The unselected style is built inline: 16 sp size and line height, zero letter spacing, and a
    // font given by a fixed integer passed to Font.
    val btnTextStyle = if (isSelected) {
        Typography.selectedButtonLabel()
    } else {
        TextStyle(
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(2131296262)),
            letterSpacing = 0.sp,
            lineHeight = 16.sp,
        )
    }
    // The transparent background goes in as both activeColor and selectedColor, so selection
    // changes only the border, text color and style, not the fill values supplied.
    BtnBase(
        modifier = modifier,
        text = text,
        icon = -1,
        onClick = onClick,
        enabled = enabled,
        textStyle = btnTextStyle,
        activeColor = background,
        pressedColor = backgroundPressed,
        disableColor = backgroundDisabled,
        contentColor = btnTextColor,
        iconTint = selectedColor,
        disabledContentColor = textColorPressed,
        iconSize = AppTheme.filterIconSize,
        iconPadding = AppTheme.filterIconPadding,
        height = AppTheme.filterButtonHeight,
        width = AppTheme.filterButtonWidth,
        contentAlignment = Alignment.Center,
        contentTwoLines = false,
        contentModifier = Modifier,
        border = border,
        isSelected = isSelected,
        selectedColor = background,
    )
}


/**
 * Shows a selected option, an unselected option and the icon variant, spaced 8 dp apart.
 */
@Preview
@Composable
fun ButtonFilterOptionPreview() {
    Column(modifier = Modifier) {
        ButtonFilterOption(
            text = "Play Game",
            onClick = {},
            enabled = true,
            isSelected = true
        )
        Spacer(modifier = Modifier.height(8.dp))
        ButtonFilterOption(
            text = "Play Game",
            onClick = {},
            enabled = true,
            isSelected = false
        )
        Spacer(modifier = Modifier.height(8.dp))

        BtnFilterWithImage(
            modifier = Modifier,
            text = "Filters",
            onClick = { },
            enabled = true,
            icon = R.drawable.ic_filters,
            iconSize = 18.dp,
            iconPadding = 8.dp,
            height = 40.dp,
            width = 125.dp,
            textStyle = Typography.buttonLabel()
        )

    }

}

/**
 * Leaves size, icon, text style and content layout to the caller. When enabled it draws a 1 dp
 * outlineColor border, and otherwise a fixed translucent one.
 */
@Composable
fun BtnFilterWithImage(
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
    contentAlignment: Alignment = Alignment.Center,
    contentTwoLines: Boolean = false,
    contentModifier: Modifier = Modifier,
) {
    val enabledBorderColor = outlineColor
    // Content color is left Unspecified while the icon takes accentColor, and the pressed
    // background and the disabled content share one fixed color.
    BtnBase(
        modifier = modifier,
        text = text,
        onClick = onClick,
        enabled = enabled,
        textStyle = textStyle,
        activeColor = Color.Transparent,
        contentColor = Color.Unspecified,
        pressedColor = Color(0x4D54585A),
        disableColor = Color(0x4DFFFFFF),
        iconSize = iconSize,
        iconPadding = iconPadding,
        height = height,
        width = width,
        border = if (enabled) BorderStroke(1.dp, enabledBorderColor) else BorderStroke(1.dp, Color(0x4DC6C6C6)),
        icon = icon,
        iconTint = accentColor,
        disabledContentColor = Color(0x4D54585A),
        contentAlignment = contentAlignment,
        contentTwoLines = contentTwoLines,
        contentModifier = contentModifier
    )
}
