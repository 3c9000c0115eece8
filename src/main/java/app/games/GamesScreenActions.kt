/*
 * Groups the games screen's callbacks into one value so they can be passed down together.
 */
package app.games

/**
 * Equality and hashing compare the callback objects themselves. For ordinary Kotlin lambdas, which
 * do not override equals, two instances are equal only when every field holds the very same lambda
 * instance.
 */
class GamesScreenActions(
    val selectSection: (Any?, Any?) -> Unit,
    val openProviders: () -> Unit,
    val openSearch: () -> Unit,
    val showFavorites: () -> Unit,
    val selectAllGameSection: () -> Unit,
    val markGameFavorite: (Any?) -> Unit,
    val openGame: (Any?, Any?) -> Unit,
    val selectGame: (Any?) -> Unit
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GamesScreenActions) return false
        if (selectSection != other.selectSection) return false
        if (openProviders != other.openProviders) return false
        if (openSearch != other.openSearch) return false
        if (showFavorites != other.showFavorites) return false
        if (selectAllGameSection != other.selectAllGameSection) return false
        if (markGameFavorite != other.markGameFavorite) return false
        if (openGame != other.openGame) return false
        if (selectGame != other.selectGame) return false
        return true
    }
    
    /**
     * Hashes the eight callbacks with the multiplier 31, in the same order that equals checks
     * them.
     */
    override fun hashCode(): Int {
        var result = selectSection.hashCode()
        result = 31 * result + openProviders.hashCode()
        result = 31 * result + openSearch.hashCode()
        result = 31 * result + showFavorites.hashCode()
        result = 31 * result + selectAllGameSection.hashCode()
        result = 31 * result + markGameFavorite.hashCode()
        result = 31 * result + openGame.hashCode()
        result = 31 * result + selectGame.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "GamesScreenActions(selectSection=$selectSection, openProviders=$openProviders, openSearch=$openSearch, showFavorites=$showFavorites, selectAllGameSection=$selectAllGameSection, markGameFavorite=$markGameFavorite, openGame=$openGame, selectGame=$selectGame)"
    }
}
