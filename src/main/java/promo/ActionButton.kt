/*
 * Holds a banner's launch action with a display name; url, id and gameInfo may each be null.
 */
package promo

import app.game.launch.MarketingActionType
import app.game.launch.BannerGameInfo
import app.game.launch.LaunchAction

data class ActionButton(
    override val action: MarketingActionType,
    val name: String,
    override val url: String?,
    override val id: Long?,
    override val gameInfo: BannerGameInfo?,
) : LaunchAction
