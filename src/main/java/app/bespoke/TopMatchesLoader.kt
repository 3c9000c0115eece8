/*
 * Coroutine block that fetches an event URL for a sport, page and limit. On success it publishes
 * the URL to bespokeUrl, on failure it calls handleResponse, and loading stays set for the length
 * of the request.
 */
package app.bespoke

import kotlinx.coroutines.CoroutineScope

class TopMatchesLoader(private val viewModel: WidgetViewModel, private val sportId: Int, private val page: Int, private val limit: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val widgetViewModel = viewModel
        widgetViewModel.loadingState.value = true
        val response = widgetViewModel.getService().authApi.getBespokeEventUrl(sportId, page, limit)
        if (response.isSuccessful) {
            // A successful reply with no body sets the URL to null.
            val bespokeUrl = widgetViewModel.bespokeUrl
            val body = response.body()
            bespokeUrl.value = body?.url
        } else {
            response.message()
            widgetViewModel.handleResponse(response)
        }
        widgetViewModel.loadingState.value = false
    }
}
