package app.ui2

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import animation.Animatable
import animation.FastOutSlowInEasing
import animation.HistoryItemsLambda
import animation.LinearEasing
import animation.NavItemClickLambda
import animation.TweenSpec
import bonus.BonusCardBack
import bottomnav.BottomNavItem
import bottomnav.SelectedRouteEffect
import com.pelrenor.data.network.retrofit.dto.response.Bonus
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.uikit.views.loading.PreLoaderKt
import composables.invalidApplier
import content.CustomTypeList
import content.ScrollableList
import content.TabsContent
import content.WalletContent
import effects.CursorDrawer
import effects.VisibleItemDisposer
import filters.CustomTypeFilter
import filters.PeriodFilter
import filters.SortOption
import filters.TypeFilter
import foundationlayout.Arrangement
import foundationlayout.BoxScope
import foundationlayout.PaddingValues
import foundationlayout.PaddingValuesImpl
import foundationlayout.RowScope
import foundationlayout.columnMeasurePolicy
import foundationlayout.rememberBoxMeasurePolicy
import graphics.BlendModeColorFilter
import graphics.BlendModeColorFilterHelper
import graphics.Brush
import graphics.Color
import graphics.SolidColor
import history.HistoryState
import history.HistoryViewModel
import icons.NavItemIcon
import input.OffsetMapping
import input.TextFieldValue
import lambdas.LazyMeasurePolicyLambda
import lazylayout.LazyLayoutItemContentFactory
import lazylayout.LazyLayoutItemReusePolicy
import lazylayout.LazyLayoutPrefetchState
import lazylist.ItemProviderLambda
import lazylist.rememberLazyListState
import logging.Logger
import material.FadeInFadeOutState
import material.NavigationLabel
import material.OpacityAnimation
import material.ScaleAnimation
import material.SnackbarData
import material.SnackbarKeyLambda
import material.SnackbarSemantics
import navbar.AppBottomNavigationItem
import navbar.bottomNavigationHeight
import navigation.ComposerHelpers
import navigation.NavBackStackEntry
import navigation.NavController
import navigation.NavHostController
import node.NodeSetters
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.DisposableEffect
import runtime.LaunchedEffect
import runtime.MutableIntState
import runtime.MutableState
import runtime.SnapshotMutableIntState
import runtime.State
import runtime.StructuralEqualityPolicy
import runtime.composableLambda
import runtime.setNodeProperty
import saveable.SaveableStateHolder
import screens.PagerPageText
import screens.PeriodSelector
import screens.SortSelector
import screens.TypeSelector
import selection.SelectTypeLambda
import semanticsnode.semantics
import snapshots.SnapshotStateList
import state.collectAsState
import state.mutableStateOf
import tabmodel.TabsViewModel
import tabs.TabsActions
import tabs.TabsState
import tabui.TabStateLambda
import text.TextRange
import textfield.CursorAnimationEffect
import textfield.TextFieldState
import theme.selectedLabelStyle
import theme.unselectedLabelStyle
import thememode.ThemeMode
import thememode.ThemeState
import ui.Alignment
import modifier.Modifier
import uilayout.SubcomposeLayout
import uilayout.SubcomposeLayoutState
import kotlin.jvm.internal.Lambda

/** Composable lambda bodies sharing one class; [variant] selects which body runs. */
class BonusEmptyContent(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?,
    @JvmField val variant: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each variant expects its own argument types; the casts throw ClassCastException when a
     * variant is called with the wrong ones. Variants 4, 5, 8, 9 and above take padding and go
     * through the typed invoke below.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = Composer.Empty
        var modifier: Modifier = Modifier
        val first = firstCapture
        val second = secondCapture
        val third = thirdCapture
        val fourth = fourthCapture
        when (variant) {
            0 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Bits 1 to 3 of changed describe the first argument. When the caller left them as
                // 0, the composer is asked, and 4 (changed) or 2 (unchanged) is stored.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                // 0x5b masks the force bit and the first two argument slots. 18 is 2 + 16, meaning
                // both slots are unchanged and nothing forces a rerun, so the whole group can be
                // skipped.
                if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val visibleItems = third as SnapshotStateList<*>
                    val rootScope = first as AnimatedContentRootScope
                    // Keyed on scope, so the disposer is set up again only when a different
                    // visibility scope arrives.
                    DisposableEffect(scope, VisibleItemDisposer(visibleItems, second, rootScope, 1), composer)
                    val sizeMap = rootScope.targetSizeMap
                    // Written on every recomposition, so the entry for this key always holds the
                    // latest target size.
                    sizeMap.put(second, (scope as AnimatedVisibilityScopeImpl).targetSize)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(-492369756)
                    var contentScope = composerImpl.rememberedValue()
                    // The content scope is created on the first composition only and then read
                    // back from the slot, so the same instance is passed on every recomposition.
                    if (contentScope === empty) {
                        contentScope = ContentScope()
                        composerImpl.updateRememberedValue(contentScope)
                    }
                    composerImpl.endReplaceableGroup()
                    (fourth as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(
                        contentScope as ContentScope, second, composerImpl, 0
                    )
                }
                return Unit
            }
            // The changed bits are read but not used, so this variant never skips.
            1 -> {
                val stateHolder = p1 as SaveableStateHolder
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val itemProvider = fourth as State<*>
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-492369756)
                var factory = composerImpl.rememberedValue()
                // The factory is remembered once. The item provider is reached through a State, so
                // later provider changes are seen without rebuilding the factory.
                if (factory === empty) {
                    val providerLambda = ItemProviderLambda(itemProvider, 2)
                    factory = LazyLayoutItemContentFactory(stateHolder, providerLambda)
                    composerImpl.updateRememberedValue(factory)
                }
                composerImpl.endReplaceableGroup()
                val itemContentFactory = factory as LazyLayoutItemContentFactory
                composerImpl.startReplaceableGroup(-492369756)
                var layoutState = composerImpl.rememberedValue()
                // The layout state is built around the remembered factory and kept across
                // recompositions. This is why the factory above has to be remembered first.
                if (layoutState === empty) {
                    val reusePolicy = LazyLayoutItemReusePolicy(itemContentFactory)
                    layoutState = SubcomposeLayoutState(reusePolicy)
                    composerImpl.updateRememberedValue(layoutState)
                }
                composerImpl.endReplaceableGroup()
                val subcomposeLayoutState = layoutState as SubcomposeLayoutState
                val prefetchState = first as LazyLayoutPrefetchState?
                composerImpl.startReplaceableGroup(-1523807258)
                // The prefetch call is made only when a prefetch state is given. The group around
                // it is always opened and closed, so the slot layout stays the same in both cases.
                if (prefetchState != null) {
                    kotlin.jvm.internal.p_2.c(prefetchState, itemContentFactory, subcomposeLayoutState, composerImpl, 576)
                }
                composerImpl.endReplaceableGroup()
                val layoutModifier = second as Modifier
                val measurePolicy = third as Function2<*, *, *>
                composerImpl.startReplaceableGroup(511388516)
                // The measure-policy wrapper is rebuilt whenever either the factory or the
                // supplied measure policy changes, and reused otherwise.
                val invalid = composerImpl.changed(itemContentFactory) or composerImpl.changed(measurePolicy)
                var policy = composerImpl.rememberedValue()
                if (invalid || policy === empty) {
                    policy = LazyMeasurePolicyLambda(4, itemContentFactory, measurePolicy)
                    composerImpl.updateRememberedValue(policy)
                }
                composerImpl.endReplaceableGroup()
                SubcomposeLayout(subcomposeLayoutState, layoutModifier, policy as Function2<*, *, *>, composerImpl, 8, 0)
                return Unit
            }
            2 -> {
                val cursorModifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                // The cursor alpha starts at 1.0, so a freshly focused field shows the cursor at
                // once.
                var animatable = ComposerHelpers.startGroupsAndRemembered(composerImpl, 1634330012, -492369756)
                if (animatable === empty) {
                    animatable = Animatable(1.0f)
                    composerImpl.updateRememberedValue(animatable)
                }
                composerImpl.endReplaceableGroup()
                val cursorAlpha = animatable as Animatable
                val cursorBrush = first as Brush
                // A solid brush with an unspecified color draws no cursor
                val brushSpecified = !(cursorBrush is SolidColor && cursorBrush.value == Color.Unspecified)
                val textFieldState = second as TextFieldState
                // The cursor is drawn only when the field is focused, the selection is collapsed
                // and the brush is specified. Otherwise the plain Modifier is returned and nothing
                // is drawn.
                if (textFieldState.hasFocus) {
                    val value = third as TextFieldValue
                    if (TextRange.isCollapsed(value.selection) && brushSpecified) {
                        val selection = value.selection
                        val selectionRange = TextRange(selection)
                        val cursorEffect = CursorAnimationEffect(cursorAlpha, null)
                        // The effect restarts whenever the text or the caret range changes, which
                        // resets the blink after each edit or caret move.
                        LaunchedEffect(value.annotatedString, selectionRange, cursorEffect, composerImpl)
                        val offsetMapping = fourth as OffsetMapping
                        modifier = androidx.compose.ui.draw.a_2.f(
                            cursorModifier,
                            CursorDrawer(cursorAlpha, offsetMapping, value, textFieldState, cursorBrush, 1)
                        )
                    }
                }
                // Closes the outer group opened together with the remember slot. The inner group
                // was already closed after the Animatable was stored.
                composerImpl.endReplaceableGroup()
                return modifier
            }
            3 -> {
                val content = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposerImpl).changedInstance(content)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val key = first as SnackbarData?
                    val isVisible = key == (second as SnackbarData?)
                    val duration: Int
                    if (isVisible) {
                        duration = 150
                    } else {
                        duration = 75
                    }
                    val delay: Int
                    // Only an entering snackbar may wait. It waits 75 ms unless exactly one
                    // non-null key is present, so with a second snackbar it starts after the 75 ms
                    // exit of the other one.
                    if (isVisible) {
                        val keys = third as List<*>
                        val size = keys.size
                        val nonNullKeys = ArrayList<Any>(size)
                        val count = keys.size
                        for (index in 0 until count) {
                            val item = keys[index]
                            if (item != null) {
                                nonNullKeys.add(item)
                            }
                        }
                        if (nonNullKeys.size != 1) {
                            delay = 75
                        } else {
                            delay = 0
                        }
                    } else {
                        delay = 0
                    }
                    val linear = LinearEasing
                    val opacitySpec = TweenSpec(duration, delay, linear)
                    val fadeState = fourth as FadeInFadeOutState
                    val onAnimationEnd = SnackbarKeyLambda(4, key, fadeState)
                    val composerImpl = composer as ComposerImpl
                    var opacity = ComposerHelpers.startGroupsAndRemembered(composerImpl, 1016418159, -492369756)
                    if (opacity === empty) {
                        // Initial values depend on direction. An entering snackbar starts at
                        // opacity 0 and scale 0.8, a leaving one at 1 and 1, and both animate from
                        // there.
                        opacity = Animatable(if (!isVisible) 1.0f else 0.0f)
                        composerImpl.updateRememberedValue(opacity)
                    }
                    composerImpl.endReplaceableGroup()
                    val opacityAnimatable = opacity as Animatable
                    // Keyed on isVisible, so a direction change restarts the animation from the
                    // current value. When the opacity animation ends, the end callback receives
                    // the key and the fade state.
                    LaunchedEffect(
                        isVisible,
                        OpacityAnimation(opacityAnimatable, isVisible, opacitySpec, onAnimationEnd, null),
                        composerImpl
                    )
                    val opacityState = opacityAnimatable.internalState
                    // Closes the outer group opened with the opacity remember slot.
                    composerImpl.endReplaceableGroup()
                    val fastOutSlowIn = FastOutSlowInEasing
                    // Scale uses the same duration and delay as opacity, so both animations start
                    // and finish together.
                    val scaleSpec = TweenSpec(duration, delay, fastOutSlowIn)
                    composerImpl.startReplaceableGroup(2003504988)
                    composerImpl.startReplaceableGroup(-492369756)
                    var scale = composerImpl.rememberedValue()
                    if (scale === empty) {
                        scale = Animatable(if (!isVisible) 1.0f else 0.8f)
                        composerImpl.updateRememberedValue(scale)
                    }
                    composerImpl.endReplaceableGroup()
                    val scaleAnimatable = scale as Animatable
                    LaunchedEffect(isVisible, ScaleAnimation(scaleAnimatable, isVisible, scaleSpec, null), composerImpl)
                    val scaleState = scaleAnimatable.internalState
                    composerImpl.endReplaceableGroup()
                    // Both the X and Y scale are read from the scale state and the alpha from the
                    // opacity state. These reads happen in composition, so each animation frame
                    // recomposes this block.
                    val boxModifier = semantics(
                        androidx.compose.ui.graphics.a_2.o(
                            modifier,
                            (scaleState.valueState.value as Number).toFloat(),
                            (scaleState.valueState.value as Number).toFloat(),
                            (opacityState.valueState.value as Number).toFloat(),
                            0.0f, 0.0f, null, false, 131064
                        ),
                        false,
                        SnackbarSemantics(key, 0)
                    )
                    composerImpl.startReplaceableGroup(733328855)
                    val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val nodeFactory = NodeSetters.constructor
                    val materializer = androidx.compose.ui.layout.a_2.k(boxModifier)
                    // The node can only be emitted through the expected applier type; any other
                    // type is reported as an error.
                    if (composerImpl.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    // A new node is created on first insertion; on recomposition the existing node
                    // is reused and only its properties are updated.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    setNodeProperty(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                    setNodeProperty(composerImpl, localMap, NodeSetters.setCompositionLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written only on insertion or when the stored hash differs,
                    // which avoids writing the same value again on each recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposerHelpers.applyMaterializer(composerImpl, materializer, composerImpl, 0, 2058660585)
                    // The content receives only the bits of the first argument slot, so it can
                    // skip when that slot is unchanged.
                    ComposerHelpers.invokeContentAndEnd(dirty and 0xe, content, composerImpl, false, true)
                    composerImpl.endReplaceableGroup()
                    composerImpl.endReplaceableGroup()
                }
                return Unit
            }
            4 -> {
                invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            5 -> {
                invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            6 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(rowScope)) 4 else 2)
                }
                // Same skip rule as above: both argument slots unchanged and no forced rerun.
                if ((changed and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val navController: NavController = first as NavHostController
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(-120375203)
                    // The flow starts as null, so the destination is null until the first back
                    // stack entry is emitted.
                    val backStackEntry = collectAsState(navController.currentBackStackEntryFlow, null, null, composerImpl, 2)
                    composerImpl.endReplaceableGroup()
                    val entry = backStackEntry.value as NavBackStackEntry?
                    val destination = if (entry != null) {
                        entry.destination
                    } else {
                        null
                    }
                    composerImpl.startReplaceableGroup(1787429242)
                    var remembered = composerImpl.rememberedValue()
                    // The selected route is kept in remembered state so it survives recomposition.
                    // The effect below is relaunched each time the destination changes and
                    // receives this state, the items and the destination.
                    if (remembered === empty) {
                        remembered = mutableStateOf("", StructuralEqualityPolicy)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val selectedRoute = remembered as MutableState<Any?>
                    composerImpl.endReplaceableGroup()
                    val items = second as List<BottomNavItem>
                    LaunchedEffect(destination, SelectedRouteEffect(items, selectedRoute, destination, null), composerImpl)
                    val profile = third as Profile
                    val onProfileClick = fourth as Function0<*>
                    for (item in items) {
                        // An item is selected when its screen route equals the stored route.
                        // Several items with the same route would all show as selected.
                        val selected = selectedRoute.value == item.screen.route
                        val color: Long
                        // Each branch opens its own group, so the slots for the selected and
                        // unselected colors do not mix when an item's selection changes. The
                        // shared end call is below.
                        if (selected) {
                            composerImpl.startReplaceableGroup(-1108192171)
                            color = if (ThemeState.mode == ThemeMode.LIGHT) {
                                ComposerHelpers.colorResourceInGroup(composerImpl, -1562561088, 2131099739, composerImpl, false)
                            } else {
                                ComposerHelpers.colorResourceInGroup(composerImpl, -1562561030, 2131099740, composerImpl, false)
                            }
                        } else {
                            composerImpl.startReplaceableGroup(-1108192140)
                            color = if (ThemeState.mode == ThemeMode.LIGHT) {
                                ComposerHelpers.colorResourceInGroup(composerImpl, 1105289727, 2131099741, composerImpl, false)
                            } else {
                                ComposerHelpers.colorResourceInGroup(composerImpl, 1105289786, 2131099742, composerImpl, false)
                            }
                        }
                        composerImpl.endReplaceableGroup()
                        val labelStyle = if (selected) {
                            selectedLabelStyle(kotlin.text.x_2.a)
                        } else {
                            unselectedLabelStyle(kotlin.text.x_2.a)
                        }
                        val iconTint: BlendModeColorFilter?
                        if (item.keepIconColors) {
                            iconTint = null
                        } else {
                            val filter: ColorFilter
                            // android.graphics.BlendModeColorFilter exists only from API 29. Older
                            // devices get a PorterDuffColorFilter with the same color turned into
                            // ARGB and the matching PorterDuff mode.
                            if (Build.VERSION.SDK_INT >= 29) {
                                filter = BlendModeColorFilterHelper.create(color, 5)
                            } else {
                                val argb = androidx.compose.ui.graphics.a_2.y(color)
                                val mode: PorterDuff.Mode = androidx.compose.ui.graphics.a_2.A(5)
                                filter = PorterDuffColorFilter(argb, mode)
                            }
                            iconTint = BlendModeColorFilter(color, 5, filter)
                        }
                        val onClick = NavItemClickLambda(item, profile, onProfileClick, navController, 5)
                        val iconRes = item.iconRes
                        AppBottomNavigationItem(
                            rowScope, selected, onClick,
                            composableLambda(composerImpl, 759768470, NavItemIcon(item, iconRes, iconTint, 15)),
                            null, false,
                            composableLambda(composerImpl, 2103381043, NavigationLabel(item, color, labelStyle)),
                            false, null, 0L, 0L, composerImpl,
                            (changed and 0xe) or 0x180c00, 0, 984
                        )
                    }
                }
                return Unit
            }
            7 -> {
                p1 as BoxScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Here only the second argument slot is checked: 0x51 masks the force bit and that
                // slot, and 16 means it is unchanged. The BoxScope slot is ignored.
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val bonus = first as Bonus
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(218753227)
                    val flipState = fourth as MutableState<*>
                    val remembered = composerImpl.rememberedValue()
                    // The flip callback is created once around the flip state from the first
                    // composition. A later, different flip state would not replace it.
                    val onFlip = (if (remembered === empty) {
                        ComposerHelpers.rememberAction(flipState, 15, composerImpl)
                    } else {
                        remembered
                    }) as Function0<*>
                    composerImpl.endReplaceableGroup()
                    BonusCardBack(bonus, onFlip, second as Function1<*, *>, third as Function1<*, *>, composerImpl, 48, 0)
                }
                return Unit
            }
            8 -> {
                invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            9 -> {
                invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }

    fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val empty = Composer.Empty
        val modifier = Modifier
        val first = firstCapture
        val second = secondCapture
        val fourth = fourthCapture
        val third = thirdCapture
        when (variant) {
            4 -> {
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(padding)) 4 else 2)
                } else {
                    changed
                }
                // Skipping needs both slots unchanged and a composer that currently allows
                // skipping; otherwise the content is emitted again.
                if ((dirty and 0x5b) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val boxModifier = androidx.compose.foundation.layout.a_2.o(modifier, padding)
                val title = first as String
                val subtitle = second as String
                val pages = third as Array<Any?>
                val currentPage = fourth as MutableIntState
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = NodeSetters.constructor
                val materializer = androidx.compose.ui.layout.a_2.k(boxModifier)
                if (composerImpl.applier !is Applier<*>) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                setNodeProperty(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                setNodeProperty(composerImpl, localMap, NodeSetters.setCompositionLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposerHelpers.applyMaterializer(composerImpl, materializer, composerImpl, 0, 2058660585)
                // pages is indexed by the current page value. A value outside 0 until pages.size
                // throws ArrayIndexOutOfBoundsException. Reading the int state here recomposes
                // this block on every page change.
                PagerPageText(title, subtitle, composerImpl, pages[(currentPage as SnapshotMutableIntState).getIntValue()])
                // Closes the node and the groups opened for the box above; the flags say which of
                // them end here.
                ComposerHelpers.endGroups(composerImpl, false, true, false, false)
                return
            }
            5 -> {
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changed(padding)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // The wallet state is read from the State in composition, so a new value
                // recomposes the content. The event lambda is rebuilt on every run of this block.
                WalletContent(
                    padding, (fourth as State<*>).value as WalletState, first as WalletActions, second as Context,
                    WalletEventLambda(third as WalletViewModel, 0), composer,
                    (dirty and 0xe) or 0x1040
                )
                return
            }
            8 -> {
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(padding)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // Top and bottom padding come from the scaffold; the sides use a fixed 16.
                val topPadding = padding.calculateTopPadding()
                val bottomPadding = padding.calculateBottomPadding()
                val spacing = 16f
                val columnModifier = androidx.compose.foundation.a_2.o(
                    androidx.compose.foundation.layout.a_2.s(modifier, spacing, topPadding, spacing, bottomPadding),
                    androidx.compose.foundation.a_2.m(composer)
                )
                val sortState = first as MutableState<Any?>
                val periodState = second as MutableState<Any?>
                val typeState = third as MutableState<Any?>
                val customTypesState = fourth as MutableState<Any?>
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = NodeSetters.constructor
                val materializer = androidx.compose.ui.layout.a_2.k(columnModifier)
                if (composerImpl.applier !is Applier<*>) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                setNodeProperty(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                setNodeProperty(composerImpl, localMap, NodeSetters.setCompositionLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposerHelpers.applyMaterializer(composerImpl, materializer, composerImpl, 0, 2058660585)
                // Every selector is preceded by a spacer of 16. The custom type list is preceded
                // by 8 instead.
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(modifier, spacing), composerImpl)
                val sort = sortState.value as SortOption
                composerImpl.startReplaceableGroup(1189991971)
                val rememberedSort = composerImpl.rememberedValue()
                // The sort setter is created only once, around the state object captured at first
                // composition. The period and type setters below follow the same rule.
                val onSortChange = (if (rememberedSort === empty) {
                    ComposerHelpers.rememberSetter(sortState, 13, composerImpl)
                } else {
                    rememberedSort
                }) as Function1<*, *>
                composerImpl.endReplaceableGroup()
                SortSelector(sort, onSortChange, composerImpl, 48)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(modifier, spacing), composerImpl)
                val period = periodState.value as PeriodFilter
                composerImpl.startReplaceableGroup(1189992153)
                val rememberedPeriod = composerImpl.rememberedValue()
                val onPeriodChange = (if (rememberedPeriod === empty) {
                    ComposerHelpers.rememberSetter(periodState, 14, composerImpl)
                } else {
                    rememberedPeriod
                }) as Function1<*, *>
                composerImpl.endReplaceableGroup()
                PeriodSelector(period, onPeriodChange, composerImpl, 48)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(modifier, spacing), composerImpl)
                val type = typeState.value as TypeFilter
                composerImpl.startReplaceableGroup(1189992330)
                val rememberedType = composerImpl.rememberedValue()
                val onTypeChange = (if (rememberedType === empty) {
                    ComposerHelpers.rememberSetter(typeState, 15, composerImpl)
                } else {
                    rememberedType
                }) as Function1<*, *>
                composerImpl.endReplaceableGroup()
                TypeSelector(type, onTypeChange, composerImpl, 48)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(modifier, 8f), composerImpl)
                // This group is always opened, so the slot layout stays the same whether or not
                // the custom list is shown.
                composerImpl.startReplaceableGroup(-433127618)
                // The custom type list appears only while the selected type is a CustomTypeFilter.
                // Choosing any other type removes it on the next recomposition.
                if ((typeState.value as TypeFilter?) is CustomTypeFilter) {
                    val customTypes = customTypesState.value as List<*>
                    composerImpl.startReplaceableGroup(1189992565)
                    var rememberedSelect = composerImpl.rememberedValue()
                    if (rememberedSelect === empty) {
                        // The selection callback holds both the custom types state and the type
                        // state, so picking an entry can update either one.
                        rememberedSelect = SelectTypeLambda(customTypesState, typeState, 1)
                        composerImpl.updateRememberedValue(rememberedSelect)
                    }
                    val onSelect = rememberedSelect as Function1<*, *>
                    composerImpl.endReplaceableGroup()
                    CustomTypeList(customTypes, onSelect, composerImpl, 56, 0)
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(modifier, spacing), composerImpl)
                }
                // Closes the node and groups of the column; the group for the optional block was
                // closed just before.
                ComposerHelpers.endGroups(composerImpl, false, false, true, false)
                composerImpl.endReplaceableGroup()
                return
            }
            9 -> {
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(padding)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val listModifier = androidx.compose.foundation.layout.a_2.o(modifier, padding)
                    .then(androidx.compose.foundation.layout.d_2.c)
                // The list starts at the first item with no scroll offset.
                val listState = rememberLazyListState(0, composer, 3)
                val arrangement = Arrangement.spacedBy(20f)
                val horizontalPadding = 8f
                // The bottom content padding equals the bottom navigation height, so the last item
                // can scroll clear of the bar. The sides get 8 each, the top gets 0.
                val bottomPadding = bottomNavigationHeight
                val items = first as List<*>
                val historyState = second as State<*>
                val viewModel = third as HistoryViewModel
                val context = fourth as Context
                ScrollableList(
                    listModifier, listState, PaddingValuesImpl(horizontalPadding, 0f, horizontalPadding, bottomPadding),
                    false, arrangement, null, null, false,
                    HistoryItemsLambda(items, historyState, viewModel, context, 11),
                    composer, 24576, 232
                )
                // The loader is emitted after the list and only while the history state reports
                // loading. The list stays in composition during loading.
                if ((historyState.value as HistoryState).isLoading) {
                    PreLoaderKt.PreLoaderContent_dhasg_w(null, composer, 0, 1)
                }
                return
            }
            else -> {
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changed(padding)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val tabsState = third as State<*>
                val ordinal = (tabsState.value as TabsState).tab.ordinal
                // Tabs 0 and 1 each get their own group and their own selection callback variant.
                // Any other tab emits an empty group, so the content area stays blank for it.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceableGroup(-575042785)
                        composerImpl.endReplaceableGroup()
                    } else {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceableGroup(-575043150)
                        val args = arrayOfNulls<Any>(0)
                        Logger.log(args)
                        val state = tabsState.value as TabsState
                        val actions = first as TabsActions
                        val viewModel = second as TabsViewModel
                        composerImpl.startReplaceableGroup(-575042847)
                        val selectedState = fourth as MutableState<*>
                        var remembered = composerImpl.rememberedValue()
                        // The callback is remembered inside this tab's group, so tabs 0 and 1 keep
                        // separate instances.
                        if (remembered === empty) {
                            remembered = TabStateLambda(selectedState, 4)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        val onSelect = remembered as Function1<*, *>
                        composerImpl.endReplaceableGroup()
                        TabsContent(padding, state, actions, viewModel, onSelect, composerImpl, (dirty and 0xe) or 0x6040, 0)
                        composerImpl.endReplaceableGroup()
                    }
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(-575043584)
                    val args = arrayOfNulls<Any>(0)
                    Logger.log(args)
                    val state = tabsState.value as TabsState
                    val actions = first as TabsActions
                    val viewModel = second as TabsViewModel
                    composerImpl.startReplaceableGroup(-575043281)
                    val selectedState = fourth as MutableState<*>
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === empty) {
                        remembered = TabStateLambda(selectedState, 3)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onSelect = remembered as Function1<*, *>
                    composerImpl.endReplaceableGroup()
                    TabsContent(padding, state, actions, viewModel, onSelect, composerImpl, (dirty and 0xe) or 0x6040, 0)
                    composerImpl.endReplaceableGroup()
                }
                // Loading is checked again after the tab content, so the loader appears over
                // whichever tab is shown, including the blank one.
                if ((tabsState.value as TabsState).isLoading) {
                    PreLoaderKt.PreLoaderContent_dhasg_w(null, composer, 0, 1)
                }
                return
            }
        }
    }
}
