/*
 * Draws a loading placeholder in the shape of a text field. It is a bordered surface with no
 * elevation, at least TextFieldDefaults.MinWidth by MinHeight, with a Spacer inside filled in the
 * same outline colour.
 */
package com.pelrenor.uikit.views.textfield

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import palette.outlineColor

@Composable
fun TextFieldPreloader(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, and defaultMinSize applies its minimums only
    // where the incoming constraints leave the size open.
    Surface(
        modifier = modifier.defaultMinSize(
            minWidth = TextFieldDefaults.MinWidth,
            minHeight = TextFieldDefaults.MinHeight,
        ),
        border = BorderStroke(width = 1.dp, color = outlineColor()),
        elevation = 0.dp,
    ) {
        Spacer(
            modifier = Modifier
                .background(
                    color = outlineColor(),
                    shape = RoundedCornerShape(size = 1.dp),
                ),
        )
    }
}
