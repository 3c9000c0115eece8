/*
 * Writes the chosen game id into a shared Compose state, which recomposes its readers.
 */
package app.tournament.details

import androidx.compose.runtime.MutableState

class SelectGameHandler(
    private val kind: Int,
    private val selectedGame: MutableState<Long>
) : Function1<Long, Unit> {

    override fun invoke(p: Long) {
        // Both branches store the id, so kind never changes the outcome.
        when (kind) {
            0 -> selectedGame.value = p
            else -> selectedGame.value = p
        }
    }
}
