package app.navigation2

/** A navigation request sent through the app view model's event stream: NavigateTo or NavigateBack. */
sealed class NavigationDestination
