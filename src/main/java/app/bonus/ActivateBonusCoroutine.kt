/*
 * Sends one bonus activation request through the presenter's auth API, then reloads bonuses on
 * success or passes any other response, null included, to the presenter's handler.
 */
package app.bonus

import com.pelrenor.data.network.retrofit.dto.request.ActivateBonusRequest
import com.pelrenor.data.network.retrofit.dto.response.Bonus
import kotlinx.coroutines.CoroutineScope

/**
 * Activates [bonus]; reloads the bonuses on success, otherwise passes the response to the presenter.
 */
class ActivateBonusCoroutine(
    private val presenter: BonusPresenter,
    private val bonus: Bonus
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null bonus id throws here, before any request is sent.
        val response = presenter.service.authApi.activateSportBonus(
            ActivateBonusRequest(bonus.id!!)
        )
        if (response?.isSuccessful == true) {
            presenter.loadBonuses()
        } else {
            response?.message()
            presenter.handleResponse(response)
        }
    }
}
