/*
 * Renders a main-screen toolbar that slides in from the top, plus a login popup whose open flag is
 * local state shared by every block below. The flag is set by the view state's openAuthModal
 * request and by callbacks from ToolbarCardContent and LoginPopupContent. It is cleared when
 * profile data arrives, when orientation changes, on back press, or on navigation from the popup.
 * Each change is reported to the actions.
 */
package com.pelrenor.uikit.views.topbar.main

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelrenor.uikit.views.topbar.main.content.LoginPopupContent
import com.pelrenor.uikit.views.topbar.main.content.ToolbarCardContent
import theme.toolbarBackgroundColor

val TOOLBAR_HEIGHT = 40.dp

@Composable
fun MainScreenToolbar(
    modifier: Modifier,
    viewState: MainToolbarViewState,
    textData: MainToolbarTextData,
    resourceData: MainToolbarResData,
    actions: MainToolbarActions,

    navigate: (MainToolbarNavActions) -> Unit
) {

    // Held only in this composition, so the popup cannot be opened or closed from outside except
    // through viewState flags and the child callbacks.
    var authPopupOpen by remember { mutableStateOf(false) }


    // Open the auth popup when the view state requests it

    LaunchedEffect(viewState.openAuthModal) { if (viewState.openAuthModal) authPopupOpen = true }

    // A non-null profile means login succeeded, so the popup closes; a null profile leaves the
    // flag unchanged.
    LaunchedEffect(viewState.profileData) {
        if (viewState.profileData != null) authPopupOpen = false
    }


    // Runs on first composition too, where it just re-sets the initial false; after that, every
    // orientation flip closes the popup.
    LaunchedEffect(viewState.portraitOrientation) {
        authPopupOpen = false
    }
    // Report popup visibility changes to the actions
    var popupWasOpen by remember { mutableStateOf(false) }
    LaunchedEffect(authPopupOpen) {
        // This effect also runs on first composition with false, so the visibility callback fires
        // once before the popup ever opens. The close callback fires only after a real open.
        if (authPopupOpen) popupWasOpen = true
        else if (popupWasOpen) actions.onLoginPopupClosed()
        // Called on every flag change, after the close callback when both fire.
        actions.onLoginPopupVisibilityChanged(authPopupOpen)
    }

    // Handle back button only when popup is open
    BackHandler(enabled = authPopupOpen) {
        // While loading, back is still consumed because the handler stays enabled, but the popup
        // remains open.
        if (!viewState.loading) {
            authPopupOpen = false
        }
    }


    // The enter offset of -fullHeight starts the toolbar one full height above its place; with no
    // exit given, the library default exit is used.
    AnimatedVisibility(
        visible = viewState.isVisible,
        enter = slideInVertically(
            animationSpec = tween(durationMillis = 300)
        ) { fullHeight ->
            -fullHeight
        },
    ) {

        Column(modifier = modifier.background(toolbarBackgroundColor())) {

            ToolbarCardContent(
                viewState = viewState,
                textData = textData,
                resourceData = resourceData,
                actions = actions,

                registrationWindowOpen = authPopupOpen,
                onRegistrationWindowOpen = { authPopupOpen = it },

                navigate = navigate
            )


        }
    }


    // Composed outside AnimatedVisibility, so the popup can show even while the toolbar is hidden.
    if (authPopupOpen) {

        LoginPopupContent(
            viewState = viewState,
            textData = textData,
            resourceData = resourceData,
            actions = actions,

            onRegistrationWindowOpen = { authPopupOpen = it },
            navigate = { route ->
                authPopupOpen = false
                navigate(route)
            }
        )
    }

}


@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun MainScreenToolbarPreview() {

    MainScreenToolbar(
        modifier = Modifier.fillMaxWidth(),
        viewState = toolbarViewStatePreview().copy(),
        textData = toolbarTextDataPreview().copy(),
        resourceData = toolbarResourceDataPreview().copy(),
        actions = MainToolbarActions(),
        navigate = { /*nothing*/ }
    )
}
