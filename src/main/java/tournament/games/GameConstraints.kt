/*
 * Reusable constraint blocks that can be passed directly to constrainAs: a fixed-size title box at
 * the top start, a content-sized element at the top end, and an element spread across the whole
 * parent.
 */
package tournament.games

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

enum class GameConstraints : (ConstrainScope) -> Unit {
    TitleConstraints {
        override fun invoke(scope: ConstrainScope) {
            scope.start.linkTo(scope.parent.start, margin = 8.dp)
            scope.top.linkTo(scope.parent.top, margin = 8.dp)
            // The title box has a fixed size of 38 by 118 dp, so long titles are cut off with an
            // ellipsis and do not resize the box.
            scope.height = Dimension.value(38.dp)
            scope.width = Dimension.value(118.dp)
        }
    },
    WrapConstraints {
        override fun invoke(scope: ConstrainScope) {
            scope.top.linkTo(scope.parent.top, margin = 8.dp)
            scope.end.linkTo(scope.parent.end, margin = 8.dp)
            scope.height = Dimension.wrapContent
            scope.width = Dimension.wrapContent
        }
    },
    SpreadConstraints {
        override fun invoke(scope: ConstrainScope) {
            scope.top.linkTo(scope.parent.top)
            scope.start.linkTo(scope.parent.start)
            scope.end.linkTo(scope.parent.end)
            scope.bottom.linkTo(scope.parent.bottom)
            // The width follows a 9:7 ratio of the filled height; for example, a height of 70 dp
            // gives a width of 90 dp.
            scope.width = Dimension.ratio("9:7")
            scope.height = Dimension.fillToConstraints
        }
    }
}
