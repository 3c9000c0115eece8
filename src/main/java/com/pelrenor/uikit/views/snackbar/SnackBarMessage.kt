/*
 * Holds one snackbar's kind, texts and display duration, plus a random id generated for each
 * instance.
 */
package com.pelrenor.uikit.views.snackbar

import androidx.compose.material.SnackbarDuration
import kotlinx.serialization.Serializable
import java.util.UUID

@Serializable
data class SnackBarMessage(
    val type: SnackBarType,
    val title: String = "",
    val description: String = "",
    val duration: SnackbarDuration = SnackbarDuration.Short,
) {
    // Unique per instance; not part of equals/hashCode/toString.
    val id: String = UUID.randomUUID().toString()

    /**
     * Only description is checked, so a message that has just a title counts as empty.
     */
    fun isNotEmpty(): Boolean {
        return description.length > 0
    }
}
