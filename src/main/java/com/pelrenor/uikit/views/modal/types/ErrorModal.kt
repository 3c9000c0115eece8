/*
 * Renders the body of an error bottom sheet: a centred status icon, the description from
 * ErrorModalData, and a full-width button labelled with its close text. The button leaves the data
 * untouched and animates the caller's ModalBottomSheetState closed from a coroutine scope tied to
 * this composition, so the state passed in must be the one showing this content.
 */
package com.pelrenor.uikit.views.modal.types

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelrenor.uikit.R
import com.pelrenor.uikit.views.button.BtnPrimaryMedium
import theme.textColor
import kotlinx.coroutines.launch
import theme.body

/**
 * The opt-in is needed because ModalBottomSheetState belongs to the experimental Material
 * bottom-sheet API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ErrorModalContent(data: ErrorModalData, sheetState: ModalBottomSheetState) {
    // This scope is cancelled when the content leaves composition, so a pending hide() call stops
    // with it.
    val coroutineScope = rememberCoroutineScope()
    // The bottom padding is 22dp against 16dp on the other sides, which leaves extra room below
    // the button.
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 22.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Image(
            painter = painterResource(R.drawable.icn_loader_status),
            contentDescription = "",
            modifier = Modifier.size(42.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = data.description,
            modifier = Modifier.fillMaxWidth(),
            color = textColor(),
            textAlign = TextAlign.Center,
            style = Typography.body()
        )
        Spacer(modifier = Modifier.height(32.dp))
        BtnPrimaryMedium(
            modifier = Modifier.fillMaxWidth(), text = data.modalCloseText, onClick = {
                coroutineScope.launch {
                    sheetState.hide()
                }
            })
    }

}
