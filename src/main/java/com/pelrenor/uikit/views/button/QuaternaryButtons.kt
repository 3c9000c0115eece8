/*
 * Builds the quaternary button family in three sizes. BtnQuaternarySmall, BtnQuaternaryMedium and
 * BtnQuaternaryLarge each fix icon size, icon padding, height, width and text style from AppDimens
 * and the styles package, then delegate to BtnQuaternary. BtnQuaternary picks a theme-dependent
 * pressed background, underlines the text style and passes everything to BtnBase. A preview stacks
 * every size in text-with-icon, text-only and icon-only forms.
 */
package com.pelrenor.uikit.views.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlin.text.Typography
import com.pelrenor.uikit.R
import theme.AppDimens
import theme.ThemeSettings
import theme.AppTheme
import styles.buttonText
import styles.smallButtonText
import palette.quaternaryEnabledColor
import com.pelrenor.uikit.views.button.BtnBase

/**
 * Shared body for the sized buttons; contentAlignment, contentTwoLines and contentModifier keep
 * their defaults here because none of the three wrappers sets them.
 */
@Composable
fun BtnQuaternary  (
    modifier: Modifier,
    text: String,
    icon: Int,
    onClick: () -> Unit,
    enabled: Boolean,
    iconSize: androidx.compose.ui.unit.Dp,
    iconPadding: androidx.compose.ui.unit.Dp,
    height: androidx.compose.ui.unit.Dp,
    width: androidx.compose.ui.unit.Dp,
    textStyle: androidx.compose.ui.text.TextStyle,
    contentAlignment: Alignment = Alignment.Center,
    contentTwoLines: Boolean = false,
    contentModifier: Modifier = Modifier
) {
    // The theme is read during composition; AppTheme.LIGHT selects the first color resource and
    // any other theme value falls to the second branch.
    val pressedBackground = if (ThemeSettings.currentTheme == AppTheme.LIGHT) {
        colorResource(2131099783)
    } else {
        colorResource(2131099784)
    }
    // One of these two values is chosen by enabled and passed positionally, and both are also
    // passed by name as contentColor and disabledContentColor.
    val enabledContent = quaternaryEnabledColor()
    val disabledContent = quaternaryEnabledColor()
    // The background is transparent at rest and when disabled, so only a press fills it; copy
    // keeps the other attributes of textStyle but replaces any decoration the caller set with the
    // underline.
    BtnBase(
        modifier,
        text,
        icon,
        onClick,
        enabled,
        iconSize,
        iconPadding,
        if (enabled) enabledContent else disabledContent,
        height,
        width,
        textStyle.copy(textDecoration = TextDecoration.Underline),
        activeColor = Color.Transparent,
        pressedColor = pressedBackground,
        disableColor = Color.Transparent,
        contentColor = enabledContent,
        disabledContentColor = disabledContent,
        contentAlignment = contentAlignment,
        contentTwoLines = contentTwoLines,
        contentModifier = contentModifier
    )
}

// --- Quaternary Large ---
@Composable
fun BtnQuaternaryLarge(
    modifier: Modifier = Modifier,
    text: String = "",
    icon: Int = -1,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    // With the defaults, an empty text and icon -1 reach BtnBase unchanged.
    BtnQuaternary(
        modifier = modifier,
        text = text,
        icon = icon,
        onClick = onClick,
        enabled = enabled,
        iconSize = AppDimens.largeIconSize,
        iconPadding = AppDimens.largeIconPadding,
        height = AppDimens.largeHeight,
        width = AppDimens.largeWidth,
        textStyle = Typography.buttonText()
    )
}

// --- Quaternary Medium ---
@Composable
fun BtnQuaternaryMedium(
    modifier: Modifier = Modifier,
    text: String = "",
    icon: Int = -1,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    // Medium uses the same buttonText style as large, so the two differ only in their AppDimens
    // values.
    BtnQuaternary(
        modifier = modifier,
        text = text,
        icon = icon,
        onClick = onClick,
        enabled = enabled,
        iconSize = AppDimens.mediumIconSize,
        iconPadding = AppDimens.mediumIconPadding,
        height = AppDimens.mediumHeight,
        width = AppDimens.mediumWidth,
        textStyle = Typography.buttonText()
    )
}

// --- Quaternary Small ---
@Composable
fun BtnQuaternarySmall(
    modifier: Modifier = Modifier,
    text: String = "",
    icon: Int = -1,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    // Small is the only size that uses smallButtonText.
    BtnQuaternary(
        modifier = modifier,
        text = text,
        icon = icon,
        onClick = onClick,
        enabled = enabled,
        iconSize = AppDimens.smallIconSize,
        iconPadding = AppDimens.smallIconPadding,
        height = AppDimens.smallHeight,
        width = AppDimens.smallWidth,
        textStyle = Typography.smallButtonText()
    )
}

/**
 * White background and a tall portrait frame so all nine buttons fit in one column.
 */
@Preview(
    name = "Quaternary Buttons — Light",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    device = "spec:width=400dp,height=1400dp,orientation=portrait"
)
/**
 * enabled defaults to true, so the preview shows the enabled state, and every button receives the
 * same value.
 */
@Composable
fun PreviewAllQuaternary(enabled: Boolean = true) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each size appears three times: text with icon, text alone relying on the icon default,
        // and icon alone relying on the empty text default; an 8 dp spacer follows every button,
        // including the last.
        BtnQuaternarySmall(text = "Play Game", icon = R.drawable.ic_popup_icon, onClick = {}, enabled = enabled)
        Spacer(modifier = Modifier.height(8.dp))
        BtnQuaternarySmall(text = "Play Game", onClick = {}, enabled = enabled)
        Spacer(modifier = Modifier.height(8.dp))
        BtnQuaternarySmall(icon = R.drawable.ic_popup_icon, onClick = {}, enabled = enabled)
        Spacer(modifier = Modifier.height(8.dp))
        BtnQuaternaryMedium(text = "Play Game", icon = R.drawable.ic_popup_icon, onClick = {}, enabled = enabled)
        Spacer(modifier = Modifier.height(8.dp))
        BtnQuaternaryMedium(text = "Play Game", onClick = {}, enabled = enabled)
        Spacer(modifier = Modifier.height(8.dp))
        BtnQuaternaryMedium(icon = R.drawable.ic_popup_icon, onClick = {}, enabled = enabled)
        Spacer(modifier = Modifier.height(8.dp))
        BtnQuaternaryLarge(text = "Play Game", icon = R.drawable.ic_popup_icon, onClick = {}, enabled = enabled)
        Spacer(modifier = Modifier.height(8.dp))
        BtnQuaternaryLarge(text = "Play Game", onClick = {}, enabled = enabled)
        Spacer(modifier = Modifier.height(8.dp))
        BtnQuaternaryLarge(icon = R.drawable.ic_popup_icon, onClick = {}, enabled = enabled)
        Spacer(modifier = Modifier.height(8.dp))
    }
}
