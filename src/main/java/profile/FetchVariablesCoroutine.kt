package profile

import V3.g_2
import com.google.gson.Gson
import app.ui.list.AppScreens
import p1.b_2
import q9.L_2
import storage.StoreJson

class FetchVariablesCoroutine(
    val viewModel: CheckoutViewModel
) {
    suspend operator fun invoke() {
        val response = viewModel.getService().authApi.getVariables()
        // A null or failed response triggers a retry; a successful response with a null body is
        // dropped without retrying.
        if (response != null && response.isSuccessful) {
            val variablesResponse = response.body()
            if (variablesResponse != null) {
                val helper = viewModel.getService().dataStoreHelper
                val json = Gson().toJson(variablesResponse)
                b_2.m(helper.dataStore(helper.context), StoreJson(json, null))
            }
        } else {
            // Retries a second later in a new coroutine.
            L_2.a(1000L)
            // There is no attempt limit; each failure schedules one more fetch.
            AppScreens.launch(g_2.Y1(viewModel)) {
                FetchVariablesCoroutine(viewModel)()
            }
        }
    }
}
