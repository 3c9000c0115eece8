/*
 * Shows an empty-result block: a 48dp image, a centered message in the secondary text color, and a
 * tertiary button, stacked in a column and centered horizontally. The caller supplies the outer
 * modifier, both strings and the click handler, so the block keeps no state and only passes the
 * click on.
 */
package com.pelrenor.uikit.views.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import com.pelrenor.uikit.views.button.BtnTetriaryMedium
import androidx.compose.ui.text.style.TextAlign
import colors.textSecondaryColor
import theme.bodyText

/**
 * modifier has no default, so every caller sets the block's size and placement; the preview passes
 * fillMaxSize.
 */
@Composable
fun NotFoundContent(
    modifier: Modifier,
    contentText: String, buttonText: String,
    buttonAction: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Not-found illustration
        Image(
            painterResource(2131231320),
            contentDescription = "",
            modifier = Modifier.size(48.dp)
        )
        // The text fills the width but is inset 54dp on each side, so long messages wrap within a
        // narrower centered band, 16dp below the image.
        Text(
            text = contentText,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 54.dp, top = 16.dp, end = 54.dp),
            color = textSecondaryColor(),
            textAlign = TextAlign.Center,
            style = Typography.bodyText
        )

        // wrapContentSize keeps the button at its own width so the column's centering applies, 8dp
        // under the text.
        BtnTetriaryMedium(
            modifier = Modifier
                .wrapContentSize()
                .padding(top = 8.dp),
            text = buttonText, onClick = buttonAction)
    }
}

@Preview
@Composable
private fun NotFoundContentPreview(){
    // Key-like strings and an empty click handler are enough here, since only the layout is
    // rendered.
    NotFoundContent(
        modifier = Modifier.fillMaxSize(),
        contentText = "casinoSearch_notFound",
        buttonText = "casinoSearch_backToLobby",
        buttonAction = {

        }
    )
}
