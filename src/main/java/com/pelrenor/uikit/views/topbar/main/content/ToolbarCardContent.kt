/*
 * Renders the main toolbar as a full-width card of fixed height, with a clickable logo on the left
 * and either signed-in or signed-out content filling the rest. The choice depends only on whether
 * viewState.profileData is null. Data flows down from the view state, text and resource holders
 * into the child composables, while user input flows back up through actions, navigate and
 * onRegistrationWindowOpen. The caller owns the registration window flag, and this composable only
 * passes it through to the signed-out branch. A preview at the end renders the bar with preview
 * data.
 */
package com.pelrenor.uikit.views.topbar.main.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelrenor.uikit.views.topbar.main.MainToolbarActions
import com.pelrenor.uikit.views.topbar.main.MainToolbarFAMEvent
import com.pelrenor.uikit.views.topbar.main.MainToolbarNavActions
import com.pelrenor.uikit.views.topbar.main.MainToolbarResData
import com.pelrenor.uikit.views.topbar.main.MainToolbarTextData
import com.pelrenor.uikit.views.topbar.main.MainToolbarViewState
import com.pelrenor.uikit.views.topbar.main.TOOLBAR_HEIGHT
import com.pelrenor.uikit.views.topbar.main.toolbarResourceDataPreview
import com.pelrenor.uikit.views.topbar.main.toolbarTextDataPreview
import com.pelrenor.uikit.views.topbar.main.toolbarViewStatePreview
import timber.log.Timber

/**
 * The `ToolbarCardContent` Composable function is responsible for displaying the content within the toolbar:
 * the clickable logo followed by the content that depends on whether the user is logged in or logged out.
 * - If the user is logged in ([MainToolbarViewState.profileData] is not null):
 * - Display the [ToolbarAuthContent] mode with the profile data and the balance settings
 * [MainToolbarViewState.balanceHolderVisible], [MainToolbarViewState.showBalanceInToolbar],
 * [MainToolbarViewState.showBalanceTooltip] and [MainToolbarViewState.balanceType].
 * - If the user is logged out:
 * - Display the [ToolbarNonAuthContent] mode.
 */
@Composable
internal fun ToolbarCardContent(
    viewState: MainToolbarViewState,
    textData: MainToolbarTextData,
    resourceData: MainToolbarResData,
    actions: MainToolbarActions,
    registrationWindowOpen: Boolean,
    onRegistrationWindowOpen: (Boolean) -> Unit,
    navigate: (MainToolbarNavActions) -> Unit
) {
    // Logs the main and bonus sport balances on every recomposition; when there is no profile, the
    // safe calls make both values print as null.
    Timber.d(
        "profileData balance = ${viewState.profileData?.mainBalance}, " +
            "bonusBalance = ${viewState.profileData?.bonusSportBalance}"
    )

    // A zero-percent corner radius gives square corners and the 10 dp elevation draws a shadow
    // under the bar; TOOLBAR_HEIGHT fixes the height whatever the content.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(TOOLBAR_HEIGHT),
        shape = RoundedCornerShape(0),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
    ) {
        // Start arrangement keeps the logo at the left edge, and the Box after it takes the width
        // the logo leaves, because Row measures its unweighted children in order against the
        // remaining space.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Keyed on actions, so the click lambda is rebuilt only when actions changes, not on
            // every recomposition. onLogoClick runs before the PelreNorLogo event is sent.
            val handleLogoCLick = remember(actions) {
                {
                    actions.onLogoClick.invoke()
                    actions.logFamEvent.invoke(MainToolbarFAMEvent.PelreNorLogo)
                }
            }

            // Color.Unspecified skips tinting so the drawable keeps its own colours, and the empty
            // content description gives the logo no spoken label.
            Icon(
                painter = painterResource(id = resourceData.logoResDrawable),
                contentDescription = "",
                modifier = Modifier
                    .padding(8.dp)
                    .clickable(onClick = handleLogoCLick),
                tint = Color.Unspecified
            )

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // A non-null profile means signed in; for example, a state with profileData set
                // shows the signed-in content even when balanceHolderVisible is false, because
                // that flag is only forwarded to ToolbarAuthContent.
                if (viewState.profileData != null) {
                    ToolbarAuthContent(
                        textData = textData,
                        profile = viewState.profileData,
                        balanceHolderVisible = viewState.balanceHolderVisible,
                        showBalance = viewState.showBalanceInToolbar,
                        showTooltip = viewState.showBalanceTooltip,
                        actions = actions,
                        balanceType = viewState.balanceType,
                        navigate = navigate
                    )
                } else {
                    // Only this branch receives the registration window state and its callback, so
                    // the flag has no effect while signed in.
                    ToolbarNonAuthContent(
                        textData = textData,
                        actions = actions,
                        registrationWindowOpen = registrationWindowOpen,
                        onRegistrationWindowOpen = onRegistrationWindowOpen,
                        navigate = navigate
                    )
                }
            }
        }
    }
}

/**
 * Previews the bar with registrationWindowOpen set to true and no-op callbacks, so clicks and
 * navigation do nothing in the tooling.
 */
@Preview
@Composable
private fun ToolbarCardPreview() {
    ToolbarCardContent(
        viewState = toolbarViewStatePreview().copy(),
        textData = toolbarTextDataPreview().copy(),
        resourceData = toolbarResourceDataPreview().copy(),
        actions = MainToolbarActions(),
        registrationWindowOpen = true,
        onRegistrationWindowOpen = {},
        navigate = {}
    )
}
