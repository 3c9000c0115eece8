package com.pelrenor.uikit.views.modal.types

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelrenor.uikit.R
import com.pelrenor.uikit.views.button.BtnPrimaryMedium
import com.pelrenor.uikit.views.button.BtnTetriaryMedium
import com.pelrenor.uikit.views.modal.AppModalsOverlay
import kotlinx.coroutines.launch
import colors.descriptionTextColor
import theme.subtitleTextColor
import typography.descriptionTextStyle
import typography.subtitleTextStyle

// Empty scaffold whose body fills the space left by the scaffold's insets.
internal val textImageModalScaffoldContent: @Composable () -> Unit = {
    Scaffold { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
        }
    }
}

/**
 * Renders an image, an optional subtitle, the description and two equal-width buttons; each button
 * runs its action and then hides the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TextImageModalContent(
    data: TextImageModalData,
    sheetState: ModalBottomSheetState,
) {
    // Keyed on Unit, so the visibility event fires once each time this content enters composition,
    // not on recomposition; a null event sends nothing.
    LaunchedEffect(Unit) {
        data.analyticsModalIsVisibleEvent?.invoke()
    }
    // Coroutines started here are cancelled when this content leaves composition.
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 22.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(data.imageRes),
            contentDescription = "",
            modifier = Modifier.padding(bottom = 16.dp)
        )
        // Without a subtitle the description sits directly under the image's 16dp bottom padding.
        if (data.subTitle != null) {
            Text(
                text = data.subTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                color = subtitleTextColor(),
                textAlign = TextAlign.Center,
                style = Typography.subtitleTextStyle
            )
        }
        Text(
            text = data.description,
            modifier = Modifier
                .fillMaxWidth(),
            color = descriptionTextColor(),
            textAlign = TextAlign.Center,
            style = Typography.descriptionTextStyle
        )
        // Both buttons take weight 1f, so they split the width left after the 8dp spacer evenly.
        Row(
            modifier = Modifier.padding(top = 16.dp)
        ) {
            BtnPrimaryMedium(
                modifier = Modifier.weight(1f),
                text = data.leftButtonText,
                onClick = {
                    scope.launch {
                        // The action finishes before hiding starts; if it throws, hide() is never
                        // reached and the sheet stays open.
                        data.leftButtonAction()
                        sheetState.hide()
                    }
                }
            )
            Spacer(modifier = Modifier.width(8.dp))
            BtnTetriaryMedium(
                modifier = Modifier.weight(1f),
                text = data.rightButtonText,
                onClick = {
                    scope.launch {
                        data.rightButtonAction()
                        sheetState.hide()
                    }
                }
            )
        }
    }
}

/**
 * Starts Expanded so the sheet is visible in the preview without any interaction.
 */
@OptIn(ExperimentalMaterialApi::class)
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun TextImageModalPreview() {
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        skipHalfExpanded = false
    )
    AppModalsOverlay(
        data = TextImageModalData(
            title = "Confirm exit",
            imageRes = R.drawable.ic_alert,
            description = "Are you sure you want to log out of your account?",
            subTitle = "Subtitle",
            leftButtonText = "Cancel",
            rightButtonText = "Confirm",
            leftButtonAction = {},
            rightButtonAction = {}
        ),
        sheetState = sheetState
    ) {
    }
}
