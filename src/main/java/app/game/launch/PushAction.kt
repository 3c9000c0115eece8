/*
 * Holds one launch action's marketing type, id, url and game info, plus a type string and promo
 * code.
 */
package app.game.launch

data class PushAction(
    override val action: MarketingActionType,
    override val id: Long?,
    override val url: String?,
    val type: String,
    override val gameInfo: BannerGameInfo?,
    val promoCode: String?,
) : LaunchAction
