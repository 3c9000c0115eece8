/*
 * Loads the profile from authApi, saving it on success or passing the response to handleResponse,
 * with loadingState true during the call.
 */
package profile

class FetchProfileCoroutine(
    val viewModel: CheckoutViewModel
) {
    suspend operator fun invoke() {
        viewModel.loadingState.value = true
        val response = viewModel.getService().authApi.getProfile()
        if (response != null && response.isSuccessful) {
            val profile = response.body()
            // A successful response with an empty body is neither saved nor handled.
            if (profile != null) {
                viewModel.getService().saveProfile(profile)
            }
        } else {
            viewModel.handleResponse(response)
        }
        viewModel.loadingState.value = false
    }
}
