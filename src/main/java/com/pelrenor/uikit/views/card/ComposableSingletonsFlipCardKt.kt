/*
 * Composable blocks for a flip card: two full-size face contents and a stateful host that drives
 * FlipCard. The host remembers a CardFace starting at Front. It passes FlipCard that face and a
 * callback that stores the next face of the face given to it, so passing Front stores Back. The
 * two face blocks go to FlipCard as its third and fourth arguments.
 */
package com.pelrenor.uikit.views.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object ComposableSingletonsFlipCardKt {
    /**
     * Background comes before wrapContentSize, so the blue fills the whole box while the white
     * label sits centred.
     */
    internal val lambda1: @Composable BoxScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Blue)
                .wrapContentSize(Alignment.Center),
        ) {
            Text(
                text = "Front",
                color = Color.White,
            )
        }
    }

    /**
     * Same layout as lambda1, but red, labelled Back.
     */
    internal val lambda2: @Composable BoxScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Red)
                .wrapContentSize(Alignment.Center),
        ) {
            Text(
                text = "Back",
                color = Color.White,
            )
        }
    }

    // Card that flips to the other face on each change request.
    internal val lambda3: @Composable () -> Unit = {
        var cardFace by remember { mutableStateOf(CardFace.Front) }
        FlipCard(
            cardFace,
            { card: CardFace -> cardFace = card.next },
            lambda1,
            lambda2,
        )
    }
}
