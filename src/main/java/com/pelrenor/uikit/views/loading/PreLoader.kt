/*
 * Shows a looping Lottie loading animation that takes pointer gestures on its area so taps don't
 * reach the content beneath it. PreLoader handles the gesture consuming and the 58 dp animation.
 * PreLoaderContent stretches it over all available space, adds a clickable with no ripple and an
 * optional background, then hands that modifier to PreLoader.
 */
package com.pelrenor.uikit.views.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastForEach
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.pelrenor.uikit.R
import kotlinx.coroutines.coroutineScope

@Preview
@Composable
private fun PreLoaderPreview() {
    PreLoader()
}

@Composable
fun PreLoader(
    modifier : Modifier = Modifier
) {
    Box(modifier = modifier.pointerInput(Unit) {
        // Consumes pointer events so that touches don't reach the content underneath
        coroutineScope {
            // Each pass of this loop handles one whole gesture, from first press to release.
            while (true) {

                awaitPointerEventScope {
                    // Passing true means only a down that no other handler has consumed starts a
                    // gesture here.
                    awaitFirstDown(true)
                }

                // Every event of the gesture is consumed until all pointers are lifted.
                do {

                    val event = awaitPointerEventScope {
                        awaitPointerEvent()
                    }

                    // If another handler consumed any change first, this gesture is left to it and
                    // the loop waits for the next press.
                    val canceled = event.changes.fastAny { it.isConsumed }

                    if (!canceled) {
                        event.changes.fastForEach { it.consume() }
                    }

                } while (!canceled && event.changes.fastAny { it.pressed })

            }
        }
    }, contentAlignment = Alignment.Center) {
        // The composition loads from the raw resource and is null until it is ready.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.preloader)
        )

        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .height(58.dp)
                .width(58.dp),
            iterations = LottieConstants.IterateForever
        )

    }
}

@PreviewAll
@Composable
fun PreLoaderContent(
    background : Color? = Color.Unspecified,
) {
    // Paired with a null indication, this remembered source gives no ripple or other visual
    // feedback when the area is clicked.
    val interaction = remember { MutableInteractionSource() }

    // The empty onClick still claims clicks across the full area.
    var modifier = Modifier
        .clickable(indication = null, interactionSource = interaction, onClick = {})
        .fillMaxWidth()
        .fillMaxHeight()

    // The default Color.Unspecified is not null, so the background is still applied. Only an
    // explicit null skips it.
    if (background != null) {
        modifier = modifier.background(background, RectangleShape)
    }

    PreLoader(modifier)
}

@Composable
fun PreLoaderContentPreview() {
    PreLoaderContent()
}
