/*
 * Starts banner-click tracking in the view model's coroutine scope and returns at once; the work
 * is cancelled when that view model is cleared.
 */
package app.home

import app.banners.BannerModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class BannerClickHandler(
    private val viewModel: MainScreenViewModel,
    ) {
    operator fun invoke(banner: BannerModel, selectedPage: Int, callBack: (String?) -> Unit) {
        viewModel.viewModelScope.launch {
            SliderClickTracker(banner, viewModel, selectedPage, callBack).track()
        }
    }
}
