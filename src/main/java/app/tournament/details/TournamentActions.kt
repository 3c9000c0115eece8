/*
 * Bundles the callbacks handed to the tournament screens so they travel as one parameter; the
 * first seven are required, and the five after them are nullable and default to null, so callers
 * may leave them out.
 */
package app.tournament.details

import com.pelrenor.data.network.retrofit.dto.response.TournamentGameItem
import tournament.TournamentGame
import tournament.TournamentStage
import app.dispatch3.GameMode

/**
 * As a data class it compares by its lambdas, so a copy built with fresh lambda objects is not
 * equal.
 */
data class TournamentActions(
    val loadResults: (Long) -> Unit,
    val onActionButton: (Long) -> Unit,
    val onSelectStage: (TournamentStage) -> Unit,
    val onExpandRules: () -> Unit,
    val markGameFavorite: (TournamentGame) -> Unit,
    val openGame: (TournamentGameItem, GameMode) -> Unit,
    val selectGame: (Long) -> Unit,
    val refresh: (() -> Unit)? = null,
    val showAllGames: ((Long) -> Unit)? = null,
    val openEuroFest: (() -> Unit)? = null,
    val openSport: (() -> Unit)? = null,
    val openCasino: (() -> Unit)? = null,
)
