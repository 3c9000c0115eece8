package app.banners

import app.game.launch.BannerGameInfo
import app.game.launch.LaunchAction
import app.game.launch.MarketingActionType
import app.game.launch.MarketingActions
import com.pelrenor.data.network.retrofit.dto.response.BannerItem

/**
 * A home slider (/api/v1/sliders/all): its picture, the project it belongs to (its title, which the
 * click hands on as the project of the lists it opens) and its button's marketing action.
 */
data class BannerModel(
    override val action: MarketingActionType,
    override val url: String?,
    override val id: Long?,
    override val gameInfo: BannerGameInfo?,
    val title: String?,
    val imageUrl: String?,
) : LaunchAction {
    constructor(item: BannerItem) : this(
        MarketingActions.actionFromName(item.buttonAction),
        item.buttonUrl,
        item.buttonTargetID,
        item.gameInfo?.let { BannerGameInfo(it.financeType ?: "real", it.sectionSlug ?: MarketingActions.liveGroupOf(MarketingActions.actionFromName(item.buttonAction))) },
        item.project,
        item.picture,
    )
}
