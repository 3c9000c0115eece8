/*
 * Holds one tournament's timing, display text, participation flags, type and status, together with
 * its stages, an info block and a minimum bet. As a data class, its equals and hashCode cover all
 * nineteen constructor properties, including the nested stages list and info.
 */
package tournament

import com.pelrenor.ui.tournaments.model.TournamentStatus
import com.pelrenor.ui.tournaments.model.TournamentType

/**
 * Nothing here ties activeStageId to an id in stages, or isOnlyOneStage to the size of stages, so
 * callers must keep them consistent themselves.
 */
data class TournamentDetails(
    val id: Long,
    val timeStart: Long,
    val timeEnd: Long,
    val timeByStatus: Long,
    val slug: String,
    val prizeFundVar: String,
    val title: String,
    val participButtonName: String,
    val image: String,
    val isParticipation: Boolean,
    val showParticipateBtn: Boolean,
    val type: TournamentType,
    val status: TournamentStatus,
    val shortDescription: String,
    val activeStageId: Long,
    val isOnlyOneStage: Boolean,
    val stages: List<TournamentStage>,
    val info: TournamentInfo,
    val minBet: String,
){
    /**
     * Prints every property in declaration order, and stages render through TournamentStage's own
     * toString, for example stages=[Stage(id=1, ...)].
     */
    override fun toString(): String {
        return "TournamentDetails(id=$id, timeStart=$timeStart, timeEnd=$timeEnd, timeByStatus=$timeByStatus," +
                " slug=$slug, prizeFundVar=$prizeFundVar, title=$title, participButtonName=$participButtonName," +
                " image=$image, isParticipation=$isParticipation, showParticipateBtn=$showParticipateBtn," +
                " type=$type, status=$status, shortDescription=$shortDescription, activeStageId=$activeStageId," +
                " isOnlyOneStage=$isOnlyOneStage, stages=$stages, info=$info, minBet=$minBet)"
    }
}
