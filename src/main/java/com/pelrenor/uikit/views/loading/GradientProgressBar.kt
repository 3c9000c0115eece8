/*
 * Draws a horizontal progress bar whose filled part is a Spacer sized to a share of the measured
 * container width and painted with a start-to-end gradient. onPlaced writes the container's size
 * into state, which recomposes the bar with that width and height. The corner radius equals the
 * height, giving fully rounded ends. The gradient holds startColor up to a stop that trails the
 * progress by the offset, then blends to endColor.
 */
package com.pelrenor.uikit.views.loading

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

/**
 * Percentage points by which the solid start-color stop trails the progress value.
 */
const val GRADIENT_PROGRESS_BAR_DEFAULT_OFFSET = 5

@Suppress("MagicNumber")
@Composable
fun GradientProgressBar(
    modifier: Modifier = Modifier,
    progressPercentage: Int,
    startColor: Color,
    endColor: Color,
    @Suppress("MagicNumber") gradientProgressOffset: Int = GRADIENT_PROGRESS_BAR_DEFAULT_OFFSET
) {
    val density = LocalDensity.current
    val inspectionMode = LocalInspectionMode.current
    // Both start at zero, so the first composition draws an empty bar until onPlaced reports the
    // real size; neverEqualPolicy makes every write count as a change, even an unchanged size.
    var componentWidth by remember { mutableStateOf(0.dp, neverEqualPolicy()) }
    var componentHeight by remember { mutableStateOf(0.dp, neverEqualPolicy()) }
    val shape = RoundedCornerShape(componentHeight)
    Box(
        modifier = Modifier
            .clip(shape)
            .then(modifier)
            .fillMaxWidth()
            .onPlaced {
                componentWidth = with(density) {
                    it.size.width.toDp()
                }
                componentHeight = with(density) {
                    it.size.height.toDp()
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        // An end at infinite x stretches the gradient across the Spacer's whole drawn width.
        val modifierLine = Modifier
            .clip(shape)
            .background(
                Brush.linearGradient(
                    colorStops = *arrayOf(
                        0.0f to startColor,
                        when {
                            // With the default offset 5 and progress 30, the stop is (30 - 5) /
                            // 100 = 0.25; progress below the offset keeps it at 0, and 100 or more
                            // puts it at 1.
                            progressPercentage < gradientProgressOffset -> 0f
                            progressPercentage in gradientProgressOffset..<100 -> {
                                val modifiedProgressPercentage =
                                    progressPercentage - gradientProgressOffset
                                modifiedProgressPercentage / 100f
                            }

                            else -> 1f
                        } to startColor,
                        1f to endColor
                    ),
                    start = Offset.Zero,
                    end = Offset(Float.POSITIVE_INFINITY, 0f)
                )
            )
            .height(componentHeight)
            .fillMaxHeight()
            .let {
                it.then(
                    if (inspectionMode) {
                        it // skip animation in preview
                    } else {
                        // Animates the Spacer's width when the progress or the measured width
                        // changes.
                        it.animateContentSize()
                    }
                )
            }
        // With a measured width of 200.dp and progress 25, the Spacer is 200 * 25 / 100 = 50.dp
        // wide.
        Spacer(
            modifier = modifierLine
                .width(componentWidth * progressPercentage / 100)
        )
    }
}

@Preview
@Composable
private fun GradientProgressBarPreview(
    @PreviewParameter(GradientProgressBarPreviewProvider::class)
    progress: Int
) {
    // The caller's modifier comes after the clip, so the gray background is clipped to the rounded
    // track.
    GradientProgressBar(
        modifier = Modifier
            .height(10.dp)
            .background(Color.Gray, RectangleShape),
        progressPercentage = progress,
        startColor = Color.Green,
        endColor = Color.Blue
    )
}
