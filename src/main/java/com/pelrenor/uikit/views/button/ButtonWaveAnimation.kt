/*
 * Draws a pulsing, fading halo behind any button content. ButtonWaveAnimation remembers one
 * Animatable that loops between 0 and 1 for as long as it stays composed. A ConstraintLayout sizes
 * a rounded, colored box to the content's bounds and stacks it beneath the content. Each frame,
 * that box is scaled and faded from the animated value.
 */
package com.pelrenor.uikit.views.button

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

@Preview
@Composable
fun AnimationPreview() {
    ButtonWaveAnimation {
        BtnPrimarySmall(
            text = "test",
            onClick = {},
            modifier = Modifier.size(
                width = 150.dp,
                height = 20.dp,
            )
        )
    }
}

@Composable
fun ButtonWaveAnimation(
    animate: Boolean = true,
    color: Color = Color.White,
    content: @Composable () -> Unit,
) {
    val wave = remember {
        Animatable(initialValue = 0f)
    }
    // Each 500 ms tween waits 1000 ms before it starts, and Reverse makes the next pass run from 1
    // back to 0, so the halo swells and then recedes.
    val animationSpec = infiniteRepeatable<Float>(
        animation = tween(
            durationMillis = 500,
            easing = FastOutSlowInEasing,
            delayMillis = 1000,
        ),
        repeatMode = RepeatMode.Reverse,
    )
    // The effect is keyed on the remembered Animatable, so it starts once; with an infinite spec,
    // animateTo only ends when the effect is cancelled.
    LaunchedEffect(wave) {
        wave.animateTo(
            targetValue = 1f,
            animationSpec = animationSpec,
        )
    }
    ConstraintLayout {
        val (spread, button) = createRefs()
        if (animate) {
            // This box is placed before the content box, so it is drawn underneath it.
            Box(modifier = Modifier
                .constrainAs(spread) {
                    top.linkTo(button.top)
                    start.linkTo(button.start)
                    // The 8 dp margin ends the halo 8 dp short of the content's end edge.
                    end.linkTo(button.end, 8.dp)
                    bottom.linkTo(button.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .graphicsLayer {
                    // Reading wave.value here updates only the layer, with no recomposition. At
                    // 0.5 the scales are 1.15 and 1.35 and alpha is 0.5; at 1 the halo is fully
                    // transparent.
                    scaleX = 1f + 0.3f * wave.value
                    scaleY = 1f + 0.7f * wave.value
                    alpha = 1f - wave.value
                }
            ) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .matchParentSize()
                        .background(
                            color = color,
                        )
                )
            }
        }
        // The content keeps its own size and is centered, because it is linked to all four parent
        // edges.
        Box(modifier = Modifier.constrainAs(button) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
        }) {
            content()
        }
    }
}
