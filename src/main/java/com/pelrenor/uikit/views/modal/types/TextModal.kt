package com.pelrenor.uikit.views.modal.types

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelrenor.uikit.views.button.BtnPrimaryMedium
import com.pelrenor.uikit.views.button.BtnTetriaryMedium
import com.pelrenor.uikit.views.modal.AppModalsOverlay
import kotlin.text.Typography
import kotlinx.coroutines.launch
import typography.bodyStyle
import theme.textColor

// Empty scaffold whose body fills the space left by the scaffold's insets.
internal val textModalScaffoldContent: @Composable () -> Unit = {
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
fun TextModalContent(data: TextModalData, sheetState: ModalBottomSheetState) {

    // hide() suspends, so clicks need a scope; it is cancelled when this content leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()

    Column(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 22.dp)) {
        Text(
            text = data.description,
            modifier = Modifier.fillMaxWidth(),
            color = textColor(),
            textAlign = TextAlign.Center,
            style = Typography.bodyStyle,
        )

        Spacer(modifier = Modifier.height(16.dp))

        Row {
            // Each shown button takes weight 1f, so two buttons split the row evenly and one alone
            // fills it.
            data.leftButtonText?.let {
                BtnPrimaryMedium(
                    modifier = Modifier.weight(1f),
                    text = it,
                    onClick = {
                        coroutineScope.launch {
                            // The action runs before hiding starts; if it throws, hide() is
                            // skipped and the sheet stays open.
                            data.leftButtonAction()
                            sheetState.hide()
                        }
                    },
                )
            }

            data.rightButtonText?.let {
                // The 8.dp gap comes with the right button, so it appears whenever that button is
                // shown.
                Spacer(modifier = Modifier.width(8.dp))

                BtnTetriaryMedium(
                    modifier = Modifier.weight(1f),
                    text = it,
                    onClick = {
                        coroutineScope.launch {
                            data.rightButtonAction()
                            sheetState.hide()
                        }
                    },
                )
            }
        }

    }

}

@OptIn(ExperimentalMaterialApi::class)
@Composable
@Preview
fun TextModalPreview() {

    // Starting Expanded makes the preview render the sheet open rather than hidden.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded
    )

    AppModalsOverlay(
        TextModalData(
            title = "Confirm exit",
            description = "Are you sure you want to log out of your account?",
            leftButtonText = "Confirm",
            rightButtonText = "Cancel",
            leftButtonAction = {},
            rightButtonAction = {},
        ),
        sheetState = sheetState,
    ) {
    }
}
