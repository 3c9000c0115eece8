/*
 * Snapshot of the bonus screen: the three lists, all null in the initial state, plus a loading
 * flag.
 */
package app.bonus

import com.pelrenor.data.network.retrofit.dto.response.Freespin
import com.pelrenor.data.network.retrofit.dto.response.Bonus

data class BonusesViewState(
    val casino: List<Bonus>?,
    val sport: List<Bonus>?,
    val freespins: List<Freespin>?,
    val loading: Boolean
)
