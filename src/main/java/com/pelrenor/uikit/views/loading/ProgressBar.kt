/*
 * Draws a themed linear progress bar: an optional title above it, an 8dp full-width rounded
 * indicator, and a from/to sum row below when both sums are given. The fill and the track each
 * pick a colour resource from ThemeSettings.currentTheme during composition.
 */
package com.pelrenor.uikit.views.loading

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import colors.titleTextColor
import com.pelrenor.uikit.views.combined.SumToNextLevelRow12Pt
import styles.titleTextStyle
import theme.AppTheme
import theme.ThemeSettings

@Composable
public fun AppLinearProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
    // Theme-dependent default colour of the filled part
    indicatorColor: Color = if (AppTheme.LIGHT == ThemeSettings.currentTheme) {
        colorResource(2131099771)
    } else {
        colorResource(2131099772)
    },
    title: String? = null,
    sumFrom: String? = null,
    sumTo: String? = null,
) {
    Column {
        // When the title is null the text row is skipped, so the bar is the first child of the
        // column.
        if (title != null) {
            Text(
                text = title,
                color = titleTextColor(),
                style = String.titleTextStyle()
            )
        }
        // A NaN progress, such as the result of 0f/0f, is drawn as 0 so the bar shows empty.
        // Height, width and clipping are added after the caller's modifier.
        LinearProgressIndicator(
            progress = if (progress.isNaN()) 0f else progress,
            modifier = modifier
                .height(8.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(100)),
            color = indicatorColor,
            trackColor = if (AppTheme.LIGHT == ThemeSettings.currentTheme) {
                // The track uses its own colour resource for each theme, and the copy below draws
                // it at alpha 0.5.
                colorResource(2131099865)
            } else {
                colorResource(2131099866)
            }.copy(alpha = 0.5f)
        )
        // The sum row appears only when both values are non-null; a single value hides it.
        if (sumFrom != null && sumTo != null) {
            SumToNextLevelRow12Pt(
                sum = sumFrom,
                sumToNextLevel = sumTo
            )
        }
    }

}


@Preview(
    widthDp = 384,
    heightDp = 64,
    backgroundColor = 0x0FFFFFFF,
    showBackground = true,
)

@Composable
public fun AppLinearProgressBarPreview() {
    // The preview shows the bar at 0.2 fill with no title and no sums.
    AppLinearProgressBar(0.2f)
}
