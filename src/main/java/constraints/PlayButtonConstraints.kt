package constraints

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** The play button of a game card: under the title, at the card's start. */
class PlayButtonConstraints(private val title: ConstrainedLayoutReference, private val variant: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(title.bottom, margin = 8.dp)
        scope.start.linkTo(scope.parent.start, margin = 8.dp)
    }
}
