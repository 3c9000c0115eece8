package com.pelrenor.uikit.views.snackbar.types

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelrenor.uikit.views.snackbar.SnackBarInfoData

// Preview parts: a swatch row in a snack bar type's colour, and a small bold label.

@Composable
fun ErrorColorsRow(content: @Composable RowScope.() -> Unit) =
    Row(Modifier.background(SnackBarInfoData.ERROR.mainColor.copy(alpha = 0.2f)).padding(8.dp), content = content)

@Composable
fun WarningColorsRow(content: @Composable RowScope.() -> Unit) =
    Row(Modifier.background(SnackBarInfoData.WARNING.mainColor.copy(alpha = 0.2f)).padding(8.dp), content = content)

@Composable
fun TextSmallBold(text: String, color: Color) = Text(text, color = color, fontSize = 12.sp, fontWeight = FontWeight.Bold)
