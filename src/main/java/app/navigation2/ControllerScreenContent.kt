package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Content of the lobby destinations that navigate within themselves through the controller (casino,
 * live dealers, TV games, e-sports), picked by variant. Their screens come with the lobby issue;
 * until then they show nothing.
 */
class ControllerScreenContent(val navController: NavHostController, val variant: Int) {
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {}
}
