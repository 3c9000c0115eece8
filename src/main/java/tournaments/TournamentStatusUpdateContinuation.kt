/*
 * Moves a tournament one step forward in its status and publishes the result on refreshEvents as
 * an UpdateState. Active becomes Past and Upcoming becomes Active, and any other status throws
 * IllegalStateException before anything is emitted. info is set to the TournamentInfo that matches
 * the new status, and every other field except action is copied unchanged.
 */
package tournaments

import com.pelrenor.ui.tournaments.model.Tournament
import com.pelrenor.ui.tournaments.model.TournamentStatus.Active
import com.pelrenor.ui.tournaments.model.TournamentStatus.Past
import com.pelrenor.ui.tournaments.model.TournamentStatus.Upcoming
import tournament.TournamentInfo

internal suspend fun TournamentsViewModel.updateTournamentStatus(tour: Tournament) {
    val newTourStatus = when (tour.status) {
        Active -> Past
        Upcoming -> Active
        else -> throw IllegalStateException("wrong status of tournament to update")
    }
    val newTourPhase = when (newTourStatus) {
        Upcoming -> TournamentInfo.Upcoming
        Active -> TournamentInfo.Active
        Past -> TournamentInfo.Past
    }
    // A tournament that becomes Past loses its action: Active to Past gives null, while Upcoming
    // to Active keeps the old action.
    val newTourAction = if (newTourStatus == Past) {
        null
    } else {
        tour.action
    }
    val updatedTour = Tournament(
        uniqueId = tour.uniqueId,
        id = tour.id,
        img = tour.img,
        name = tour.name,
        prizeFund = tour.prizeFund,
        status = newTourStatus,
        timeStart = tour.timeStart,
        timeEnd = tour.timeEnd,
        type = tour.type,
        info = newTourPhase,
        participateButtonName = tour.participateButtonName,
        slug = tour.slug,
        action = newTourAction,
        project = tour.project
    )
    refreshEvents.emit(UpdateState(tournament = updatedTour))
}
