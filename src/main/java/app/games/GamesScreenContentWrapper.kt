package app.games

import app.ui.list.AppScreens

class GamesScreenContentWrapper(
    private val actions: GamesViewState,
    private val context: Long,
    private val eventDelegate: GamesScreenActions,
    private val attr: i2.e_2,
    private val event: String,
    private val attributes: Int
) : Function2<N.n_2, Int, Unit> {
    
    override fun invoke(p1: N.n_2, p2: Int) {
        // Bit 1 is always set before K(), so attributes 4 becomes 5. p2 is ignored.
        val flags = N.t_2.K(attributes or 1)
        AppScreens.GamesScreen(this.actions as GamesViewState, this.context as Long, this.eventDelegate as GamesScreenActions, this.attr as i2.e_2, this.event as String, p1 as N.n_2, flags)
    }
}
