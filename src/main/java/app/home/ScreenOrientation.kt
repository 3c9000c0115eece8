package app.home

/** The display's orientation as the main screen follows it: wider than tall is LANDSCAPE. */
enum class ScreenOrientation {
    PORTRAIT,
    LANDSCAPE,
}
