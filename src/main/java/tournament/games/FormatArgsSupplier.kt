/*
 * Supplies Koin parameters in the order tournament id, request uid, bonus id, which differs from
 * the constructor's order, so consumers must read them positionally in that order.
 */
package tournament.games

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class FormatArgsSupplier(
    private val requestUid: String,
    private val tournamentId: Long,
    private val bonusId: Long
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(tournamentId, requestUid, bonusId)
    }
}
