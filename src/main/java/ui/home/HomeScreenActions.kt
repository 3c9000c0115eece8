/*
 * Groups the four home-screen callbacks so they can be passed around together.
 */
package ui.home

data class HomeScreenActions(
    val navigate: HomeActionRef,
    val openGame: OpenGameAction,
    val markGameFavorite: HomeActionRef,
    val openTopMatch: OpenTopMatchAction,
)
