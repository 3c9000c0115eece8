/*
 * One-argument callback that only casts its argument by kind and discards the result, so invoking
 * it changes no state.
 */
package app.tournament.details

import tournament.TournamentGame
import tournament.TournamentStage

class SingletonCallback(
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // An argument of the wrong type throws on the cast, and so does null, since every cast is
        // to a non-null type.
        when (kind) {
            0 -> {
                (p1 as Number).toLong()
                return
            }

            1 -> {
                (p1 as Number).toLong()
                return
            }

            2 -> {
                p1 as TournamentStage
                return
            }

            3 -> {
                p1 as TournamentGame
                return
            }

            else -> {
                (p1 as Number).toLong()
                return
            }
        }
    }

    /**
     * Prebuilt shared instances for the long and stage kinds; kind 3 has no prebuilt instance.
     */
    companion object {
        val LONG_ARG_0 = SingletonCallback(kind = 0)
        val LONG_ARG_1 = SingletonCallback(kind = 1)
        val STAGE_ARG = SingletonCallback(kind = 2)
    }
}
