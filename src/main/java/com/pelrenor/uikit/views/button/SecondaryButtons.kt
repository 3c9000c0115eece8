/*
 * Secondary buttons: BtnSecondary works out the fill, border and content colours from enabled and
 * the current theme, then passes everything to BtnBase. The Large, Medium and Small wrappers only
 * choose size and text-style values. The fill and the 1dp border both use borderColor when enabled
 * and disableBorderColor otherwise, so with the defaults the button is drawn in one colour whose
 * alpha drops to 0.3 when disabled. PreviewAllSecondary composes every size in each content
 * variant.
 */
package com.pelrenor.uikit.views.button

import androidx.compose.ui.text.TextStyle

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import colors.Colors

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import androidx.compose.ui.graphics.Color

import com.pelrenor.uikit.R


import theme.AppTheme
import theme.AppDimens
import theme.ThemeSettings

import androidx.compose.foundation.BorderStroke

import styles.ButtonTextStyles

/**
 * All sizing and text style parameters are required here. The Large, Medium and Small wrappers
 * fill them from AppDimens and ButtonTextStyles.
 */
@Composable
fun BtnSecondary(
  modifier: Modifier,
  text: String,
  icon: Int,
  onClick: () -> Unit,
  enabled: Boolean,
  iconSize: Dp,
  iconPadding: Dp,
  height: Dp,
  width: Dp,
  textStyle: TextStyle,
  contentAlignment: Alignment = Alignment.Center,
  contentTwoLines: Boolean = false,
  borderColor: Color = Colors.blueBtn(),
  disableBorderColor: Color = Colors.blueBtn().copy(alpha = 0.3f),
  contentModifier: Modifier = Modifier
) {
  // Same colour as the border: with the defaults, enabled gives Colors.blueBtn() and disabled
  // gives that colour at alpha 0.3; it is passed to BtnBase as both activeColor and disableColor.
  val backgroundColor =
    if (enabled) borderColor else disableBorderColor

  // Only the stroke colour follows enabled; the width stays 1dp in both states.
  val definiteBorderColor =
    if (enabled) BorderStroke(width = 1.dp, color = borderColor) else BorderStroke(
      width = 1.dp,
      color = disableBorderColor
    )
  // The text color is chosen from ThemeSettings.currentTheme while composing. Any theme other than LIGHT
  // gets the dark-theme resource.
  val contentColor = if (ThemeSettings.currentTheme == AppTheme.LIGHT) {
    colorResource(id = R.color.btnGradientMiddle)
  } else {
    colorResource(id = R.color.blueSecondaryDark5)
  }

  // The icon tint and the disabled content colour share Colors.whiteAndDarkText(), the disabled
  // one at 30% alpha, while the enabled text colour is the theme-chosen resource above.
  val definiteContentColor = Colors.whiteAndDarkText()
  val definiteDisableContentColor = Colors.whiteAndDarkText().copy(alpha = 0.3f)

  // The fill follows enabled through backgroundColor; the pressed colour is left unspecified.
  BtnBase(
    modifier = modifier,
    text = text,
    icon = icon,
    iconSize = iconSize,
    iconPadding = iconPadding,
    onClick = onClick,
    enabled = enabled,
    height = height,
    width = width,
    textStyle = textStyle,
    pressedColor = Color.Unspecified,
    contentColor = contentColor,
    disableColor = backgroundColor,
    iconTint = definiteContentColor,
    disabledContentColor = definiteDisableContentColor,
    activeColor = backgroundColor,
    contentAlignment = contentAlignment,
    contentTwoLines = contentTwoLines,
    contentModifier = contentModifier,
    border = definiteBorderColor
  )
}


/**
 * Large size uses the AppDimens large values with the bold button text style; the empty text and
 * the icon default of -1 are forwarded unchanged.
 */
@Composable
fun BtnSecondaryLarge(
  modifier: Modifier = Modifier,
  text: String = "",
  icon: Int = -1,
  onClick: () -> Unit,
  enabled: Boolean = true
) {
  // The optional parameters of BtnSecondary keep their defaults here, so alignment, two-line
  // layout and colours can only be changed by calling BtnSecondary directly.
  BtnSecondary(
    modifier = modifier,
    text = text,
    icon = icon,
    onClick = onClick,
    enabled = enabled,
    iconSize = AppDimens.largeIconSize,
    iconPadding = AppDimens.largeIconPadding,
    height = AppDimens.largeHeight,
    width = AppDimens.largeWidth,
    textStyle = ButtonTextStyles.bold(Typography)
  )
}

/**
 * Medium size differs from Large only in using the AppDimens medium values.
 */
@Composable
fun BtnSecondaryMedium(
  modifier: Modifier = Modifier,
  text: String = "",
  icon: Int = -1,
  onClick: () -> Unit,
  enabled: Boolean = true
) {
  BtnSecondary(
    modifier = modifier,
    text = text,
    icon = icon,
    onClick = onClick,
    enabled = enabled,
    iconSize = AppDimens.mediumIconSize,
    iconPadding = AppDimens.mediumIconPadding,
    height = AppDimens.mediumHeight,
    width = AppDimens.mediumWidth,
    textStyle = ButtonTextStyles.bold(Typography)
  )
}

/**
 * Small size uses the AppDimens small values and, unlike Large and Medium, the regular rather than
 * the bold text style.
 */
@Composable
fun BtnSecondarySmall(
  modifier: Modifier = Modifier,
  text: String = "",
  icon: Int = -1,
  onClick: () -> Unit,
  enabled: Boolean = true
) {
  BtnSecondary(
    modifier = modifier,
    text = text,
    icon = icon,
    onClick = onClick,
    enabled = enabled,
    iconSize = AppDimens.smallIconSize,
    iconPadding = AppDimens.smallIconPadding,
    height = AppDimens.smallHeight,
    width = AppDimens.smallWidth,
    textStyle = ButtonTextStyles.regular(Typography)
  )
}

/**
 * Preview entry point; enabled defaults to true, so the preview shows the enabled colours for
 * every button.
 */
@Composable
@Preview(showBackground = true)
fun PreviewAllSecondary(enabled: Boolean = true) {
  Column {
    // For each size, from small to large, three variants are shown: text with icon, text only, and
    // icon only, each followed by an 8dp spacer.
    BtnSecondarySmall(
      text = "Play Game",
      icon = android.R.drawable.ic_dialog_email,
      onClick = {}, enabled = enabled
    )
    Spacer(Modifier.height(8.dp))
    BtnSecondarySmall(text = "Play Game", onClick = {}, enabled = enabled)
    Spacer(Modifier.height(8.dp))
    BtnSecondarySmall(icon = android.R.drawable.ic_dialog_email, onClick = {}, enabled = enabled)
    Spacer(Modifier.height(8.dp))
    BtnSecondaryMedium(
      text = "Play Game",
      icon = android.R.drawable.ic_dialog_email,
      onClick = {}, enabled = enabled
    )
    Spacer(Modifier.height(8.dp))
    BtnSecondaryMedium(text = "Play Game", onClick = {}, enabled = enabled)
    Spacer(Modifier.height(8.dp))
    BtnSecondaryMedium(icon = android.R.drawable.ic_dialog_email, onClick = {}, enabled = enabled)
    Spacer(Modifier.height(8.dp))
    BtnSecondaryLarge(
      text = "Play Game",
      icon = android.R.drawable.ic_dialog_email,
      onClick = {}, enabled = enabled
    )
    Spacer(Modifier.height(8.dp))
    BtnSecondaryLarge(text = "Play Game", onClick = {}, enabled = enabled)
    Spacer(Modifier.height(8.dp))
    BtnSecondaryLarge(icon = android.R.drawable.ic_dialog_email, onClick = {}, enabled = enabled)
    Spacer(Modifier.height(8.dp))
  }
}
