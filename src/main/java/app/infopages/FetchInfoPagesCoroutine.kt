package app.infopages

suspend fun InfoPagesViewModel.fetchInfoPages() {
    loadingState.value = true
    val service = serviceHolder.service
    val response = service.getInfoPages()
    if (response.isSuccessful) {
        val updatedPages = response.body()?.pages
        // A successful response with no body or no pages keeps the current pages.
        if (updatedPages != null) {
            pages.value = updatedPages
        }
    } else {
        response.message()
        handleResponse(response)
    }
    loadingState.value = false
}
