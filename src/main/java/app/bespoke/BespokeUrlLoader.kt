package app.bespoke

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import logging.LogHolder

class BespokeUrlLoader(private val viewModel: WidgetViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val widgetViewModel = viewModel
        // Loading is set before the request and cleared after the fixed delay on success and
        // failure alike, or at once if the request throws.
        widgetViewModel.loadingState.value = true
        val service = widgetViewModel.getService()
        val widgetId = widgetViewModel.widgetType.value.code
        val response = try {
            service.handleNotificationAction(widgetId)
        } catch (e: Throwable) {
            widgetViewModel.loadingState.value = false
            throw e
        }
        if (response.isSuccessful) {
            val bespokeUrl = widgetViewModel.bespokeUrl
            val body = response.body()
            // A successful response with no body sets the URL to null.
            bespokeUrl.value = body?.url
        } else {
            response.message()
            LogHolder.logger.log()
        }
        // Loading stays true for one second after the response.
        delay(1000L)
        widgetViewModel.loadingState.value = false
    }
}
