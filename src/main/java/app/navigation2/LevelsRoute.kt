package app.navigation2

/** The loyalty levels (AppScreens.LevelsScreen), opened from the profile's "all titles" link. */
object LevelsRoute : Screen("levels")
