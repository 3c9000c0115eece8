package app.navigation2

/** How a destination enters and leaves: SLIDE moves it in from the end; none fades (the default). */
enum class ScreenTransition {
    SLIDE,
}
