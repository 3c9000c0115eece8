/*
 * Shows a hint row made of a small dot image followed by hint text, drawn in the theme's hint
 * color and hint text style.
 */
package com.pelrenor.uikit.views.textfield

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelrenor.uikit.R
import theme.hintTextColor
import typography.hintTextStyle

@Composable
fun DotHint(
    text: String,
) {
    // Top alignment keeps the dot level with the first line when the hint text wraps.
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(top = 2.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The dot is fixed at 4dp wide by 16dp tall.
        Image(
            painterResource(R.drawable.rectangle_dot),
            contentDescription = "",
            modifier = Modifier
                .height(16.dp)
                .width(4.dp),
        )
        // The 8dp start padding keeps the text clear of the dot.
        Text(
            text = text,
            modifier = Modifier.padding(start = 8.dp),
            color = hintTextColor(),
            style = Typography.hintTextStyle
        )
    }
}

/**
 * Renders DotHint with a fixed sample message.
 */
@Composable
fun DotHintPreview() {
    DotHint("Something is incorrect")
}
