/*
 * Passes a structured SnackBarMessage through Material's string-only snackbar message.
 * showAppSnackBar serializes the message to JSON and hands its duration to showSnackbar.
 * AppSnackBarHost then decodes data.message and picks a composable by SnackBarType. Both sides use
 * the default Json instance, so the host expects every message in its state to have been posted
 * through showAppSnackBar.
 */
package com.pelrenor.uikit.views.snackbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelrenor.uikit.views.snackbar.types.AccruingSnackBar
import com.pelrenor.uikit.views.snackbar.types.InfoSnackBar
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Composable
fun AppSnackBarHost(snackBarHostState: SnackbarHostState) {
    SnackbarHost(
        hostState = snackBarHostState,
        modifier = Modifier.padding(bottom = 4.dp)
    ) { data ->
        val messageData =
            Json.decodeFromString<SnackBarMessage>(data.message)
        // When isNotEmpty is false, nothing is composed for this snackbar.
        if (messageData.isNotEmpty()) {
            // Binding the type lets each branch read its own title and data after the smart cast.
            when (val type = messageData.type) {
                is SnackBarType.Accruing -> {
                    // Closing calls performAction, so the showAppSnackBar caller receives
                    // ActionPerformed rather than Dismissed.
                    AccruingSnackBar(
                        data = type.data,
                        title = type.title,
                        description = messageData.description,
                        close = data::performAction
                    )
                }

                is SnackBarType.Info -> {
                    InfoSnackBar(
                        data = type.data,
                        title = type.title,
                        description = messageData.description,
                        close = data::performAction
                    )
                }
            }
        }
    }
}

/**
 * You can call this function [showAppSnackBar] on [SnackbarHostState]
 * and get [SnackbarResult]:
 * create launch in coroutine context and call
 * Returns:
 * - [SnackbarResult.Dismissed] - Event: SnackBar auto-dismissed
 * - [SnackbarResult.ActionPerformed] - Event: SnackBar action
 */
suspend fun SnackbarHostState.showAppSnackBar(
    message: SnackBarMessage
): SnackbarResult {
    // Must use the same Json configuration as the decode in AppSnackBarHost.
    val encodedMessage = Json.encodeToString(message)
    // Suspends until the snackbar is dismissed or its action is performed.
    return this.showSnackbar(
        message = encodedMessage,
        duration = message.duration
    )
}
