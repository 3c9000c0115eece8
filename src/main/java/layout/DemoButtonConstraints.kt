package layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

/** The demo button of a game card: beside the play button, shown or gone by the game's demo. */
class DemoButtonConstraints(
    private val play: ConstrainedLayoutReference,
    private val visibility: Visibility,
    private val variant: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(play.top)
        scope.start.linkTo(play.end, margin = 8.dp)
        scope.visibility = visibility
    }
}
