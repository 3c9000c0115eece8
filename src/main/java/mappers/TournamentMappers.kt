package mappers

import com.pelrenor.data.network.retrofit.dto.response.ResultModel
import com.pelrenor.data.network.retrofit.dto.response.StageModel
import com.pelrenor.data.network.retrofit.dto.response.TournamentDetailsResult
import com.pelrenor.ui.tournaments.model.TournamentStatus
import com.pelrenor.ui.tournaments.model.TournamentType
import tournament.StageStatus
import tournament.TournamentDetails
import tournament.TournamentInfo
import tournament.TournamentResultItem
import tournament.TournamentStage

// Server values of the tournaments API to the app's models.

/** An unknown or missing status counts as past. */
fun Int?.toTournamentStatus(): TournamentStatus = TournamentStatus.entries.firstOrNull { it.code == this } ?: TournamentStatus.Past

fun Int?.toTournamentType(): TournamentType = TournamentType.entries.firstOrNull { it.code == this } ?: TournamentType.REGULAR

fun TournamentStatus.toTournamentCategory(): TournamentInfo = when (this) {
    TournamentStatus.Upcoming -> TournamentInfo.Upcoming
    TournamentStatus.Active -> TournamentInfo.Active
    TournamentStatus.Past -> TournamentInfo.Past
}

/** Stage status codes are the tournament's: 0 upcoming, 1 in progress, anything else finished. */
fun Int?.toStageStatus(): StageStatus = when (this) {
    0 -> StageStatus.Upcoming
    1 -> StageStatus.InProgress
    else -> StageStatus.Finished
}

/** The time a timer counts to: the start while upcoming, else the end. */
private fun timeByStatus(upcoming: Boolean, start: Long, end: Long) = if (upcoming) start else end

fun StageModel.toTournamentStage(index: Int): TournamentStage {
    val stageStatus = status.toStageStatus()
    return TournamentStage(
        id = id ?: -1L,
        stageName = stageName.orEmpty(),
        status = stageStatus,
        timeStart = timeStart ?: 0L,
        timeEnd = timeEnd ?: 0L,
        timeByStatus = timeByStatus(stageStatus == StageStatus.Upcoming, timeStart ?: 0L, timeEnd ?: 0L),
        prizeFundVariable = prizeFundVariable.orEmpty(),
        // The tournament-wide stage comes with id 0 (the stage strip draws it with the start icon).
        isMainStage = id == 0L,
        index = index,
    )
}

fun TournamentDetailsResult.toTournamentDetails(): TournamentDetails {
    val tournamentStatus = status.toTournamentStatus()
    return TournamentDetails(
        id = id ?: -1L,
        timeStart = timeStart ?: 0L,
        timeEnd = timeEnd ?: 0L,
        timeByStatus = timeByStatus(tournamentStatus == TournamentStatus.Upcoming, timeStart ?: 0L, timeEnd ?: 0L),
        slug = url.orEmpty(),
        prizeFundVar = prizeFundVar.orEmpty(),
        title = title.orEmpty(),
        participButtonName = participButtonName.orEmpty(),
        image = image.orEmpty(),
        isParticipation = isParticipation ?: false,
        showParticipateBtn = showParticipateBtn ?: false,
        type = championshipType.toTournamentType(),
        status = tournamentStatus,
        shortDescription = shortDescription.orEmpty(),
        activeStageId = activeStageId ?: -1L,
        isOnlyOneStage = isOnlyOneStage ?: false,
        stages = stages.orEmpty().mapIndexed { i, stage -> stage.toTournamentStage(i) },
        info = tournamentStatus.toTournamentCategory(),
        minBet = subTitle.orEmpty(),
    )
}

fun ResultModel.toResultItem(): TournamentResultItem =
    TournamentResultItem(place ?: 0, playerID ?: 0L, points ?: 0L, prize.orEmpty())
