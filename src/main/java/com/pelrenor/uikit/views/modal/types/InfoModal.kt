package com.pelrenor.uikit.views.modal.types

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelrenor.uikit.R
import com.pelrenor.uikit.views.button.BtnPrimaryMedium
import com.pelrenor.uikit.views.modal.AppModalsOverlay
import kotlinx.coroutines.launch
import theme.textColor
import typography.textStyle

// Empty Material 3 scaffold whose body fills the space left by the scaffold's insets.
@OptIn(ExperimentalMaterial3Api::class)
internal val infoModalScaffoldContent: @Composable () -> Unit = {
    Scaffold { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InfoModalContent(
    data: InfoModalData,
    sheetState: ModalBottomSheetState
) {
    // Scope is tied to this composition, so a pending hide() is cancelled if the modal leaves
    // composition first.
    val coroutineScope = rememberCoroutineScope()
    Column (modifier = Modifier.padding(16.dp)) {
        // The image is shown only when imageRes is non-null.
        data.imageRes?.let {
            Image(
                painterResource(it), contentDescription = "modal image",
                modifier = Modifier.padding(horizontal = 125.dp)
            )
        }
        // With a button, padding goes on all sides to leave a gap above it; without one, only top
        // padding is used so the text ends flush with the column.
        Text(
            text = data.description,
            modifier = if (data.showButton) Modifier
                .fillMaxWidth()
                .padding(16.dp)
            else Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            color = textColor(),
            textAlign = TextAlign.Center,
            style = Typography.textStyle,
        )
        if (data.showButton) {
            BtnPrimaryMedium (
                Modifier.fillMaxWidth(),
                text = data.buttonText,
                onClick = {
                    // Run the action, then close the sheet
                    coroutineScope.launch {
                        // If the action throws, hide() is never reached and the sheet stays open.
                        data.buttonAction()
                        sheetState.hide()
                    }
                }
            )
        }
    }

}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InfoModalPreview() {
    // Starts Expanded so the preview renders the sheet open without interaction.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
    AppModalsOverlay(
        InfoModalData(
            title = "Attention",
            crossAction = {},
            description = "This will log you out of your account on all devices except the current one",
            buttonText = "Confirm",
            buttonAction = {},
            imageRes = R.drawable.ic_100_gift,
        ),
        sheetState
    ) { }
}
