/*
 * Runs the refusal as a suspend call on BonusesViewModel. It raises loadingState around
 * cancelBonus and routes an unsuccessful response to handleResponse.
 */
package app.bonus

import com.pelrenor.data.network.retrofit.dto.request.CancelBonusRequest
import com.pelrenor.data.network.retrofit.dto.response.Bonus

/** Refuses [bonus] (its reject modal's confirm): the project's list is replaced by the answer's bonuses. */
class BonusClickAction(private val vm: BonusesViewModel, private val bonus: Bonus) {
    suspend operator fun invoke() {
        vm.loadingState.value = true
        val project = bonus.project ?: "casino"
        val response = vm.service.authApi.cancelBonus(CancelBonusRequest(project, bonus.id!!, false, bonus.isFreebet == true))
        if (response.isSuccessful) {
            // Sport bonuses pass through sortBonuses; casino bonuses are stored as returned. A
            // body without bonuses leaves both lists as they were.
            response.body()?.bonuses?.let { if (project == "sport") vm.sportBonuses.value = vm.sortBonuses(it) else vm.casinoBonuses.value = it }
        } else {
            vm.handleResponse(response)
        }
        vm.loadingState.value = false
    }
}
