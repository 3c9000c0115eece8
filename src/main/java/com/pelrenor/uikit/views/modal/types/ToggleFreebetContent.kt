package com.pelrenor.uikit.views.modal.types

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import theme.textColor
import com.pelrenor.uikit.views.button.BtnPrimaryMedium
import com.pelrenor.uikit.views.checkbox.AppCheckBox
import com.pelrenor.uikit.views.modal.AppModalsOverlay
import kotlinx.coroutines.launch
import theme.AppTheme
import typography.textStyle

// Empty scaffold whose body fills the space left by the scaffold's insets.
internal val toggleFreebetScaffoldContent: @Composable () -> Unit = {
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
fun ToggleFreebetContent(data: ToggleFreebetModalData, bottomState: ModalBottomSheetState) {
    val coroutineScope = rememberCoroutineScope()
    // Starts unchecked whenever this content enters composition; it is never seeded from data, so
    // the caller learns the state only through onChecked.
    var isChecked by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .padding(16.dp)
    ) {
        Text(
            text = data.description,
            modifier = Modifier
                .fillMaxWidth(),
            color = textColor(),
            textAlign = TextAlign.Center,
            style = Typography.textStyle
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppCheckBox(
                checked = isChecked,
                onCheckedChange = {
                    coroutineScope.launch {
                        // The local state is set before the callback, and both get the same value,
                        // so the box and the caller stay in step.
                        isChecked = it
                        data.onChecked.invoke(it)
                    }
                },

                validationMessage = data.checkBoxValidationMessage
            )
            Text(
                text = data.checkBoxText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp),
                color = textColor(),
                textAlign = TextAlign.Center,
                style = Typography.textStyle
            )
        }

        BtnPrimaryMedium(
            Modifier
                .fillMaxWidth()
                .padding(0.dp), data.closeText, onClick = {
                coroutineScope.launch { bottomState.hide() }
            })
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
@Preview()
fun ToggleFreebetModalPreview() {
    // Starting Expanded makes the sheet visible in the preview without any interaction.
    val bottomState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded)
    // Positional order: title, onChecked, description, checkBoxText, checkBoxValidationMessage,
    // closeText.
    val data = ToggleFreebetModalData("title", {}, "description", "checkBoxText", "validation","close")
    AppTheme {
        AppModalsOverlay(data, bottomState, {})
    }

}
