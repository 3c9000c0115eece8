/*
 * Maps support messages onto actions of a WidgetViewModel. A login message reloads its state, and
 * the open messages navigate to a screen's route. The three quiet messages are dropped, and
 * anything else is only logged.
 */
package app.bespoke

import logging.LogHolder
import app.navigation2.BetHistoryScreen
import app.navigation2.LiveSportsScreen
import app.navigation2.SportsEsportsScreen
import app.navigation2.TopSportRoute
import app.navigation2.UpcomingScreen
import support.IgnoredMessage
import app.support.LoginAction
import support.NoOpMessage
import support.OpenBetHistory
import support.OpenEuro2024
import support.OpenLiveSports
import support.OpenSportsEsports
import support.OpenTopSport
import support.SilentMessage
import support.SupportMessage
import loader.ComposableUtils

class MessageHandler(private val receiver: WidgetViewModel) : Function1<SupportMessage, Unit> {
    override fun invoke(message: SupportMessage) {
        message.toString()
        LogHolder.logger.log()
        // The branches compare the message by equality against singleton objects, so a message
        // type missing from this list falls through to the logging else branch.
        when (message) {
            LoginAction -> receiver.reloadState()
            OpenBetHistory -> receiver.navigate(BetHistoryScreen.INSTANCE.basePath)
            OpenEuro2024 -> {
                // The route always carries euroFest set to true.
                val path = ComposableUtils.buildRoute(UpcomingScreen.INSTANCE.basePath, "euroFest" to true)
                receiver.navigate(path)
            }
            OpenLiveSports -> receiver.navigate(LiveSportsScreen.INSTANCE.basePath)
            OpenSportsEsports -> receiver.navigate(SportsEsportsScreen.INSTANCE.basePath)
            OpenTopSport -> {
                // All four route arguments are filled with the same "without_args" placeholder.
                val path = TopSportRoute.TOP_SPORT.buildUrl("without_args", "without_args", "without_args", "without_args")
                receiver.navigate(path)
            }
            // These are dropped without the logging that unknown messages get.
            NoOpMessage, SilentMessage, IgnoredMessage -> Unit
            else -> LogHolder.logger.log()
        }
    }
}
