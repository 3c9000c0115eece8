/*
 * Cancels one freespin by id. On success it replaces the view model's freespin list with the list
 * the server returns, and failures go to handleResponse.
 */
package app.bonus

import com.pelrenor.data.network.retrofit.dto.request.CancelFreespinRequest
import com.pelrenor.data.network.retrofit.dto.response.Freespin

class CancelFreespinAction(
    private val viewModel: BonusesViewModel,
    private val freespin: Freespin
) {
    suspend operator fun invoke() {
        viewModel.loadingState.value = true
        val response = viewModel.service.authApi.cancelFreespins(
            CancelFreespinRequest(
                id = freespin.id!!
            )
        )
        if (response.isSuccessful) {
            // A success with no body or no list leaves the current freespin list unchanged.
            response.body()?.list?.let {
                viewModel.freespinBonuses.value = it
            }
        } else {
            response.message()
            viewModel.handleResponse(response)
        }
        viewModel.loadingState.value = false
    }
}
