package app.game.launch

/** The game an action opens: its finance type ("real" by default) and its section. */
data class BannerGameInfo(val gameType: String, val launchUrl: String)
