package app.game.launch

/** A push's or a banner button's action: what it opens, with its link, id and game. */
interface LaunchAction {
    val action: MarketingActionType
    val url: String?
    val id: Long?
    val gameInfo: BannerGameInfo?
}
