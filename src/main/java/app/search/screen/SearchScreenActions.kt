package app.search.screen

/**
 * As a data class, its equality and hashCode come from these four function values.
 */
data class SearchScreenActions(
    val onSelectProviderResult: (Provider) -> Unit,
    val selectGame: (GameData) -> Unit,
    val openGame: (GameData?, List<GameData>) -> Unit,
    val markFavorite: (GameData) -> Unit,
)
