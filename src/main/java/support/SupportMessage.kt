package support

/** What a sport widget's page asks the app for (app.bespoke.MessageHandler acts on it). */
interface SupportMessage

object OpenBetHistory : SupportMessage
object OpenEuro2024 : SupportMessage
object OpenLiveSports : SupportMessage
object OpenSportsEsports : SupportMessage
object OpenTopSport : SupportMessage
object NoOpMessage : SupportMessage
object SilentMessage : SupportMessage
object IgnoredMessage : SupportMessage
