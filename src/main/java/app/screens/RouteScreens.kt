package app.screens

import androidx.compose.runtime.Composable
import app.bespoke.TopMatches
import app.bonus.BonusesScreen
import promo.PromoListScreen
import com.pelrenor.ui.web.WebViewInitData

/** Screens the navigation graph's routes render (RouteScreenBuilder, ScreenRegistry). */
object RouteScreens {
    // Screens of later issues: each shows nothing until its issue brings it.
    @Composable fun Route0Screen() {}
    @Composable fun Route6Screen() {}
    @Composable fun Route9Screen() {}
    @Composable fun Route17Screen() {}
    @Composable fun Route28Screen() {}
    @Composable fun ProviderSelectionSheet(sectionName: String, previousProviderId: Long) {}
    @Composable fun WebViewScreen(data: WebViewInitData) {}
    @Composable fun ProjectDetailScreen(project: String) {}
    @Composable fun MatchDetailScreen(id: Long, fromBanner: Boolean, project: String) {}
    @Composable fun TopMatchesScreen(topMatches: TopMatches? = null) {}
    @Composable fun DefaultScreen() {}

    // Promotions and bonuses (routes promo/{project} and bonuses/{fromPushNotification}/{promoCodeFromPushNotification}).
    @Composable fun ProjectListScreen(project: String) = PromoListScreen(project)
    @Composable fun PushNotificationPromoScreen(fromPushNotification: String, promoCodeFromPushNotification: String) =
        BonusesScreen(fromPushNotification, promoCodeFromPushNotification)
}
