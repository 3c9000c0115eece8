/*
 * Measure policy for a screen with top bar, snackbar, floating action button, bottom bar and main
 * content slots. Kind 0 hands all slot contents, sizes and constraints to `SubcomposePlacement`
 * inside the layout call instead of measuring here. Any other kind subcomposes and measures the
 * slots in a fixed order, because later slots depend on earlier results: the fab bounds feed the
 * bottom bar slot, and the top and bottom bar placeables and heights feed the main content slot.
 * The placeables and the offsets derived from them then go to `PlaceablesPlacement` in a layout as
 * large as the incoming maximum constraints.
 */
package app.game.ui

import collections.CollectionUtils
import components.FabBounds
import constraints.ConstraintUtils
import content.ContentLambda
import foundation.ContentColors
import app.display.Constraints
import geometry.LayoutDirection
import loader.ComposableUtils
import lambdas.RestartableLambda
import layout.LayoutResults
import ui.compose.internal.Measurable
import layout.MeasureResult
import ui.compose.internal.MeasureScope
import ui.compose.internal.Placeable
import runtime.Composer
import theme.ThemeUtils

/**
 * `alignment` sets the fab's horizontal position and how its vertical offset is computed;
 * `contentPadding` supplies the left, right and bottom insets; `kind` chooses the delegated or the
 * inline measuring path.
 */
class ScaffoldContentLambda(
    val topBarContent: (Composer, Int) -> Unit,
    val snackbarContent: (Composer, Int) -> Unit,
    val fabContent: (Composer, Int) -> Unit,
    val alignment: Int,
    val contentPadding: ContentColors,
    val bottomBarContent: (Composer, Int) -> Unit,
    val mainContent: ContentLambda,
    val kind: Int,
) : (MeasureScope, Constraints) -> MeasureResult {

    fun measure(receiverScope: MeasureScope, constraintsInput: Long): MeasureResult {
        val scope = receiverScope
        when (kind) {
            0 -> {
                // Both paths size the layout to the incoming maximum width and height, and measure
                // slots against one copy of the constraints made with the zero arguments shown.
                val width = Constraints.maxWidth(constraintsInput)
                val height = Constraints.maxHeight(constraintsInput)
                val looseConstraints = Constraints.copy(constraintsInput, 0, 0, 0, 0, 10)
                return LayoutResults.layout(
                    receiverScope,
                    width,
                    height,
                    SubcomposePlacement(
                        receiverScope,
                        topBarContent,
                        snackbarContent,
                        fabContent,
                        alignment,
                        width,
                        contentPadding,
                        looseConstraints,
                        bottomBarContent,
                        mainContent,
                        height,
                    )
                )
            }
            else -> {
                val layoutWidth = Constraints.maxWidth(constraintsInput)
                val totalHeight = Constraints.maxHeight(constraintsInput)
                val innerConstraints = Constraints.copy(constraintsInput, 0, 0, 0, 0, 10)

                // topBars
                val topBarsList = scope.subcompose(ScaffoldSlot.TopBar, topBarContent)
                val topBarPlaceables = ArrayList<Placeable>(topBarsList.size)
                var i = 0
                val count = topBarsList.size
                while (i < count) {
                    i = ComposableUtils.measureInto(topBarsList[i] as Measurable, innerConstraints, topBarPlaceables, i, 1)
                }
                // The tallest placeable wins, and the strict comparison keeps the earlier one on a
                // tie, so heights 56, 64, 64 select the second entry with 64. With no top bar the
                // height is 0.
                var topBarMax: Placeable? = null
                if (!topBarPlaceables.isEmpty()) {
                    topBarMax = topBarPlaceables[0]
                    var maxHeight = (topBarMax as Placeable).height
                    val lastIdx = CollectionUtils.lastIndex(topBarPlaceables)
                    var idx = 1
                    if (idx <= lastIdx) {
                        while (true) {
                            val candidate = topBarPlaceables[idx]
                            val candidateHeight = (candidate as Placeable).height
                            if (maxHeight < candidateHeight) {
                                topBarMax = candidate
                                maxHeight = candidateHeight
                            }
                            if (idx == lastIdx) break
                            idx++
                        }
                    }
                }
                val topBarMaxPlaceable = topBarMax as Placeable?
                val topBarHeight = if (topBarMaxPlaceable != null) topBarMaxPlaceable.height else 0

                // snackbars
                val snackbarsList = scope.subcompose(ScaffoldSlot.Snackbar, snackbarContent)
                val snackbarPlaceables = ArrayList<Placeable>(snackbarsList.size)
                var i2 = 0
                val count2 = snackbarsList.size
                while (i2 < count2) {
                    val snackbar = snackbarsList[i2]
                    // Each snackbar is measured with the inner constraints shrunk by the
                    // horizontal and bottom padding; with left 16, right 16 and bottom 24 px, the
                    // offset is -32 horizontally and -24 vertically.
                    val snackbarConstraints = ConstraintUtils.offset(
                        innerConstraints,
                        -contentPadding.left(scope, scope.getLayoutDirection()) - contentPadding.right(scope, scope.getLayoutDirection()),
                        -contentPadding.bottom(scope),
                    )
                    i2 = ComposableUtils.measureInto(snackbar as Measurable, snackbarConstraints, snackbarPlaceables, i2, 1)
                }

                // Snackbar height and width come from separate scans, so they may belong to
                // different placeables; with no snackbar both are 0.
                var snackbarTallest: Placeable? = null
                if (!snackbarPlaceables.isEmpty()) {
                    snackbarTallest = snackbarPlaceables[0]
                    var maxHeight = (snackbarTallest as Placeable).height
                    val lastIdx = CollectionUtils.lastIndex(snackbarPlaceables)
                    var idx = 1
                    if (idx <= lastIdx) {
                        while (true) {
                            val cand = snackbarPlaceables[idx]
                            val candHeight = (cand as Placeable).height
                            if (maxHeight < candHeight) {
                                snackbarTallest = cand
                                maxHeight = candHeight
                            }
                            if (idx == lastIdx) break
                            idx++
                        }
                    }
                }
                val snackbarTallestPlaceable = snackbarTallest as Placeable?
                val snackbarHeight = if (snackbarTallestPlaceable != null) snackbarTallestPlaceable.height else 0

                var snackbarWidest: Placeable? = null
                if (!snackbarPlaceables.isEmpty()) {
                    snackbarWidest = snackbarPlaceables[0]
                    var maxWidth = (snackbarWidest as Placeable).width
                    val lastIdx = CollectionUtils.lastIndex(snackbarPlaceables)
                    var idx = 1
                    if (idx <= lastIdx) {
                        while (true) {
                            val cand = snackbarPlaceables[idx]
                            val candWidth = (cand as Placeable).width
                            if (maxWidth < candWidth) {
                                maxWidth = candWidth
                                snackbarWidest = cand
                            }
                            if (idx == lastIdx) break
                            idx++
                        }
                    }
                }
                val snackbarWidestPlaceable = snackbarWidest as Placeable?
                val snackbarWidth = if (snackbarWidestPlaceable != null) snackbarWidestPlaceable.width else 0

                // fab
                val fabs = scope.subcompose(ScaffoldSlot.Fab, fabContent)
                val fabPlaceables = ArrayList<Placeable>(fabs.size)
                var i3 = 0
                val count3 = fabs.size
                while (i3 < count3) {
                    val fab = fabs[i3]
                    // Fabs get the same padding-reduced constraints as snackbars.
                    val fabConstraints = ConstraintUtils.offset(
                        innerConstraints,
                        -contentPadding.left(scope, scope.getLayoutDirection()) - contentPadding.right(scope, scope.getLayoutDirection()),
                        -contentPadding.bottom(scope),
                    )
                    // Fabs are measured directly rather than through `measureInto`, so that a fab
                    // with zero width or zero height can be dropped; if every fab is dropped,
                    // `fabBounds` is null.
                    val measured = (fab as Measurable).measure(fabConstraints)
                    // an empty fab is left out
                    val keep = measured.height != 0 && measured.width != 0
                    if (keep) fabPlaceables.add(measured)
                    i3++
                }

                // Width and height again come from separate scans; the list is non-empty in this
                // branch, so neither scan ends with null.
                val fabBounds: FabBounds? = if (!fabPlaceables.isEmpty()) {
                    var fabWidest: Placeable? = null
                    if (!fabPlaceables.isEmpty()) {
                        fabWidest = fabPlaceables[0]
                        var wm = (fabWidest as Placeable).width
                        val lastIdx = CollectionUtils.lastIndex(fabPlaceables)
                        var idx = 1
                        if (idx <= lastIdx) {
                            while (true) {
                                val cand = fabPlaceables[idx]
                                val wc = (cand as Placeable).width
                                if (wm < wc) {
                                    wm = wc
                                    fabWidest = cand
                                }
                                if (idx == lastIdx) break
                                idx++
                            }
                        }
                    }
                    val fabWidth = fabWidest!!.width
                    var fabTallest: Placeable? = null
                    if (!fabPlaceables.isEmpty()) {
                        fabTallest = fabPlaceables[0]
                        var hm = (fabTallest as Placeable).height
                        val lastIdx = CollectionUtils.lastIndex(fabPlaceables)
                        var idx = 1
                        if (idx <= lastIdx) {
                            while (true) {
                                val cand = fabPlaceables[idx]
                                val hc = (cand as Placeable).height
                                if (hm < hc) {
                                    hm = hc
                                    fabTallest = cand
                                }
                                if (idx == lastIdx) break
                                idx++
                            }
                        }
                    }
                    val fabHeight = fabTallest!!.height
                    // horizontal position of the fab follows its alignment and the layout direction
                    val fabX: Int
                    // Alignment 0 puts the fab at the start edge, 2 or 3 at the end edge, and any
                    // other value centers it; start and end swap under right-to-left direction.
                    // With width 1080, fab width 168 and spacing 48 px: start in LTR gives 48, end
                    // in LTR gives 1080 - 48 - 168 = 864, and centered gives (1080 - 168) / 2 =
                    // 456.
                    if (ThemeUtils.positionEquals(alignment, 0)) {
                        if (scope.getLayoutDirection() == LayoutDirection.Ltr) {
                            fabX = scope.roundToPx(ScaffoldSpacing.fabSpacing)
                        } else {
                            val c = scope.roundToPx(ScaffoldSpacing.fabSpacing)
                            fabX = layoutWidth - c - fabWidth
                        }
                    } else if (!ThemeUtils.positionEquals(alignment, 2) && !ThemeUtils.positionEquals(alignment, 3)) {
                        fabX = (layoutWidth - fabWidth) / 2
                    } else if (scope.getLayoutDirection() != LayoutDirection.Ltr) {
                        fabX = scope.roundToPx(ScaffoldSpacing.fabSpacing)
                    } else {
                        val tmp = scope.roundToPx(ScaffoldSpacing.fabSpacing)
                        fabX = layoutWidth - tmp - fabWidth
                    }
                    // `FabBounds` carries the x position and the tallest fab's height, which the
                    // vertical offset below reads back as `fabBounds.height`.
                    FabBounds(fabX, fabHeight)
                } else null

                // The bottom bar is composed only after `fabBounds` is known, because its slot
                // content receives those bounds.
                val bottomBars = scope.subcompose(
                    ScaffoldSlot.BottomBar,
                    RestartableLambda(BottomBarSlot(fabBounds, bottomBarContent, 1), true, 1843374446)
                )
                val bottomBarPlaceables = ArrayList<Placeable>(bottomBars.size)
                var i4 = 0
                val count4 = bottomBars.size
                while (i4 < count4) {
                    i4 = ComposableUtils.measureInto(bottomBars[i4] as Measurable, innerConstraints, bottomBarPlaceables, i4, 1)
                }

                var bottomBarMaxPlaceable: Placeable? = null
                if (!bottomBarPlaceables.isEmpty()) {
                    bottomBarMaxPlaceable = bottomBarPlaceables[0]
                    var bh = (bottomBarMaxPlaceable as Placeable).height
                    val lastIdx = CollectionUtils.lastIndex(bottomBarPlaceables)
                    var idx = 1
                    if (idx <= lastIdx) {
                        while (true) {
                            val cand = bottomBarPlaceables[idx]
                            val ch = (cand as Placeable).height
                            if (bh < ch) {
                                bh = ch
                                bottomBarMaxPlaceable = cand
                            }
                            if (idx == lastIdx) break
                            idx++
                        }
                    }
                }
                // `bottomBarHeight` is null rather than 0 when no bottom bar was measured, so the
                // offsets below can fall back to padding.
                val bottomBarHeight: Int? = if (bottomBarMaxPlaceable != null) (bottomBarMaxPlaceable as Placeable).height else null

                val fabOffset: Int? = if (fabBounds != null) {
                    val y = fabBounds.height
                    val base: Int
                    val extra: Int
                    // With a bottom bar and an alignment other than 3, the fab sits spacing above
                    // the bar: bar 80 + fab 56 + spacing 16 = 152. Otherwise any bar is ignored
                    // and the bottom padding is used: 16 + 56 + padding 24 = 96. With no fab the
                    // offset is null.
                    if (bottomBarHeight != null && !ThemeUtils.positionEquals(alignment, 3)) {
                        base = bottomBarHeight + y
                        extra = scope.roundToPx(ScaffoldSpacing.fabSpacing)
                    } else {
                        base = scope.roundToPx(ScaffoldSpacing.fabSpacing) + y
                        extra = contentPadding.bottom(scope)
                    }
                    extra + base
                } else null

                // A snackbar height of 0 gives offset 0. Otherwise the height is added to the
                // first non-null of fab offset, bottom bar height and bottom padding: height 48
                // over a fab offset of 152 gives 200, and over only an 80 px bar gives 128.
                val snackbarOffset = if (snackbarHeight != 0) {
                    snackbarHeight + (fabOffset ?: (bottomBarHeight ?: contentPadding.bottom(scope)))
                } else 0

                // Main content is composed last because its slot takes the top and bottom bar
                // placeables and heights measured above.
                val mainSlots = scope.subcompose(
                    ScaffoldSlot.MainContent,
                    RestartableLambda(
                        MainContentSlot(contentPadding, scope, topBarPlaceables, topBarHeight, bottomBarPlaceables, bottomBarHeight, mainContent, 1),
                        true,
                        1655277373
                    )
                )
                val mainPlaceables = ArrayList<Placeable>(mainSlots.size)
                var i5 = 0
                val count5 = mainSlots.size
                while (i5 < count5) {
                    i5 = ComposableUtils.measureInto(mainSlots[i5] as Measurable, innerConstraints, mainPlaceables, i5, 1)
                }

                // Every measured list, the fab bounds and the derived offsets go to
                // `PlaceablesPlacement` for the placement step, with the layout sized to the
                // maximum constraints.
                return LayoutResults.layout(
                    scope,
                    layoutWidth,
                    totalHeight,
                    PlaceablesPlacement(
                        mainPlaceables,
                        topBarPlaceables,
                        snackbarPlaceables,
                        bottomBarPlaceables,
                        fabBounds,
                        layoutWidth,
                        snackbarWidth,
                        contentPadding,
                        scope,
                        totalHeight,
                        snackbarOffset,
                        bottomBarHeight,
                        fabPlaceables,
                        fabOffset,
                    )
                )
            }
        }
    }

    /**
     * Unwraps the constraints to their packed `Long` value and forwards it to `measure`, where the
     * `kind` check happens.
     */
    override fun invoke(p1: MeasureScope, p2: Constraints): MeasureResult {
        return measure(p1, p2.value)
    }
}
