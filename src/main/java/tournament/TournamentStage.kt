/*
 * One stage of a tournament, with its status, start and end times, and prize fund text.
 */
package tournament

/**
 * timeByStatus defaults to 0 and index to -1 when omitted. Because prizeFundVariable and
 * isMainStage follow timeByStatus without defaults, skipping timeByStatus requires named
 * arguments.
 */
data class TournamentStage(
    val id: Long,
    val stageName: String,
    val status: StageStatus,
    val timeStart: Long,
    val timeEnd: Long,
    val timeByStatus: Long = 0,
    val prizeFundVariable: String,
    val isMainStage: Boolean,
    val index: Int = -1
){
    /**
     * The printed label is Stage, not TournamentStage.
     */
    override fun toString(): String {
        return "Stage(id=$id, stageName=$stageName, status=$status, timeStart=$timeStart," +
                " timeEnd=$timeEnd, timeByStatus=$timeByStatus, prizeFundVariable=$prizeFundVariable," +
                " isMainStage=$isMainStage, index=$index)"
    }
}
