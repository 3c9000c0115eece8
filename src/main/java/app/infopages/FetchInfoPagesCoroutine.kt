/*
 * Fetches the info pages and holds the loading flag up while it runs. An IOException or a null
 * body keeps the current pages, and an unsuccessful response goes to handleResponse.
 */
package app.infopages

import java.io.IOException

suspend fun InfoPagesViewModel.fetchInfoPages() {
    loadingState.value = true
    val service = serviceHolder.service
    val response = try {
        service.getInfoPages()
    } catch (e: IOException) {
        // A network failure or timeout keeps the current pages.
        loadingState.value = false
        return
    }
    if (response.isSuccessful) {
        val updatedPages = response.body()?.pages
        if (updatedPages != null) {
            pages.value = updatedPages
        }
    } else {
        response.message()
        handleResponse(response)
    }
    loadingState.value = false
}
