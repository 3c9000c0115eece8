package app.navigation2

/** The route the app view model sends the user to when the backend asks for a newer app (409). */
object ForceUpdateScreen : Screen("force_update")
