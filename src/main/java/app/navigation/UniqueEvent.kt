/*
 * Pairs a payload with an id, so equal payloads still compare unequal.
 */
package app.navigation

import com.pelrenor.uikit.views.snackbar.SnackBarMessage

import java.util.UUID

data class UniqueEvent(val payload: Any?, val id: String) {
    /**
     * Each call draws a fresh random UUID.
     */
    constructor(payload: SnackBarMessage) : this(payload, UUID.randomUUID().toString())
}
