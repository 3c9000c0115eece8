package app.navigation2

/** The sign-in route the app view model sends a guest to when an action needs an account. */
object LoginScreen : Screen("login")
