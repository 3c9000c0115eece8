/*
 * Dispatches one untyped value by type: 0, 1, 3 and 4 show it as a modal, 2 as a snack bar, and
 * any other type passes it to handleFailedResponse as a nullable Retrofit response.
 */
package app.navigation

import com.pelrenor.uikit.views.modal.AppModalData
import com.pelrenor.uikit.views.snackbar.SnackBarMessage
import retrofit2.Response

class ModalCallbackAdapter(val viewModel: AppViewModel, val type: Int) : (Any?) -> Unit {

    override fun invoke(any: Any?): Unit =
        when (type) {
            0, 1, 3, 4 -> showModal(any as AppModalData)
            2 -> viewModel.showSnackBar(any as SnackBarMessage)
            else -> viewModel.handleFailedResponse(any as Response<*>?)
        }

    fun showModal(data: AppModalData): Unit = viewModel.showModal(data)
}
