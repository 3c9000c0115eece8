/*
 * Draws 1 dp decorative divider lines in Jetpack Compose from drawable images: horizontal ones
 * span the parent's full width, and a vertical one fills the parent's height. The green and dark
 * grey variants only change the default painter and pass it to GradientDivider, so sizing changes
 * there affect all three horizontal dividers. Each preview wraps a divider in a Box with 24 dp
 * padding across the line so the thin strip shows clearly in the IDE.
 */
package com.pelrenor.uikit.views.divider

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelrenor.uikit.R

@Composable
fun GradientGreenDivider(modifier: Modifier = Modifier, painter: Painter = painterResource(R.drawable.bg_gr_grey_green)) {
    GradientDivider(modifier, painter)
}

@Composable
fun GradientDarkGreyDivider(modifier: Modifier = Modifier, painter: Painter = painterResource(R.drawable.bg_gr_dark)) {
    GradientDivider(modifier, painter)
}

@Composable
fun GradientDivider(modifier: Modifier = Modifier, painter: Painter = painterResource(R.drawable.bg_gr_white)) {
    // The caller's modifier comes first in the chain. Padding passed in, such as 24 dp top and
    // bottom, therefore surrounds the 1 dp line, giving a 49 dp tall layout.
    Image(
        painter = painter,
        contentDescription = "",
        modifier = modifier
            .height(1.dp)
            .fillMaxWidth(1f),
    )
}

@Preview("GradientDivider", showBackground = true)
@Composable
fun GradientDividerPreview() {
    Box(contentAlignment = Alignment.CenterStart) {
        GradientDivider(modifier = Modifier.padding(top = 24.dp, bottom = 24.dp))
    }
}

@Preview("GradientGreenDivider", showBackground = true)
@Composable
fun GradientGreenDividerPreview() {
    Box(contentAlignment = Alignment.CenterStart) {
        GradientGreenDivider(modifier = Modifier.padding(top = 24.dp, bottom = 24.dp))
    }
}

@Preview("GradientDarkGreyDivider", showBackground = true)
@Composable
fun GradientDarkGreyDividerPreview() {
    Box(contentAlignment = Alignment.CenterStart) {
        GradientDarkGreyDivider(modifier = Modifier.padding(top = 24.dp, bottom = 24.dp))
    }
}


@Composable
fun VerticalGradientDivider(modifier: Modifier = Modifier, painter: Painter = painterResource(R.drawable.bg_gr_white_alpha_0)) {
    // FillBounds stretches the image unevenly into the 1 dp by full-height box. The horizontal
    // divider keeps the default Fit scaling, which preserves aspect ratio.
    Image(
        painter = painter,
        contentDescription = "",
        modifier = modifier
            .width(1.dp)
            .fillMaxHeight(),
        contentScale = ContentScale.FillBounds,
    )
}

@Preview("VerticalGradientDivider", showBackground = true)
@Composable
fun VerticalGradientDividerPreview() {
    Box(contentAlignment = Alignment.CenterStart) {
        // The padding is horizontal here because a vertical line needs room on its sides, not
        // above and below.
        VerticalGradientDivider(modifier = Modifier.padding(start = 24.dp, end = 24.dp))
    }
}
