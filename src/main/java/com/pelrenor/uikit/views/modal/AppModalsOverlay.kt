/*
 * Shows a screen under a Material bottom sheet whose content is chosen by the runtime type of an
 * AppModalData. AppModalsOverlay wraps the screen in ModalBottomSheetLayout and watches the
 * sheet's visibility to fire the data's onShowed and onHide callbacks. SheetContent dispatches on
 * the data type: TypicalModalData variants get ModalBody's titled header with a close icon, while
 * custom and outer-image variants draw their own layout. The same sheetState is passed all the way
 * down, so content and the close icon can hide the sheet; showing it is left to whoever holds that
 * state.
 */
package com.pelrenor.uikit.views.modal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelrenor.uikit.R
import com.pelrenor.uikit.views.modal.mttypes.TextInnerImageModalData
import com.pelrenor.uikit.views.modal.mttypes.TextInnerImageModalContent
import com.pelrenor.uikit.views.modal.mttypes.TextOuterImageModalData
import com.pelrenor.uikit.views.modal.mttypes.TextOuterImageModalContent
import com.pelrenor.uikit.views.modal.types.ErrorModalData
import com.pelrenor.uikit.views.modal.types.ErrorModalContent
import com.pelrenor.uikit.views.modal.types.InfoModalData
import com.pelrenor.uikit.views.modal.types.InfoModalContent
import com.pelrenor.uikit.views.modal.types.TextImageModalData
import com.pelrenor.uikit.views.modal.types.TextImageModalContent
import com.pelrenor.uikit.views.modal.types.TextModalData
import com.pelrenor.uikit.views.modal.types.TextModalContent
import com.pelrenor.uikit.views.modal.types.ToggleFreebetContent
import com.pelrenor.uikit.views.modal.types.ToggleFreebetModalData
import kotlinx.coroutines.launch
import palette.contentBackgroundColor
import palette.headerBackgroundColor
import colors.surfaceColor
import theme.textColor
import theme.AppTheme
import theme.ThemeSettings
import typography.textStyle

/**
 * Composable for app's modal window overlay.
 *
 * **[data]**, data object to show in modal window;
 * **[sheetState]**, state holder;
 * **[screen]**, background screen;
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AppModalsOverlay(
    data: AppModalData?, sheetState: ModalBottomSheetState, screen: @Composable () -> Unit
) {
    // The effect restarts whenever sheetState or data changes, so callbacks always reach the
    // current data, and each restart resets hiddenInitial to true.
    LaunchedEffect(sheetState, data) {
        // onHide is not reported until the sheet has been shown once
        var hiddenInitial = true
        // snapshotFlow emits the current visibility first and then only changed values, so a sheet
        // that starts hidden produces one false emission, which hiddenInitial swallows.
        snapshotFlow { sheetState.isVisible }.collect { isVisible ->
            if (isVisible) {
                // This fires on every transition to visible, not just the first one.
                data?.onShowed?.invoke()
                hiddenInitial = false
            } else {
                // Example: hidden at start, so nothing fires; then shown, so onShowed fires; then
                // hidden, so onHide fires.
                if (!hiddenInitial) data?.onHide?.invoke()
            }
        }
    }
    // Only the top corners are rounded, because the sheet rises from the bottom edge.
    val shape = RoundedCornerShape(
        topStart = 4.dp, topEnd = 4.dp
    )
    // Swiping is disabled when there is no data or when the data sets disableSwipe.
    ModalBottomSheetLayout(sheetContent = {
        SheetContent(data, sheetState)
    },
        modifier = Modifier,
        sheetState = sheetState,
        sheetGesturesEnabled = data != null && !data.disableSwipe,
        sheetShape = shape,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.White,
        scrimColor = Color.Black.copy(alpha = 0.32f),
        content = {
            screen()
        })
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SheetContent(
    data: AppModalData?, sheetState: ModalBottomSheetState
) {
    // With no data, the sheet holds only a 1 dp Spacer.
    if (data != null) {
        // Title and crossAction come from fields shared by all TypicalModalData, so every one of
        // these variants gets the same header.
        if (data is TypicalModalData) {
            ModalBody(data.title, data.crossAction, sheetState) {
                // Any TypicalModalData subtype not listed here falls to else and shows the header
                // over an empty body.
                when (data) {
                    is TextModalData -> {
                        TextModalContent(data = data, sheetState = sheetState)
                    }
                    is TextImageModalData -> TextImageModalContent(data = data, sheetState = sheetState)
                    is InfoModalData -> InfoModalContent(data = data, sheetState = sheetState)
                    is ToggleFreebetModalData -> ToggleFreebetContent(data = data, bottomState = sheetState)
                    is ErrorModalData -> ErrorModalContent(data = data, sheetState = sheetState)
                    is CustomStatefulModalData -> {
                        // When customStatefulModal is null, the header is drawn with nothing
                        // beneath it.
                        data.customStatefulModal?.let { it(sheetState) }
                    }
                    is TextInnerImageModalData -> TextInnerImageModalContent(data = data, sheetState = sheetState)
                    else -> {}
                }
            }
        } else if (data is CustomModalData) {
            // CustomModalData skips ModalBody entirely, so it gets no header; a null customModal
            // leaves the sheet empty.
            data.customModal?.let { it(sheetState) }
        } else if (data is OuterImageModalData) {
            // Only TextOuterImageModalData is drawn here; any other OuterImageModalData leaves the
            // sheet empty.
            if (data is TextOuterImageModalData) TextOuterImageModalContent(data = data, sheetState = sheetState)
        }
    } else {
        Spacer(modifier = Modifier.size(1.dp))
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalBody(
    title: String, crossAction: (() -> Unit)?, sheetState: ModalBottomSheetState, modalContent: @Composable () -> Unit
) {
    // The scope is tied to this composition, so the suspending hide() can be launched from a click
    // handler.
    val coroutineScope = rememberCoroutineScope()
    Surface(modifier = Modifier.fillMaxWidth(), color = surfaceColor()) {
        Column {
            Box(modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .background(headerBackgroundColor())
            ) {
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(horizontal = 40.dp),
                    color = textColor(),
                    textAlign = TextAlign.Center,
                    style = Typography.textStyle
                )
                // The icon follows ThemeSettings.currentTheme: icon_close for LIGHT and
                // btn_go_white for any other theme, with an empty contentDescription.
                Image(
                    painter = painterResource(id = if (ThemeSettings.currentTheme == AppTheme.LIGHT) R.drawable.icon_close else R.drawable.btn_go_white),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .align(Alignment.CenterEnd)
                        .clickable {
                            // crossAction runs before hide() starts; once the sheet becomes
                            // hidden, the effect in AppModalsOverlay also fires onHide, so a tap
                            // produces crossAction followed by onHide.
                            coroutineScope.launch {
                                crossAction?.invoke()
                                sheetState.hide()
                            }
                        })
            }
            // The divider uses the same surface color as the background behind it.
            Divider(color = surfaceColor())
            // The caller's content sits on contentBackgroundColor, which separates it from the
            // header's headerBackgroundColor.
            Box(modifier = Modifier
                .fillMaxWidth()
                .background(contentBackgroundColor())
            ) {
                modalContent()
            }
        }
    }
}
