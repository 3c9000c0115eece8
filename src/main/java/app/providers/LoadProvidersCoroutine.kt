/*
 * Fetches the provider systems for the view model's section and publishes them as
 * SelectableProvider entries. The loading flag is raised before the request and lowered after it.
 * A null or unsuccessful response goes to handleResponse instead. A successful response with a
 * null body leaves providers unchanged.
 */
package app.providers

import com.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Response

class LoadProvidersCoroutine(private val viewModel: ProvidersViewModel) {
  suspend operator fun invoke() {
    val res: Response<List<ProviderSystemsItem>>?
    val mutableLoadingState: MutableStateFlow<Boolean> = viewModel.loadingState
    mutableLoadingState.value = true
    res = viewModel.getService().pelreNorApi.getProviderSystems(viewModel.sectionName)
    if (res != null && res.isSuccessful()) {
      val body: List<ProviderSystemsItem>? = res.body()
      if (body != null) {
        val list: ArrayList<SelectableProvider> = ArrayList<SelectableProvider>(body.size)
        for (providerSystemsItem in body) {
          val id: Long? = providerSystemsItem.id
          // A null id never counts as selected, so at most the items whose id equals selectedId
          // are marked.
          list.add(SelectableProvider(providerSystemsItem, id != null && id == viewModel.selectedId))
        }
        viewModel.providers.value = list
      }
    } else {
      viewModel.handleResponse(res)
    }
    // Reset on both branches, so the preloader clears after a failed request as well.
    viewModel.loadingState.value = false
  }
}
