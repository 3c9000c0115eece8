/*
 * Fetches the top matches and maps each one into a TopMatchItem with a formatted start time and
 * date, team and tournament logo URLs, and stakes sorted by ListComparator(12), then stores the
 * list in topMatches. On success it calls scheduleRefresh only when asked to. On a null or
 * unsuccessful response it waits one second and launches a new attempt in viewModelScope. That new
 * attempt always schedules a refresh once it succeeds, and each failure launches another attempt a
 * second later.
 */
package ui.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import loader.ComposableUtils
import stake.StakeDomain
import stake.StakeElementDomain
import stake.TopMatchItem
import ui.sorting.ListComparator

suspend fun LoginViewModel.loadTopMatches(
    scheduleAfterSuccess: Boolean,
) {
    val response = service.pelreNorApi.getTopMatches()
    if (response != null && response.isSuccessful) {
        topMatches.value =
            response.body()?.matches?.map { topMatch ->
                val startSeconds = topMatch.match.startTime?.seconds ?: 0L
                // Date expects milliseconds, hence the factor of 1000; for example, 90 seconds
                // becomes 90000 ms.
                val date = Date(1000 * startSeconds)
                TopMatchItem(
                    matchId = topMatch.match.id.toString(),
                    tournamentId = topMatch.match.tournamentId.toString(),
                    sportId = topMatch.match.sportId.toString(),
                    time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date),
                    date = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date),
                    seconds = startSeconds.toString(),
                    tournamentName = topMatch.tournamentName,
                    firstTeamName = topMatch.homeTeamName,
                    secondTeamName = topMatch.awayTeamName,
                    firstTeamImg = ComposableUtils.logoUrl(
                        isExist = topMatch.homeTeamLogoExist,
                        id = topMatch.match.id,
                        type = "home",
                    ),
                    secondTeamImg = ComposableUtils.logoUrl(
                        isExist = topMatch.awayTeamLogoExist,
                        id = topMatch.match.id,
                        type = "away",
                    ),
                    tournamentImg = if (topMatch.tournamentLogoExist == true) {
                        // With a tournament logo, the image URL uses the match id under type
                        // "back".
                        ComposableUtils.logoUrl(
                            isExist = true,
                            id = topMatch.match.id,
                            type = "back",
                        )
                    } else {
                        // A null tournamentLogoExist also lands here because of the == true check,
                        // so the URL uses the tournament id under "tour" with isExist false.
                        ComposableUtils.logoUrl(
                            isExist = false,
                            id = topMatch.match.tournamentId,
                            type = "tour",
                        )
                    },
                    stakeElementDomainList = topMatch.stakes?.map { element ->
                        StakeElementDomain(
                            stake = StakeDomain(
                                coefficient = element.stake?.coefficient?.let { coef ->
                                    val value = coef / 100
                                    // The coefficient is divided by 100. A whole result such as
                                    // 3.0 prints as "3" via %.0f, while a value such as 2.5 keeps
                                    // its toString form.
                                    if (value % 1.0 == 0.0) {
                                        String.format("%.0f", value)
                                    } else {
                                        value.toString()
                                    }
                                },
                                stakeOrderId = element.stake?.stakeOrderId,
                            ),
                            stakeName = element.stakeName,
                        )
                    }?.sortedWith(ListComparator(12)),
                )
            } ?: emptyList()
        if (scheduleAfterSuccess) {
            scheduleRefresh()
        }
        return
    }
    // A failure is retried rather than reported: after one second a separate coroutine calls
    // loadTopMatches(true), and this call returns without waiting for it.
    delay(1000L)
    viewModelScope.launch {
        loadTopMatches(true)
    }
}
