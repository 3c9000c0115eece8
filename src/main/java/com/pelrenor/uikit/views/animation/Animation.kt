/*
 * Wraps content in Compose AnimatedVisibility with a fixed enter and exit transition pair: fade,
 * scale, horizontal slide, or vertical slide with scale-out. Each takes a visibility flag and a
 * content lambda, and flipping the flag runs the matching transition.
 */
package com.pelrenor.uikit.views.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.IntOffset

@Composable
fun FadeAnimation(
    visibility: Boolean,
    content: @Composable () -> Unit
) {
    // When visibility turns false, the content fades out and then leaves composition.
    AnimatedVisibility(
        visible = visibility,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        content()
    }
}

@Composable
fun ScaleAnimation(
    visibility: Boolean,
    content: @Composable () -> Unit
) {
    AnimatedVisibility(
        visible = visibility,
        enter = scaleIn(),
        exit = scaleOut()
    ) {
        content()
    }
}

@Composable
fun SlideHorizontallyAnimation(
    visibility: Boolean,
    content: @Composable () -> Unit
) {
    // Content enters from the left: at 300px wide it starts at x = -300 and moves to 0. It exits
    // shrinking while moving right by its full width. Both springs use stiffness 400 and settle
    // within 1px.
    AnimatedVisibility(
        visible = visibility,
        enter = slideInHorizontally(
            animationSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1)),
            initialOffsetX = { -it }
        ),
        exit = (scaleOut() + slideOutHorizontally(
            animationSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1)),
            targetOffsetX = { it })
                ),
        content = { content() }
    )
}

@Composable
fun SlideVerticalScaleOutAnimation(
    visibility: Boolean,
    content: @Composable () -> Unit
) {
    // Content slides in vertically with the default offset but leaves by shrinking, not sliding.
    AnimatedVisibility(
        visible = visibility,
        enter = slideInVertically(),
        exit = scaleOut()
    ) { content() }
}
