/*
 * Turns a server TournamentModel into the UI's Tournament. The category is derived from the mapped
 * status rather than from the raw value, and the type comes from championshipType. Missing fields
 * get defaults: id -1, times 0, project "all", empty strings.
 */
package com.pelrenor.data.network.retrofit.dto.response

import com.pelrenor.R
import com.pelrenor.ui.tournaments.model.Tournament
import com.pelrenor.ui.tournaments.model.Participate
import com.pelrenor.ui.tournaments.model.TournamentStatus
import java.util.UUID
import mappers.toTournamentCategory
import mappers.toTournamentStatus
import mappers.toTournamentType

fun TournamentModel.toLocalTournament(): Tournament {
    val tournamentStatus = status.toTournamentStatus()
    val tournamentCategory = tournamentStatus.toTournamentCategory()
    val tournamentType = championshipType.toTournamentType()
    // A null flag counts as false, so a missing showParticipateBtn hides the button.
    val bonusParticipable = showParticipateBtn ?: false
    val isParticipated = isParticipation ?: false

    // For example, Active with showParticipateBtn true and isParticipation null shows the button
    // and no done text. Once the player has participated, only the done text shows. Upcoming gets
    // no action.
    val tournamentAction = when (tournamentStatus) {
        TournamentStatus.Active, TournamentStatus.Past -> {
            Participate(
                actionButtonVisible = bonusParticipable && !isParticipated,
                actionDoneInfoVisible = isParticipated,
                actionDoneText = R.string.label_participate
            )
        }
        TournamentStatus.Upcoming -> null
    }

    // Each local tournament gets a fresh random key
    return Tournament(
        UUID.randomUUID().toString(),
        id ?: -1L,
        image.orEmpty(),
        title.orEmpty(),
        prizeFund.orEmpty(),
        tournamentStatus,
        timeStart ?: 0L,
        timeEnd ?: 0L,
        tournamentType,
        tournamentCategory,
        participButtonName.orEmpty(),
        url.orEmpty(),
        tournamentAction,
        project ?: "all"
    )
}
