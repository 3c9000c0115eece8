/*
 * Acts as one shared three-argument function object: `variant` picks which body runs, and every
 * body works on the single `captured` value. The generic invoke casts and unboxes its three
 * arguments according to the variant. It then forwards them to one of seven typed methods: the
 * modifier-returning invoke, the AnimatedVisibilityScope, v.A_2 and v.b0_2 invokes, openGame,
 * itemContent or measure. Variants 5 and 4 work as a pair. Variant 5 keeps a remembered O0_2 cache
 * current and returns a modifier that wraps a new instance with variant 4, and that instance's
 * measure reads the cache's f field. A captured value of the wrong type for its variant fails at
 * the first cast.
 */
package app.ui2

import D.B0_2
import D.O0_2
import G.M3_2
import G.Z0_2
import G.Z2_2
import G.b3_2
import K.y0_2
import N.M0_2
import N.V0_2
import N.d1_2
import N.q1_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import cards.GameCardState
import casino.GameListViewModel
import com.pelrenor.data.network.retrofit.dto.request.OpenGameRequest
import com.pelrenor.data.network.retrofit.dto.response.PrizesItem
import com.pelrenor.data.network.retrofit.dto.response.Session
import com.pelrenor.uikit.views.button.PrimaryButtonsKt
import com.pelrenor.uikit.views.button.ProfileGreyButtonsKt
import com.pelrenor.uikit.views.common.NotFoundContentKt
import com.pelrenor.uikit.views.loading.PagingLoadFooterKt
import common.ComposeFunctions
import confirm.ConfirmScreenModel
import games.ClickAction
import games.GameLaunching
import gameview.GameViewCallback
import gameview.GameViewDialogEffect
import gameview.GameViewEffect
import gameview.GameViewState
import history.ItemState
import kotlin.jvm.internal.Lambda
import lambdas.ComposedFactory
import lambdas.StateAction
import lists.ListScreenState
import prizes.PrizeFunctions
import profile.ProfileAction
import profile.ProfileActions
import screens.ScreenFunctions
import search.SearchViewModel
import sections.GameSectionViewModel
import shared.ComposerOutlines
import shared.PendingRequest
import state.ScreenState
import typography.TextStyles
import ui.UiFunctions
import ui.WebViewLambdas
import v.q0_2
import v0.s0_2
import webgame.GameWebViewClient
import webgame.GameWebViewModel

/**
 * Three-argument lambda shared by many call sites: [variant] selects the body that runs
 * and [captured] is the value that body closed over.
 */
class ProfileContactsNavAction(@JvmField val captured: Any?, @JvmField val variant: Int) :
    Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Handles variants 2, 3, 5 and 6, and every other variant that reaches it, which from the
     * generic invoke is 16. Each branch returns a Modifier or a modifier-like object that is built
     * inside its own replaceable group. The branch reuses what the composer remembered and
     * rebuilds it only when its inputs changed. `changedFlags` is accepted but no branch reads it.
     */
    fun invoke(modifier: Modifier, composer: Composer, changedFlags: Int): Modifier {
        val empty = Composer.Empty
        val variant = this.variant
        val captured = this.captured
        when (variant) {
            // Wraps the captured function in a v.C_2 and remembers it under that function. A new
            // wrapper is made only when the composer sees a different function or the slot is
            // still empty, so recompositions with the same function return the same object.
            2 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-1608161351)
                val onDelta = captured as Function1<*, *>
                composerImpl.startReplaceableGroup(1157296644)
                val deltaChanged = composerImpl.changed(onDelta)
                var remembered = composerImpl.rememberedValue()
                if (deltaChanged || remembered === empty) {
                    remembered = v.C_2(onDelta)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.endReplaceableGroup()
                val result = remembered as v.C_2
                composerImpl.endReplaceableGroup()
                return result
            }

            // Same remember pattern as variant 2, keyed on the captured q0_2 and producing a
            // v.N_2.
            3 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-1415685722)
                val source = captured as q0_2
                composerImpl.startReplaceableGroup(1157296644)
                val sourceChanged = composerImpl.changed(source)
                var remembered = composerImpl.rememberedValue()
                if (sourceChanged || remembered === empty) {
                    remembered = v.N_2(source)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.endReplaceableGroup()
                val result = remembered as v.N_2
                composerImpl.endReplaceableGroup()
                return result
            }

            // Builds a size-measuring modifier for the captured text style. It reads three values
            // from composition locals, resolves the style and then the typeface, each remembered
            // under its own inputs. It finally keeps an O0_2 cache whose f field is the input for
            // variant 4's measure.
            5 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1582736677)
                val density = composerImpl.consume(s0_2.e) as P0.b_2
                val fontFamilyResolver = composerImpl.consume(s0_2.h) as G0.r_2
                val layoutDirection = composerImpl.consume(s0_2.k) as P0.m_2
                val textStyle = captured as B0.C_2
                composerImpl.startReplaceableGroup(511388516)
                // Both changed calls are joined with a non-short-circuit `or`. Each input is
                // therefore compared every time, which keeps the composer's sequence of
                // comparisons the same on every pass.
                val styleChanged = composerImpl.changed(textStyle) or composerImpl.changed(layoutDirection)
                var resolved = composerImpl.rememberedValue()
                // The resolved style is recomputed only when the raw style or the layout direction
                // changed, so a density change alone reuses it.
                if (styleChanged || resolved === empty) {
                    resolved = UiFunctions.resolveDefaults(textStyle, layoutDirection)
                    composerImpl.updateRememberedValue(resolved)
                }
                composerImpl.endReplaceableGroup()
                val resolvedStyle = resolved as B0.C_2
                composerImpl.startReplaceableGroup(511388516)
                val fontChanged = composerImpl.changed(fontFamilyResolver) or composerImpl.changed(resolvedStyle)
                var typeface = composerImpl.rememberedValue()
                // The typeface lookup runs again whenever the font resolver or the resolved style
                // changes. Its result is used below as a State, so a later font load can change
                // its value without this block running again.
                if (fontChanged || typeface === empty) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    val weight = spanStyle.c
                    // A null font weight falls back to G0.E_2.o. For example, a span style with
                    // weight null and style null is looked up with G0.E_2.o and font style 0.
                    val fontWeight = if (weight == null) G0.E_2.o else weight
                    val style = spanStyle.d
                    val fontStyle = if (style != null) style.a else 0
                    val synthesis = spanStyle.e
                    // A null synthesis falls back to 1. A non-null one is replaced by its `a`
                    // field.
                    val fontSynthesis = if (synthesis != null) synthesis.a else 1
                    typeface = (fontFamilyResolver as G0.u_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                    composerImpl.updateRememberedValue(typeface)
                }
                composerImpl.endReplaceableGroup()
                val typefaceState = typeface as State<*>
                // The cache object is created once per slot and then mutated in place. Later
                // passes never replace it, so the modifier returned below always sees the latest
                // field values.
                composerImpl.startReplaceableGroup(-492369756)
                var cacheValue = composerImpl.rememberedValue()
                if (cacheValue === empty) {
                    val value = typefaceState.value
                    val newCache = O0_2()
                    cacheValue = newCache
                    newCache.a = layoutDirection
                    newCache.b = density
                    newCache.c = fontFamilyResolver
                    newCache.d = textStyle
                    newCache.e = value
                    newCache.f = B0_2.b(textStyle, density, fontFamilyResolver)
                    composerImpl.updateRememberedValue(cacheValue)
                }
                composerImpl.endReplaceableGroup()
                val cache = cacheValue as O0_2
                val value = typefaceState.value
                // Fields a to e act as the cache key. If any input differs from what was stored,
                // including a new typeface value from the State, all five are overwritten and f is
                // recomputed through B0_2.b. Layout direction is compared by identity and the rest
                // by equals.
                if (layoutDirection !== cache.a || density != cache.b || fontFamilyResolver != cache.c
                    || resolvedStyle != cache.d || value != cache.e
                ) {
                    cache.a = layoutDirection
                    cache.b = density
                    cache.c = fontFamilyResolver
                    cache.d = resolvedStyle
                    cache.e = value
                    cache.f = B0_2.b(resolvedStyle, density, fontFamilyResolver)
                }
                // Variant 4 routes to the final branch of measure, which reads `cache.f` at
                // measure time. Mutations made to the cache after this call therefore still reach
                // layout.
                val result = androidx.compose.ui.layout.a_2.h(Modifier, ProfileContactsNavAction(cache, 4))
                composerImpl.endReplaceableGroup()
                return result
            }

            // Keeps a remembered mutable size state that starts as P0.l_2(0L). The captured F.U_2
            // and that state are bound into a StateAction. A size callback remembered under the
            // state and the density is added, and everything is combined into a ComposedFactory
            // that is attached to the incoming modifier.
            6 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1980580247)
                val density = composerImpl.consume(s0_2.e) as P0.b_2
                composerImpl.startReplaceableGroup(-492369756)
                // The size state is created only on first composition and has no key, so it
                // survives recompositions for the life of this slot.
                var sizeValue = composerImpl.rememberedValue()
                if (sizeValue === empty) {
                    sizeValue = ComposeFunctions.mutableStateOf(P0.l_2(0L), q1_2.a)
                    composerImpl.updateRememberedValue(sizeValue)
                }
                composerImpl.endReplaceableGroup()
                val sizeState = sizeValue as MutableState<*>
                val manager = captured as F.U_2
                val sourceCenter = StateAction(6, manager, sizeState)
                composerImpl.startReplaceableGroup(-233457119)
                // The callback is rebuilt when the density changes, so size conversions use the
                // current density.
                val sizeChanged = composerImpl.changed(sizeState) or composerImpl.changed(density)
                var sizeCallback = composerImpl.rememberedValue()
                if (sizeChanged || sizeCallback === empty) {
                    sizeCallback = F.Z_2(density, sizeState, 1)
                    composerImpl.updateRememberedValue(sizeCallback)
                }
                val onSizeChanged = sizeCallback as Function1<*, *>
                composerImpl.endReplaceableGroup()
                val magnifierDefaults = F.J_2.a
                val factory = ComposedFactory(2, sourceCenter, onSizeChanged)
                // Unlike the fixed-key branches, this one chains onto the `modifier` argument
                // instead of starting from Modifier.
                val result = Z.a_2.b(modifier, v0.s_2.t, factory)
                composerImpl.endReplaceableGroup()
                return result
            }

            else -> {
                val composerImpl = composer as ComposerImpl
                // Covers variant 16. The interaction source is made once and then reused. The
                // captured N.e0_2 is wrapped in a ClickAction with variant 11 and handed to
                // foundation's a_2.k together with that source and the incoming modifier.
                val remembered = ComposerOutlines.startGroupsAndGetRemembered(composerImpl, 1647246017, -710106521)
                val interactionSource =
                    (if (remembered === empty) ComposerOutlines.rememberInteractionSource(composerImpl) else remembered) as u.n_2
                composerImpl.endReplaceableGroup()
                val clickState = captured as N.e0_2
                val result = androidx.compose.foundation.a_2.k(
                    modifier, interactionSource, null, false, null, ClickAction(clickState, 11), 28
                )
                composerImpl.endReplaceableGroup()
                return result
            }
        }
    }

    /**
     * Entry point for callers that hold this object as a Function3. Arguments are cast to the
     * types each variant expects, and Number arguments are narrowed with toInt. Every variant that
     * returns nothing reports Unit. Several variants share one typed method and are told apart
     * again inside it by `this.variant`.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val variant = this.variant
        val captured = this.captured
        when (variant) {
            // Variants 0, 1 and 4 are measure blocks. The third argument is a P0.a_2 whose `a`
            // field carries the packed constraints as a Long.
            0 -> return measure(first as ui.compose.internal.O_2, second as ui.compose.internal.L_2, (third as P0.a_2).a)
            1 -> return measure(first as ui.compose.internal.O_2, second as ui.compose.internal.L_2, (third as P0.a_2).a)
            2 -> return invoke(first as Modifier, second as Composer, (third as Number).toInt())
            3 -> return invoke(first as Modifier, second as Composer, (third as Number).toInt())
            4 -> return measure(first as ui.compose.internal.O_2, second as ui.compose.internal.L_2, (third as P0.a_2).a)
            5 -> return invoke(first as Modifier, second as Composer, (third as Number).toInt())
            6 -> return invoke(first as Modifier, second as Composer, (third as Number).toInt())
            // Variants 7 and 12 go to the v.A_2 overload. Variant 7 has its own branch there, and
            // 12 takes its fallback branch.
            7 -> {
                invoke(first as v.A_2, second as Composer, (third as Number).toInt())
                return Unit
            }

            // Variants 8, 9, 19 and 20 take a nullable id followed by two nullable strings. Any of
            // the three may be null, and they are passed on unchanged.
            8 -> {
                openGame(first as Long?, second as String?, third as String?)
                return Unit
            }

            9 -> {
                openGame(first as Long?, second as String?, third as String?)
                return Unit
            }

            10 -> {
                itemContent(first as x.q_2, second as Composer, (third as Number).toInt())
                return Unit
            }

            11 -> {
                itemContent(first as x.q_2, second as Composer, (third as Number).toInt())
                return Unit
            }

            12 -> {
                invoke(first as v.A_2, second as Composer, (third as Number).toInt())
                return Unit
            }

            13 -> {
                invoke(first as v.b0_2, second as Composer, (third as Number).toInt())
                return Unit
            }

            14 -> {
                invoke(first as v.b0_2, second as Composer, (third as Number).toInt())
                return Unit
            }

            15 -> {
                invoke(first as AnimatedVisibilityScope, second as Composer, (third as Number).toInt())
                return Unit
            }

            16 -> return invoke(first as Modifier, second as Composer, (third as Number).toInt())
            17 -> {
                invoke(first as v.b0_2, second as Composer, (third as Number).toInt())
                return Unit
            }

            // The first argument is only type-checked. The body renders the captured Session and
            // ignores the item scope.
            18 -> {
                first as androidx.compose.foundation.lazy.a_2
                val composer = second as Composer
                val changedFlags = (third as Number).toInt()
                // When the masked changed flags equal 16 and the composer reports skipping, the
                // previous output is kept and the session content is not recomposed.
                if ((changedFlags and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    UiFunctions.SessionContent(captured as Session, composer, 0)
                }
                return Unit
            }

            19 -> {
                openGame(first as Long?, second as String?, third as String?)
                return Unit
            }

            20 -> {
                openGame(first as Long?, second as String?, third as String?)
                return Unit
            }

            // The third argument is unboxed but not used. The image index comes from the captured
            // V0_2, not from the list itself.
            21 -> {
                val images = first as List<*>
                val composer = second as Composer
                (third as Number).toInt()
                val indicatorDefaults = b3_2.a
                // List get throws if the index from `g()` is outside the images list. An empty
                // list therefore fails on any index.
                val modifier = b3_2.c(
                    androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f),
                    images[(captured as V0_2).g()] as Z2_2
                )
                Z0_2.a(
                    UiFunctions.painterResource(2131231042, composer), "", modifier,
                    UiFunctions.iconTint(composer), composer, 56, 0
                )
                return Unit
            }

            22 -> {
                invoke(first as AnimatedVisibilityScope, second as Composer, (third as Number).toInt())
                return Unit
            }

            23 -> {
                invoke(first as AnimatedVisibilityScope, second as Composer, (third as Number).toInt())
                return Unit
            }

            24 -> {
                itemContent(first as x.q_2, second as Composer, (third as Number).toInt())
                return Unit
            }

            else -> {
                invoke(first as AnimatedVisibilityScope, second as Composer, (third as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Shared body for variants 15, 22 and 23, and for any variant not listed in the generic
     * invoke, which lands in the web view branch. The scope and `changedFlags` are not read, so
     * none of these bodies skips on recomposition.
     */
    fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changedFlags: Int) {
        val shape = f0.N_2.a
        val captured = this.captured
        when (this.variant) {
            // Draws a full-width primary button whose click runs ClickAction variant 10 on the
            // captured ConfirmScreenModel. The value 16f is passed to the padding helper for three
            // of its four insets, with 0 for the other.
            15 -> {
                val fillWidth = androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f)
                val padding = 16f
                PrimaryButtonsKt.BtnPrimaryLarge(
                    androidx.compose.foundation.layout.a_2.t(fillWidth, padding, 0.0f, padding, padding, 2),
                    ComposeFunctions.stringResource(2131886485, composer), 0,
                    ClickAction(captured as ConfirmScreenModel, 10), false, composer, 6, 20
                )
                return
            }

            // Puts the captured two-argument composable inside a Surface whose background uses the
            // current theme color and the shape read at entry. That content is wrapped by N.t_2.v
            // under a fixed key.
            22 -> {
                ComposeFunctions.Surface(
                    androidx.compose.foundation.a_2.g(Modifier, UiFunctions.backgroundColor(composer), shape),
                    null, 0L, 0L, null, 0.0f,
                    N.t_2.v(composer, -1120789513, y0_2(captured as Function2<*, *, *>, 8)), composer, 1572864, 62
                )
                return
            }

            // Emits one layout node and then a PrizeRow for each item of the captured list,
            // passing the item's position. Every row is followed by an element built from a 2f
            // modifier. An empty list emits the node with no rows.
            23 -> {
                val prizes = captured as List<*>
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = v.z_2.a(v.m_2.c, Z.b_2.v, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = u0.k_2.b
                val materializer = androidx.compose.ui.layout.a_2.k(Modifier)
                if (composerImpl.applier !is Applier<*>) {
                    q9.F_2.o()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // On first composition the node is created from the factory. On later passes the
                // existing node is reused, and only the measure policy and composition locals are
                // written into it again.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                N.t_2.H(composerImpl, measurePolicy, u0.k_2.f)
                N.t_2.H(composerImpl, localMap, u0.k_2.e)
                val setCompositeKeyHash = u0.k_2.i
                // The composite key hash is written to the node when inserting or when the stored
                // value differs. This keeps it in step after the group moves.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposerOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                ComposerOutlines.materialize(0, materializer, M0_2(composerImpl), composerImpl, 2058660585)
                composerImpl.startReplaceableGroup(1479567565)
                // The element after each row is emitted unconditionally, including after the last
                // row.
                prizes.forEachIndexed { index, prize ->
                    PrizeFunctions.PrizeRow(index, prize as PrizesItem, null, composerImpl, 0, 4)
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.f(Modifier, 2f), composerImpl
                    )
                }
                ComposerOutlines.endGroups(composerImpl, false, false, true, false)
                composerImpl.endReplaceableGroup()
                return
            }

            else -> {
                // Builds the modifier for the web view: background and shape, the draw helper with
                // 0.99f, fill width at 1.0f, and then d_2.s. The captured j3.y_2 is rendered with
                // the onCreated lambda.
                val modifier = androidx.compose.foundation.layout.d_2.s(
                    androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.ui.draw.a_2.a(
                            androidx.compose.foundation.a_2.g(Modifier, UiFunctions.backgroundColor(composer), shape),
                            0.99f
                        ), 1.0f
                    )
                )
                // A new GameWebViewClient is constructed on every composition of this branch and
                // passed straight to the web view call.
                val client = GameWebViewClient()
                j3.u_2.a(
                    captured as j3.y_2, modifier, false, null, WebViewLambdas.onCreated, null, client, null, null,
                    composer, 24960, 424
                )
                return
            }
        }
    }

    /**
     * Handles variant 7, the game view, and otherwise variant 12, which fills the available space
     * with the captured image. The incoming changed flags gain a bit for `scope` before the skip
     * test.
     */
    fun invoke(scope: v.A_2, composer: Composer, changedFlags: Int) {
        var flags = changedFlags
        val captured = this.captured
        when (this.variant) {
            7 -> {
                // The scope bit is filled in only when the caller left it unset. For example,
                // incoming flags of 16 with an unchanged scope become 18, and 18 and 0x5b is 18,
                // so a skipping composer skips. A changed scope gives 20, whose masked value is
                // 16, so the body recomposes.
                if ((flags and 0xe) == 0) {
                    flags = flags or if ((composer as ComposerImpl).changed(scope)) 4 else 2
                }
                if ((flags and 0x5b) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val stateHolder = UiFunctions.rememberSaveableStateHolder(composer)
                val viewState = captured as GameViewState
                // Events are collected only while the view state is active. Otherwise a fallback
                // stream built by t9.n0_2.c is collected, so the collected State always has a
                // source.
                val eventsState = ComposeFunctions.collectAsState(
                    if (viewState.isActive.value as Boolean) viewState.current().events else t9.n0_2.c(O7.O_2.d),
                    composer
                )
                // The effect below is keyed on this value, so switching between the active
                // commands and the fallback restarts that effect.
                val effectKey =
                    if (viewState.isActive.value as Boolean) viewState.current().commands else t9.n0_2.c(O7.M_2.d)
                val effect = GameViewEffect(viewState, null)
                val composerImpl = composer as ComposerImpl
                // The pending-request state starts as null and is created once. The effect writes
                // into it, and the code below reads from it.
                var remembered = ComposerOutlines.startGroupsAndGetRemembered(composerImpl, -1928268701, -492369756)
                if (remembered === Composer.Empty) {
                    remembered = ComposeFunctions.mutableStateOf(null, q1_2.a)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.endReplaceableGroup()
                val requestState = remembered as MutableState<*>
                // The effect receives the remembered request state through d1_2, which is how a
                // command can set a pending request that this composable then shows.
                N.t_2.h(effectKey, d1_2(effect, requestState, null), composerImpl)
                composerImpl.endReplaceableGroup()
                composerImpl.startReplaceableGroup(-1918910316)
                // A dialog effect keyed on the current request and a back handler run only while a
                // request is pending. Once the request is null they leave composition.
                if (requestState.value as PendingRequest? != null) {
                    N.t_2.h(requestState.value as PendingRequest?, GameViewDialogEffect(viewState, null), composerImpl)
                    ComposeFunctions.BackHandler(false, StateAction(21, viewState, requestState), composerImpl, 0, 1)
                }
                composerImpl.endReplaceableGroup()
                // Read again after the effects were set up, so GameContent receives the value
                // current at this point of composition.
                val request = requestState.value as PendingRequest?
                val firstCallback = GameViewCallback(viewState, eventsState, 0)
                val secondCallback = GameViewCallback(viewState, eventsState, 1)
                // The two callbacks differ only in their variant flag, 0 or 1. Both share the view
                // state and the collected events. The scope's changed bits are forwarded and
                // merged with fixed flags for the other parameters.
                ScreenFunctions.GameContent(
                    scope, request, viewState.settings, stateHolder, firstCallback, secondCallback, composerImpl,
                    (flags and 0xe) or 0x1240
                )
                return
            }

            else -> {
                // Variant 12 skips when the masked flags equal 16 and the composer is skipping.
                // Otherwise it draws the image with an empty description.
                if ((flags and 0x51) == 16) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val fillSize: FillElement = androidx.compose.foundation.layout.d_2.c
                androidx.compose.foundation.a_2.c(captured as i0.b_2, "", fillSize, null, null, 0.0f, null, composer, 440, 120)
                return
            }
        }
    }

    /**
     * Handles variants 13, 14 and 17, the last through the fallback branch. Each receives padding
     * values from its caller. Variants 13 and 17 apply them to their root modifier, and 14 ignores
     * them.
     */
    fun invoke(paddingValues: v.b0_2, composer: Composer, changedFlags: Int) {
        val noChanges = 0
        val captured = this.captured
        when (this.variant) {
            13 -> {
                // Same scope-bit merge as variant 7, applied to the padding values. Unchanged
                // padding with incoming flags of 16 yields 18 and allows a skip.
                if (((if ((changedFlags and 0xe) == 0) changedFlags or (if (!(composer as ComposerImpl).changed(paddingValues)) 2 else 4) else changedFlags) and 0x5b) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.o(Modifier, paddingValues)
                // The captured State is read twice below, once for the header and once for the
                // content. Both reads happen in this composition, so this scope is subscribed to
                // the State.
                val screenState = captured as State<*>
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = v.s_2.c(Z.b_2.d, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = u0.k_2.b
                val materializer = androidx.compose.ui.layout.a_2.k(modifier)
                if (composerImpl.applier !is Applier<*>) {
                    q9.F_2.o()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                N.t_2.H(composerImpl, measurePolicy, u0.k_2.f)
                N.t_2.H(composerImpl, localMap, u0.k_2.e)
                val setCompositeKeyHash = u0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposerOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                ComposerOutlines.materializeWithChanged(composerImpl, materializer, composerImpl, noChanges, 2058660585)
                UiFunctions.StateContent(
                    (screenState.value as ScreenState).header, (screenState.value as ScreenState).content,
                    composerImpl, 72
                )
                ComposerOutlines.endGroups(composerImpl, false, true, false, false)
                return
            }

            14 -> {
                // Skips when the masked flags equal 16 and the composer is skipping. Otherwise it
                // lists the items of the captured ListScreenState.
                if ((changedFlags and 0x51) == 16) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                ScreenFunctions.ListContent((captured as ListScreenState).items, composer, 0)
                return
            }

            else -> {
                // Draws a padded column with three grey buttons separated by 8f spacers. Each
                // button's click runs a ProfileAction on the captured ProfileActions, with indexes
                // 0, 1 and 2.
                if (((if ((changedFlags and 0xe) == 0) changedFlags or (if (!(composer as ComposerImpl).changed(paddingValues)) 2 else 4) else changedFlags) and 0x5b) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.o(Modifier, paddingValues)
                val spacing = 8f
                // The 8f inner padding comes after the caller's padding values, so both insets add
                // up.
                val paddedModifier = androidx.compose.foundation.layout.a_2.p(modifier, spacing)
                val actions = captured as ProfileActions
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = v.z_2.a(v.m_2.c, Z.b_2.v, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = u0.k_2.b
                val materializer = androidx.compose.ui.layout.a_2.k(paddedModifier)
                if (composerImpl.applier !is Applier<*>) {
                    q9.F_2.o()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                N.t_2.H(composerImpl, measurePolicy, u0.k_2.f)
                N.t_2.H(composerImpl, localMap, u0.k_2.e)
                val setCompositeKeyHash = u0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposerOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                ComposerOutlines.materializeWithChanged(composerImpl, materializer, composerImpl, noChanges, 2058660585)
                val firstModifier = androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f)
                val firstText = ComposeFunctions.stringResource(2131887056, composerImpl)
                val firstColor = UiFunctions.greyButtonTextColor(composerImpl)
                // Each click lambda is remembered in its own group under the captured actions, so
                // it is rebuilt only when a different ProfileActions arrives. The three group keys
                // differ, which keeps the three slots apart.
                composerImpl.startReplaceableGroup(-459226313)
                val firstChanged = composerImpl.changed(actions)
                var firstAction = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (firstChanged || firstAction === empty) {
                    firstAction = ProfileAction(actions, 0)
                    composerImpl.updateRememberedValue(firstAction)
                }
                val onFirstClick = firstAction as Function0<*>
                composerImpl.endReplaceableGroup()
                ProfileGreyButtonsKt.BtnProfileGreyLeftAlignment_V_9fs2A(
                    firstModifier, firstText, 2131231330, onFirstClick, false, firstColor,
                    composerImpl, 6, 16
                )
                // The spacer and the full-width modifier for the next button come from one helper.
                // Buttons two and three each get one spacer before them.
                val secondModifier = ComposerOutlines.spacerThenFillMaxWidth(Modifier, spacing, composerImpl, Modifier, 1.0f)
                val secondText = ComposeFunctions.stringResource(2131887080, composerImpl)
                val secondColor = UiFunctions.greyButtonTextColor(composerImpl)
                composerImpl.startReplaceableGroup(-459225840)
                val secondChanged = composerImpl.changed(actions)
                var secondAction = composerImpl.rememberedValue()
                if (secondChanged || secondAction === empty) {
                    secondAction = ProfileAction(actions, 1)
                    composerImpl.updateRememberedValue(secondAction)
                }
                val onSecondClick = secondAction as Function0<*>
                composerImpl.endReplaceableGroup()
                ProfileGreyButtonsKt.BtnProfileGreyLeftAlignment_V_9fs2A(
                    secondModifier, secondText, 2131231372, onSecondClick, false, secondColor,
                    composerImpl, 6, 16
                )
                val thirdModifier = ComposerOutlines.spacerThenFillMaxWidth(Modifier, spacing, composerImpl, Modifier, 1.0f)
                val thirdText = ComposeFunctions.stringResource(2131887074, composerImpl)
                val thirdColor = UiFunctions.greyButtonTextColor(composerImpl)
                composerImpl.startReplaceableGroup(-459225370)
                val thirdChanged = composerImpl.changed(actions)
                var thirdAction = composerImpl.rememberedValue()
                if (thirdChanged || thirdAction === empty) {
                    thirdAction = ProfileAction(actions, 2)
                    composerImpl.updateRememberedValue(thirdAction)
                }
                val onThirdClick = thirdAction as Function0<*>
                composerImpl.endReplaceableGroup()
                ProfileGreyButtonsKt.BtnProfileGreyLeftAlignment_V_9fs2A(
                    thirdModifier, thirdText, 2131231323, onThirdClick, false, thirdColor,
                    composerImpl, 6, 16
                )
                ComposerOutlines.endGroups(composerImpl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Shared by variants 8, 9 and 19, and by 20 through the fallback branch. Apart from variant 8,
     * each builds an OpenGameRequest and passes it to GameLaunching.openGame. The request's first
     * argument is the first string, then the id, then the second string, which differs from this
     * method's parameter order.
     */
    fun openGame(gameId: Long?, first: String?, second: String?) {
        val captured = this.captured
        when (this.variant) {
            8 -> {
                // A null onOpenGame callback makes this variant do nothing. Otherwise the three
                // values are forwarded in their original order.
                val callback = (captured as GameCardState).onOpenGame
                if (callback != null) {
                    callback.invoke(gameId, first, second)
                }
                return
            }

            9 -> {
                val viewModel = captured as GameListViewModel
                GameLaunching.openGame(viewModel, OpenGameRequest(first, gameId, second), null, null, null, 14)
                return
            }

            19 -> {
                val viewModel = captured as GameSectionViewModel
                GameLaunching.openGame(viewModel, OpenGameRequest(first, gameId, second), null, null, null, 14)
                return
            }

            else -> {
                // Variant 20 launches through the captured GameWebViewModel with the same
                // arguments as variants 9 and 19.
                val viewModel = captured as GameWebViewModel
                GameLaunching.openGame(viewModel, OpenGameRequest(first, gameId, second), null, null, null, 14)
                return
            }
        }
    }

    /**
     * Item bodies for lazy lists: variant 10 shows the not-found block, 11 the paging footer and
     * 24 a captured ItemState. Each skips first when the masked flags equal 16 and the composer is
     * skipping.
     */
    fun itemContent(itemScope: x.q_2, composer: Composer, changedFlags: Int) {
        val captured = this.captured
        when (this.variant) {
            10 -> {
                // The not-found block is a full-width column with 32f passed as the padding
                // helper's fourth inset.
                if ((changedFlags and 0x51) == 16) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f), 0.0f, 0.0f, 0.0f, 32f, 7
                )
                val viewModel = captured as SearchViewModel
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = v.z_2.a(v.m_2.c, Z.b_2.v, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = u0.k_2.b
                val materializer = androidx.compose.ui.layout.a_2.k(modifier)
                if (composerImpl.applier !is Applier<*>) {
                    q9.F_2.o()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                N.t_2.H(composerImpl, measurePolicy, u0.k_2.f)
                N.t_2.H(composerImpl, localMap, u0.k_2.e)
                val setCompositeKeyHash = u0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposerOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                ComposerOutlines.materialize(0, materializer, M0_2(composerImpl), composerImpl, 2058660585)
                M3_2.b(
                    ComposeFunctions.stringResource(2131886236, composerImpl), null, UiFunctions.titleColor(composerImpl),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.textStyle(kotlin.text.x_2.a), composerImpl, 0, 0, 65530
                )
                // Its action is ClickAction variant 2 on the captured SearchViewModel.
                NotFoundContentKt.NotFoundContent(
                    androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f),
                    ComposeFunctions.stringResource(2131886233, composerImpl),
                    ComposeFunctions.stringResource(2131886229, composerImpl),
                    ClickAction(viewModel, 2), composerImpl, 6
                )
                ComposerOutlines.endGroups(composerImpl, false, true, false, false)
                return
            }

            11 -> {
                if ((changedFlags and 0x51) == 16) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // The footer reads its state from `pagingItems.e().c` on each composition. Its
                // action wraps the same paging items in ClickAction variant 3.
                val pagingItems = captured as i2.e_2
                PagingLoadFooterKt.PagingLoadFooter(
                    pagingItems.e().c, ComposeFunctions.stringResource(2131886224, composer),
                    ClickAction(pagingItems, 3), composer, 8
                )
                return
            }

            else -> {
                // Variant 24 renders the captured ItemState with a null first argument.
                if ((changedFlags and 0x51) == 16) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                UiFunctions.ItemContent(null, captured as ItemState, composer, 64, 1)
                return
            }
        }
    }

    /**
     * Measure blocks for variants 0, 1 and 4. Each measures the single child once and reports a
     * layout exactly as large as the resulting placeable, with fields d and e used as its size.
     */
    fun measure(scope: ui.compose.internal.O_2, measurable: ui.compose.internal.L_2, constraints: Long): ui.compose.internal.N_2 {
        val captured = this.captured
        when (this.variant) {
            0 -> {
                // Variant 0 places the child through PlacementAction 1, which also receives the
                // captured LayoutModifierState.
                val placeable = measurable.t(constraints)
                return ui.compose.internal.O_2.k0(
                    scope, placeable.d, placeable.e,
                    PlacementAction(1, placeable, captured as LayoutModifierState)
                )
            }

            1 -> {
                val placeable = measurable.t(constraints)
                // When scope.Z() is true, this variant throws through throwLookaheadNotSupported
                // instead of returning a layout.
                if (scope.Z()) {
                    ScreenFunctions.throwLookaheadNotSupported(placeable.d, placeable.e)
                    throw NullPointerException()
                }
                return ui.compose.internal.O_2.k0(scope, placeable.d, placeable.e, PlaceableAction(placeable, 0))
            }

            else -> {
                androidx.compose.foundation.layout.d_2.b(Modifier, 0.0f, 0.0f, 3)
                // Packed minimum size: width in the high 32 bits, height in the low 32 bits.
                val minSize = (captured as O0_2).f
                // Each packed half is clamped into the incoming min and max for its axis before
                // the child is measured. For example, with f packing width 100 and height 40 and
                // constraints allowing width 0 to 80 and height 0 to 60, the child gets 80 and 40.
                val placeable = measurable.t(
                    P0.a_2.a(
                        constraints,
                        (minSize shr 32).toInt().coerceIn(P0.a_2.j(constraints), P0.a_2.h(constraints)),
                        0,
                        (minSize and 0xffffffffL).toInt().coerceIn(P0.a_2.i(constraints), P0.a_2.g(constraints)),
                        0, 10
                    )
                )
                // The placement uses PlaceableAction with variant 10, while variant 1 above uses
                // variant 0.
                return ui.compose.internal.O_2.k0(scope, placeable.d, placeable.e, PlaceableAction(placeable, 10))
            }
        }
    }
}
