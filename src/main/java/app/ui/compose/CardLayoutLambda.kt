/*
 * Draws a clickable surface around a box that hosts content, in one of two styles fixed by the
 * constructor used. Both branches take the same path: an optional skip check, a sized modifier, a
 * surface colour and shape, an indication and click handling, then a box layout node whose groups
 * open and close in a fixed order. Variant 0 passes padding to surface as given. Variant 1 first
 * converts padding to pixels with the density read from the composition.
 */
package app.ui.compose

import androidx.compose.material.MinimumInteractiveModifier
import app.dispatch3.BorderStroke
import common.surface
import common.surfaceColorAtElevation
import composable.ComposableLambda
import composables.invalidApplier
import contentgroups.invokeAndEndGroups
import graphics.Shape
import groups.materializeAndStartGroup
import groups.updateCompositeKeyHash
import interaction.StateHolder
import kotlin.jvm.internal.Lambda
import layout.rememberBoxMeasurePolicy
import modifier.Alignments
import modifier.Modifier
import node.NodeUpdaters
import platform.LocalDensity
import ripple.rememberRipple
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.setNodeProperty
import tonal.LocalTonalElevation
import tonal.tonalSurface
import tonal.tonalSurfaceColor
import unit.Density

/**
 * Clickable surface holding its content in a box; [variant] 0 uses the elevation overlay,
 * 1 the tonal elevation.
 */
class CardLayoutLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    /**
     * Set to 0 by the first constructor and 1 by the second. In invoke, any value other than 0
     * takes the second branch.
     */
    val variant: Int
    val modifier: Modifier
    /**
     * Outline handed to surface or tonalSurface as their second argument.
     */
    val shape: Shape?
    val tint: Long
    /**
     * Feeds the surface colour in both branches: through surfaceColorAtElevation with the consumed
     * overlay in variant 0, and through tonalSurfaceColor in variant 1.
     */
    val elevation: Float
    val cardShape: BorderStroke?
    val padding: Float
    /**
     * Goes to the click modifier builder in second position, next to the indication.
     */
    val cardTextStyle: StateHolder?
    val enabled: Boolean
    val onClick: () -> Unit
    /**
     * Run inside the box by invokeAndEndGroups once the layout node is set up, with 0 as its
     * changed value.
     */
    val content: (Composer, Int) -> Unit

    /**
     * Builds variant 0. Here padding comes right after cardShape, while the variant 1 constructor
     * takes it after onClick. Because elevation and padding are both Float, mixing them up would
     * compile silently.
     */
    constructor(
        modifier: Modifier,
        shape: Shape?,
        tint: Long,
        elevation: Float,
        cardShape: BorderStroke?,
        padding: Float,
        cardTextStyle: StateHolder?,
        enabled: Boolean,
        onClick: () -> Unit,
        content: (Composer, Int) -> Unit,
    ) : super(2) {
        variant = 0
        this.modifier = modifier
        this.shape = shape
        this.tint = tint
        this.elevation = elevation
        this.cardShape = cardShape
        this.padding = padding
        this.cardTextStyle = cardTextStyle
        this.enabled = enabled
        this.onClick = onClick
        this.content = content
    }

    /**
     * Builds variant 1. The two overloads differ in parameter order, and this one requires content
     * to be a ComposableLambda.
     */
    constructor(
        modifier: Modifier,
        shape: Shape?,
        tint: Long,
        elevation: Float,
        cardShape: BorderStroke?,
        cardTextStyle: StateHolder?,
        enabled: Boolean,
        onClick: () -> Unit,
        padding: Float,
        content: ComposableLambda,
    ) : super(2) {
        variant = 1
        this.modifier = modifier
        this.shape = shape
        this.tint = tint
        this.elevation = elevation
        this.cardShape = cardShape
        this.cardTextStyle = cardTextStyle
        this.enabled = enabled
        this.onClick = onClick
        this.padding = padding
        this.content = content
    }

    /**
     * The changed argument is read only by the skip checks; every other input comes from the
     * stored fields.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        // Content is placed at the top start of the box through the measure policy built from this
        // alignment.
        val alignment = Alignments.topStart
        val zero = 0
        when (variant) {
            // Variant 0 masks changed with 0xb, which keeps bits 0, 1 and 3. For example, changed
            // = 2 gives 2 and may skip, while changed = 10 gives 10 and always composes. The
            // variant 1 branch masks with 3 instead, so 10 gives 2 there.
            0 -> {
                // Nothing changed and the composer may skip this group
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val absoluteElevationLocal = LocalAbsoluteElevation
                // The minimum interactive modifier is chained after the caller's modifier, so the
                // caller's own entries come first in the chain.
                val sizedModifier = modifier.then(MinimumInteractiveModifier.b)
                val overlayLocal = LocalElevationOverlay
                val impl = composer as ComposerImpl
                // The overlay is read through impl.consume and may be null. Together with tint and
                // elevation, it gives the background colour.
                val surfaceColor = surfaceColorAtElevation(
                    tint, impl.consume(overlayLocal) as ElevationOverlay?, elevation, impl,
                )
                // Padding goes in here without any density conversion, unlike in variant 1.
                val surfaceModifier = surface(sizedModifier, shape, surfaceColor, cardShape, padding)
                val indication = rememberRipple(false, 0.0f, 0L, impl, 0, 7)
                // Click handling wraps the surface modifier, so the clickable area is the sized
                // surface; enabled and onClick decide whether and what a click does.
                val clickableModifier = androidx.compose.foundation.a_2.k(
                    surfaceModifier, cardTextStyle, indication, enabled, null, onClick, 24,
                )
                // Two replaceable groups open here and stay open until the two end(false) calls at
                // the close of the branch. The opening and closing calls must stay equal in
                // number.
                impl.startReplaceableGroup(733328855)
                val measurePolicy = rememberBoxMeasurePolicy(alignment, true, impl)
                impl.startReplaceableGroup(-1323940314)
                // The compound key hash and the current composition locals are read before the
                // node is started, then written onto it below.
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val factory = NodeUpdaters.constructor
                val materializer = androidx.compose.ui.layout.a_2.k(clickableModifier)
                // Checked before any node is created or reused; invalidApplier is called when the
                // applier has the wrong type.
                if (impl.applier !is Applier) {
                    invalidApplier()
                }
                impl.startReusableNode()
                // When inserting, a new node is built from the factory; otherwise the node already
                // in the slot is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // The measure policy and locals are written on every pass, whether the node is new
                // or reused.
                setNodeProperty(impl, measurePolicy, NodeUpdaters.setMeasurePolicy)
                setNodeProperty(impl, localMap, NodeUpdaters.setLocalMap)
                val setKeyHash = NodeUpdaters.setCompositeKeyHash
                // The key hash is written only for a new node or when the remembered value differs
                // from the current hash.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // Applies the materialized click and surface modifiers to the node and starts the
                // group that content then runs inside.
                materializeAndStartGroup(impl, materializer, impl, zero, 2058660585)
                invokeAndEndGroups(content, impl, zero, false, true)
                impl.end(false)
                impl.end(false)
            }
            else -> {
                // Nothing changed and the composer may skip this group
                if ((changed and 3) == 2) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val tonalElevationLocal = LocalTonalElevation
                // Variant 1 chains the material3 minimum interactive modifier, a different object
                // from the one variant 0 uses.
                val sizedModifier = modifier.then(androidx.compose.material3.MinimumInteractiveModifier.b)
                // The colour comes only from tint and elevation, with no overlay lookup.
                val surfaceColor = tonalSurfaceColor(tint, elevation, composer)
                val densityLocal = LocalDensity
                val impl = composer as ComposerImpl
                val density = impl.consume(densityLocal)
                // The consumed value must be a Density, or this cast throws. Padding is converted
                // to pixels before it reaches tonalSurface.
                val shadowPx = (density as Density).toPx(padding)
                val surfaceModifier = tonalSurface(sizedModifier, shape, surfaceColor, cardShape, shadowPx)
                val indication = rememberRipple(false, 0.0f, 0L, impl, 0, 7)
                val clickableModifier = androidx.compose.foundation.a_2.k(
                    surfaceModifier, cardTextStyle, indication, enabled, null, onClick, 24,
                )
                // From here on, node setup matches variant 0 step for step. Keeping both branches
                // in step keeps the two styles laid out alike.
                impl.startReplaceableGroup(733328855)
                val measurePolicy = rememberBoxMeasurePolicy(alignment, true, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val factory = NodeUpdaters.constructor
                val materializer = androidx.compose.ui.layout.a_2.k(clickableModifier)
                if (impl.applier !is Applier) {
                    invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                setNodeProperty(impl, measurePolicy, NodeUpdaters.setMeasurePolicy)
                setNodeProperty(impl, localMap, NodeUpdaters.setLocalMap)
                val setKeyHash = NodeUpdaters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                materializeAndStartGroup(impl, materializer, impl, zero, 2058660585)
                invokeAndEndGroups(content, impl, zero, false, true)
                impl.end(false)
                impl.end(false)
            }
        }
    }
}
