package gametile

import N.n_2
import N.t_2
import Z.r_2
import app.games.GamesScreenActions
import app.ui.list.AppScreens
import kotlin.jvm.internal.Lambda

class SupportScreenLambda(
    val list: r_2,
    val cardBackHelper: Long,
    val newAction: i2.e_2<*>,
    val supportText: GamesScreenActions,
    val bettingSlip: Boolean,
    val color: Int
) : Lambda<Unit>(2), Function2<n_2, Int, Unit>
{

    override fun invoke(composer: n_2, changed: Int) {
        // The incoming changed value is ignored. Flags come from color with its lowest bit forced
        // on.
        val flags = t_2.K(this.color or 1)
        AppScreens.GamesGrid(list, cardBackHelper, newAction, supportText, bettingSlip, composer, flags)
    }
}
