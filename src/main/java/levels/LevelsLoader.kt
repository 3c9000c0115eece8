package levels

import app.levels.LevelItem
import app.levels.LevelsViewModel
import com.pelrenor.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

/** Fetches the loyalty titles; those up to the profile's own level are marked reached. */
class LevelsLoader(private val viewModel: LevelsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = true
        val service = viewModel.getService()
        val response = service.pelreNorAuthApi.getPinCoinsLevels()
        if (response.isSuccessful) {
            val levels = response.body().orEmpty()
            val current = service.dataStoreHelper.profile.firstOrNull()?.loyaltyLevel
            val reached = levels.indexOfFirst { it.levelName == current }
            viewModel.levels.value = levels.mapIndexed { index, level ->
                LevelItem(level.img, level.levelName.orEmpty(), level.pincoinsToGet ?: 0, level.exchangeCourse.orEmpty(), level.wager ?: 0,
                    if (index <= reached) R.string.level_reached else R.string.level_not_reached)
            }
        } else {
            viewModel.handleResponse(response)
        }
        viewModel.loadingState.value = false
    }
}
