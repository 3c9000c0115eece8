/*
 * Snapshot of the info pages, which may be null, and the loading flag.
 */
package app.infopages

import com.pelrenor.data.network.retrofit.dto.response.InfoPage

data class InfoPagesViewState(
    val pages: List<InfoPage>?,
    val loading: Boolean,
)
