/*
 * Draws the signed-out toolbar's buttons: a sign-up button, then one button that either opens or
 * closes the registration window. The caller owns the open/closed flag. This composable only
 * reports the wanted new value through onRegistrationWindowOpen, so the caller must recompose it
 * with that value for the buttons to swap. Every click also logs a MainToolbarFAMEvent through
 * actions.
 */
package com.pelrenor.uikit.views.topbar.main.content

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelrenor.uikit.views.button.BtnPrimarySmallAnimated
import com.pelrenor.uikit.views.button.BtnSecondarySmall
import com.pelrenor.uikit.views.button.BtnTetriarySmall
import com.pelrenor.uikit.views.topbar.main.MainToolbarActions
import com.pelrenor.uikit.views.topbar.main.MainToolbarFAMEvent
import com.pelrenor.uikit.views.topbar.main.MainToolbarNavActions
import com.pelrenor.uikit.views.topbar.main.MainToolbarTextData
import com.pelrenor.uikit.views.topbar.main.toolbarTextDataPreview

@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun NotAuthContentPreview() {
    // With registrationWindowOpen false, the preview shows the sign-in variant, and its callbacks
    // do nothing.
    ToolbarNonAuthContent(
        textData = toolbarTextDataPreview().copy(),
        actions = MainToolbarActions(),
        registrationWindowOpen = false,
        onRegistrationWindowOpen = {},
        navigate = {}
    )
}

@Composable
fun ToolbarNonAuthContent(
    textData: MainToolbarTextData,
    actions: MainToolbarActions,
    registrationWindowOpen: Boolean,
    onRegistrationWindowOpen: (Boolean) -> Unit,
    navigate: (MainToolbarNavActions) -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Sign-up logs its event before navigating and leaves the registration window flag
        // unchanged.
        BtnPrimarySmallAnimated(
            modifier = Modifier.padding(end = 8.dp),
            text = textData.signUpToolbarButtonText,
            onClick = {
                actions.logFamEvent(MainToolbarFAMEvent.HeaderRegistrationButton)
                navigate(MainToolbarNavActions.REGISTRATION)
            },
            animate = true
        )
        // While the registration window is open, the login button is replaced by a close button
        if (registrationWindowOpen) {
            // Asks the caller to clear the flag first, then logs Close.
            BtnTetriarySmall(
                text = textData.closeToolbarButtonText,
                onClick = {
                    onRegistrationWindowOpen(false)
                    actions.logFamEvent(MainToolbarFAMEvent.Close)
                }
            )
        } else {
            // Asks the caller to set the flag to true, then logs the login event.
            BtnSecondarySmall(
                text = textData.signInToolbarButtonText,
                onClick = {
                    onRegistrationWindowOpen(true)
                    actions.logFamEvent(MainToolbarFAMEvent.HeaderButtonLogin)
                }
            )
        }
        // Adds an 8dp trailing gap after whichever second button is shown.
        Spacer(Modifier.width(8.dp))
    }
}
