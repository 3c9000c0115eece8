/*
 * Shared ConstraintLayout blocks that place tile parts, plus a full-line grid span rule.
 */
package gametile

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Height fills the parent and width follows the 9:7 ratio, e.g. 140 dp tall gives 180 dp wide,
 * centered horizontally.
 */
val RATIO_CONSTRAINTS: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
    width = Dimension.ratio("9:7")
    height = Dimension.fillToConstraints
}

/**
 * Top-right corner, inset 8 dp from the end only.
 */
val WRAP_WIDTH_CONSTRAINTS: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    end.linkTo(parent.end, margin = 8.dp)
    height = Dimension.wrapContent
    width = Dimension.wrapContent
}

/**
 * Fixed 118 by 38 dp box, inset 8 dp from the top and start.
 */
val SPACED_CONSTRAINTS: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start, margin = 8.dp)
    top.linkTo(parent.top, margin = 8.dp)
    height = Dimension.value(38.dp)
    width = Dimension.value(118.dp)
}

/**
 * Same as WRAP_WIDTH_CONSTRAINTS but also 8 dp below the top.
 */
val SPACED_WRAP_CONSTRAINTS: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = 8.dp)
    end.linkTo(parent.end, margin = 8.dp)
    height = Dimension.wrapContent
    width = Dimension.wrapContent
}

/**
 * Vertically centered at the parent's end, 40 dp tall to match the header's buttons.
 */
val WRAP_HEIGHT_CONSTRAINTS: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    end.linkTo(parent.end)
    height = Dimension.value(40.dp)
    width = Dimension.wrapContent
}

// Makes a grid item take the whole line.
val ITEM_SIZE: LazyGridItemSpanScope.() -> GridItemSpan = {
    GridItemSpan(maxLineSpan)
}

/**
 * Ignores its argument and always returns null.
 */
val WRAP_CONSTRAINTS: (Any?) -> Any? = { null }
