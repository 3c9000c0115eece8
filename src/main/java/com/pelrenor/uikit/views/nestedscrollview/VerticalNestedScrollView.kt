/*
 * Lays out four composable slots (header, sub-header, content and bottom bar) in a vertical stack
 * whose positions follow a shared NestedScrollViewState. Drag deltas from the scrollable modifier
 * and the state's nested-scroll connection feed that state, and every measure pass reads its
 * offset and writes new bounds back. The last scroll direction held in the state decides whether
 * the bottom bar is shown, and an animated fraction slides the bar in or out. A change of the
 * screen key resets the bounds and shows the bar again.
 */
package com.pelrenor.uikit.views.nestedscrollview

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

@Composable
private fun NestedScrollView(
    modifier: Modifier = Modifier,
    state: NestedScrollViewState,
    headerScrollEnabled: Boolean,
    bottomScrollEnabled: Boolean,
    hasBottomNavigation: Boolean,
    isScreenChanged: String,
    header: @Composable () -> Unit,
    subHeader: @Composable () -> Unit,
    content: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
) {
    // Remembered per state so the lambda stays stable; the Float that state.drag returns is
    // reported to the scrollable as the consumed amount.
    val scrollState = remember(state) { { delta: Float -> state.drag(delta) } }
    val scrollableState = rememberScrollableState(consumeScrollDelta = scrollState)
    val lastScrollDirection = state.lastScrollDirection
    var bottomBarVisible by remember { mutableStateOf(true) }

    // Reruns each time the screen key changes: the bar is shown and bounds reset to 0f; setting
    // the direction to Up also keeps the effect below from hiding it again.
    LaunchedEffect(isScreenChanged) {
        if (bottomScrollEnabled) {
            bottomBarVisible = true
            state.updateBounds(0f)
            lastScrollDirection.value = ScrollDirection.Up
        } else if (hasBottomNavigation) {
            bottomBarVisible = true
            state.updateBounds(0f)
        }
    }

    // The bar is visible after an upward scroll, and always when bottom scrolling is disabled.
    LaunchedEffect(lastScrollDirection.value) {
        bottomBarVisible =
            lastScrollDirection.value == ScrollDirection.Up || !bottomScrollEnabled
    }

    // 1f means fully shown and 0f fully hidden; for example, with 0.5f and a 56 px bar, the bar's
    // top sits 28 px above the bottom edge.
    val bottomBarOffset by animateFloatAsState(if (bottomBarVisible) 1f else 0f)

    // Touch scrolling is enabled only when at least one of the two flags is set.
    val nestedScrollModifier = modifier
        .scrollable(
            state = scrollableState,
            orientation = Orientation.Vertical,
            enabled = bottomScrollEnabled || headerScrollEnabled,
        )
        .nestedScroll(connection = state.nestedScrollConnectionHolder)

    Layout(
        // Children are measured by index: header, subHeader, content, bottomBar.
        content = {
            Box { header() }
            Box { subHeader() }
            Box { content() }
            Box { bottomBar() }
        },
        modifier = nestedScrollModifier,
        measurePolicy = object : MeasurePolicy {
            // The layout always takes the full maximum width and height of the constraints.
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints,
            ) = layout(constraints.maxWidth, constraints.maxHeight) {
                if (headerScrollEnabled) {
                    var offset = state.offset.roundToInt()
                    val headerPlaceable = measurables[0].measure(constraints)
                    // Clamping to 0 keeps the header from moving below the top edge.
                    if (offset > 0) offset = 0
                    headerPlaceable.place(0, offset)
                    val subHeaderPlaceable = measurables[1].measure(constraints)
                    offset += headerPlaceable.height
                    // Keeps the sub-header from moving above the state offset. For example, with
                    // offset -100 and a 60 px header, the sub-header goes at -40, which passes the
                    // check; it is raised to -100 only when the stacked heights would place it
                    // higher than that.
                    if (offset < state.offset.roundToInt()) offset = state.offset.roundToInt()
                    subHeaderPlaceable.place(0, offset)
                    val contentPlaceable = measurables[2].measure(constraints)
                    offset += subHeaderPlaceable.height
                    if (offset < state.offset.roundToInt()) offset = state.offset.roundToInt()
                    contentPlaceable.place(0, offset)
                    val contentY = offset
                    val bottomBarPlaceable = measurables[3].measure(constraints)
                    // Bar top = maxHeight minus the visible fraction of its height, so a fraction
                    // of 0f puts it just below the layout.
                    offset = constraints.maxHeight - (bottomBarOffset * bottomBarPlaceable.height).toInt()
                    bottomBarPlaceable.place(0, offset)
                    // Written on every measure pass, so the bound follows any change in the header
                    // and sub-header heights.
                    state.updateBounds(-(headerPlaceable.height + subHeaderPlaceable.height).toFloat())

                    val height = offset + bottomBarPlaceable.height
                    val layoutHeight =
                        if (height < constraints.minHeight) constraints.minHeight else height
                    layout(constraints.maxWidth, layoutHeight) {
                        contentPlaceable.place(0, contentY)
                        bottomBarPlaceable.place(0, offset)
                    }
                } else {
                    // Without header scrolling the slots are stacked from y = 0 and never move
                    // with the state offset.
                    val headerPlaceable = measurables[0].measure(constraints)
                    headerPlaceable.place(0, 0)
                    val subHeaderPlaceable = measurables[1].measure(constraints)
                    subHeaderPlaceable.place(0, headerPlaceable.height)
                    measurables[2]
                        .measure(constraints)
                        .place(0, headerPlaceable.height + subHeaderPlaceable.height)
                    val bottomBarPlaceable = measurables[3].measure(constraints)
                    val offset =
                        constraints.maxHeight - (bottomBarOffset * bottomBarPlaceable.height).toInt()
                    bottomBarPlaceable.place(0, offset)
                    // Here the bound depends only on the bar's height.
                    state.updateBounds(-bottomBarPlaceable.height.toFloat())
                }
            }
        }
    )
}

/**
 * Public entry point that passes every argument unchanged to NestedScrollView.
 */
@Composable
fun VerticalNestedScrollView(
    modifier: Modifier = Modifier,
    state: NestedScrollViewState,
    headerScrollEnabled: Boolean,
    bottomScrollEnabled: Boolean,
    hasBottomNavigation: Boolean,
    isScreenChanged: String,
    header: @Composable () -> Unit,
    subHeader: @Composable () -> Unit,
    content: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
) {
    NestedScrollView(
        modifier = modifier,
        state = state,
        headerScrollEnabled = headerScrollEnabled,
        bottomScrollEnabled = bottomScrollEnabled,
        hasBottomNavigation = hasBottomNavigation,
        isScreenChanged = isScreenChanged,
        header = header,
        subHeader = subHeader,
        content = content,
        bottomBar = bottomBar
    )
}
