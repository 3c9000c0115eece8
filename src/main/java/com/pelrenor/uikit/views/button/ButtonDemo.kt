/*
 * Builds a fixed white-outlined demo button by forwarding a hard-coded argument set to BtnBase;
 * the caller supplies only the modifier and the click action.
 */
package com.pelrenor.uikit.views.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.text.Typography
import theme.AppTheme
import typography.buttonLabel

/**
 * @param modifier Modificador específico del botón.
 * @param onClick Acción que se ejecuta con el click del botón.
 */
@Composable
fun BtnDemo(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Every visual argument is fixed. The label is the uppercased word, and the button is always
    // enabled and never selected. The fill is transparent at rest and half-transparent white when
    // pressed, with white content, border and icon.
    BtnBase(
        modifier = modifier,
        text = "Demo".uppercase(),
        icon = -1,
        onClick = onClick,
        enabled = true,
        textStyle = Typography.buttonLabel(),
        activeColor = Color.Transparent,
        pressedColor = Color.White.copy(alpha = 0.5f),
        disableColor = Color.White,
        border = BorderStroke(1.dp, Color.White),
        contentColor = Color.White,
        disabledContentColor = Color.White,
        iconTint = Color.White,
        iconPadding = AppTheme.demoIconPadding,
        iconSize = AppTheme.demoIconSize,
        height = AppTheme.demoButtonHeight,
        width = AppTheme.demoButtonWidth,
        contentAlignment = Alignment.Center,
        contentTwoLines = false,
        contentModifier = Modifier,
        isSelected = false,
        selectedColor = Color.Transparent,
    )
}
