/*
 * Provides one two-argument function object whose body is chosen by itemSlotCount: slot 0 calls
 * content with a SpanScope and builds a new ItemSpan from the packed value it returns, slot 1
 * calls content with the first argument and returns Unit, and every other slot reads the arguments
 * as a composer and a changed mask and runs the composable invoke. The composable invoke emits a
 * box node that holds a painter resource, a vertical gradient and a constraint layout whose
 * children come from content. Slot 2 places the gradient in a weighted row, and every other slot
 * draws it in a single box. The constraint layout's state is remembered in the composer's slot
 * table, so the group start and end calls must stay paired in the order written.
 */
package app.layout

import androidx.compose.foundation.layout.FillElement
import brush.Gradients
import constraint.ConstraintHelpers
import constraintlayout.ConstraintSet
import constraintlayout.LayoutScope
import constraintlayout.Measurer
import errors.ComposeErrors
import groups.GroupHelpers
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.Boxes
import layout.RowLayout
import layout.RowScopeInstance
import layout.RowScopes
import measure.ContentScales
import node.NodeOps
import paint.Color
import parts.ConstraintContent
import parts.ConstraintMeasurePolicy
import parts.DesignInfoSemantics
import parts.HelpersChangedCallback
import platform.CompositionLocals
import resources.Painters
import runtime.Applier
import runtime.ComposeContent
import runtime.ComposerDefaults
import runtime.ComposerImpl
import runtime.Composables
import runtime.MutableState
import runtime.NeverEqualPolicy
import runtime.StructuralEqualityPolicy
import semantics.SemanticsModifiers
import state.States
import ui.Alignments
import modifier.ModifierCompanion
import unit.Density
import util.Lists

// Several lambdas share this class; itemSlotCount selects which body runs.
class ItemContentLambda(
    val itemSlotCount: Int,
    val content: Function1<Any?, Any?>
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = itemSlotCount
        val block = content
        return when (variant) {
            0 -> {
                val scope = p1 as SpanScope
                // The cast to ItemSpan throws if content returns any other type; only the packed
                // value is kept, and it is wrapped in a fresh ItemSpan.
                val packedValue = (block.invoke(scope) as ItemSpan).packedValue
                ItemSpan(packedValue)
            }

            1 -> {
                block.invoke(p1)
                Unit
            }

            2 -> {
                // The second argument must be a Number; its int value becomes the changed mask for
                // the composable invoke.
                invoke(p1 as ComposeContent, (p2 as Number).toInt())
                Unit
            }

            else -> {
                // Slots other than 0, 1 and 2 take the same path as slot 2, and the composable
                // invoke then picks the single-box layout for them.
                invoke(p1 as ComposeContent, (p2 as Number).toInt())
                Unit
            }
        }
    }

    /**
     * These locals are shared by both branches, and initialChanged is the value passed to each
     * materialize call. Only itemSlotCount 2 builds the weighted row; any other value, including 0
     * or 1 when this is called directly, takes the else branch.
     */
    fun invoke(composer: ComposeContent, changed: Int) {
        val neverEqualPolicy = NeverEqualPolicy.INSTANCE
        val empty = ComposerDefaults.EMPTY
        val contentScale = ContentScales.CROP
        val initialChanged: Int = 0
        val topStart = Alignments.TOP_START
        val structuralPolicy = StructuralEqualityPolicy.INSTANCE
        val modifier = ModifierCompanion.INSTANCE
        when (itemSlotCount) {
            2 -> {
                // Bits under mask 0xb equal 2 when the caller reports that nothing changed; only
                // then, and only while the composer is skipping, is the whole body skipped so
                // earlier output stays in place.
                if ((changed and 0xb) == 2) {
                    val skipped = composer as ComposerImpl
                    if (skipped.isSkipping()) {
                        skipped.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(733328855)
                val boxPolicy = Boxes.measurePolicy(topStart, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocalMap()
                val factory = NodeOps.CONSTRUCTOR
                val materializer = androidx.compose.ui.layout.a_2.k(modifier)
                // The applier check is kept in validApplier and reused for the row node; a failed
                // check calls invalidApplier and then throws NullPointerException before any node
                // is made.
                val validApplier = impl.applier is Applier
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // While inserting, a new node is built with the factory; on recomposition the
                // existing node at this position is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setPolicy = NodeOps.SET_MEASURE_POLICY
                Composables.update(impl, boxPolicy, setPolicy)
                val setLocals = NodeOps.SET_LOCALS
                Composables.update(impl, locals, setLocals)
                val setKeyHash = NodeOps.SET_KEY_HASH
                // The key hash is written to the node only on insertion or when the stored slot
                // differs from compoundKeyHash, so an unchanged hash causes no update.
                if (impl.inserting || impl.nextSlot() != keyHash) {
                    GroupHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // Opens the box's content group, which is closed among the calls at the end of
                // this branch.
                GroupHelpers.materialize(impl, materializer, impl, initialChanged, 2058660585)
                val fill: FillElement = androidx.compose.foundation.layout.d_2.c
                androidx.compose.foundation.a_2.c(
                    Painters.painterResource(2131231532, impl), "", fill, null, contentScale, 0.0f, null, impl,
                    25016, 104
                )
                // Both colours go into the list used by the vertical gradient in the row's
                // weighted part.
                val startColor = androidx.compose.ui.graphics.a_2.d(4278255538L)
                val endColor = androidx.compose.ui.graphics.a_2.c(65458)
                val colors = Lists.listOf(Color(startColor), Color(endColor))

                // Row: a gradient part and an empty part, weighted 0.7 / 0.3.
                impl.startReplaceableGroup(693286680)
                val rowPolicy = RowLayout.measurePolicy(Arrangements.START, Alignments.TOP, impl)
                impl.startReplaceableGroup(-1323940314)
                val rowKeyHash = impl.compoundKeyHash
                val rowLocals = impl.currentLocalMap()
                val rowMaterializer = androidx.compose.ui.layout.a_2.k(modifier)
                // validApplier was read before the row began, and the row node uses the same
                // applier, so the earlier result still holds.
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Composables.update(impl, rowPolicy, setPolicy)
                Composables.update(impl, rowLocals, setLocals)
                if (impl.inserting || impl.nextSlot() != rowKeyHash) {
                    GroupHelpers.applyKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                GroupHelpers.materialize(impl, rowMaterializer, impl, initialChanged, 2058660585)
                val rowScope = RowScopeInstance.INSTANCE
                Boxes.box(
                    androidx.compose.foundation.a_2.f(
                        RowScopes.weight(rowScope, androidx.compose.foundation.layout.d_2.b, 0.7f),
                        Gradients.verticalGradient(colors, 0.0f, 0.0f, 14)
                    ), impl, 0
                )
                Boxes.box(RowScopes.weight(rowScope, modifier, 0.3f), impl, 0)
                // These four ends close, innermost first, the group opened by materialize, the row
                // node (end(true)), the key group and the 693286680 group. Any start call added
                // inside the row needs its own end before them.
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)

                impl.startReplaceableGroup(475845883)
                // Density is read on every pass but used only while the measurer slot still holds
                // EMPTY; a remembered measurer is reused as is, so a later density change does not
                // rebuild it.
                val density = impl.consume(CompositionLocals.LOCAL_DENSITY) as Density
                impl.startReplaceableGroup(-492369756)
                // Each remembered value follows one pattern inside its own -492369756 group: read
                // the next slot, build the value only when the slot is the EMPTY sentinel, and
                // otherwise reuse what is stored.
                val measurerSlot = impl.nextSlot()
                val measurerValue =
                    if (measurerSlot === empty) ConstraintHelpers.rememberMeasurer(density, impl) else measurerSlot
                impl.end(false)
                val measurer = measurerValue as Measurer
                impl.startReplaceableGroup(-492369756)
                val scopeSlot = impl.nextSlot()
                val scopeValue = if (scopeSlot === empty) ConstraintHelpers.rememberScope(impl) else scopeSlot
                impl.end(false)
                val layoutScope = scopeValue as LayoutScope
                impl.startReplaceableGroup(-492369756)
                var flagSlot = impl.nextSlot()
                if (flagSlot === empty) {
                    // The flag uses structural equality, so writing the same Boolean again does
                    // not notify readers; updateValue stores the new state so the next pass finds
                    // it in this slot.
                    flagSlot = States.mutableStateOf(false, structuralPolicy)
                    impl.updateValue(flagSlot)
                }
                impl.end(false)
                @Suppress("UNCHECKED_CAST")
                val flagState = flagSlot as MutableState<Boolean>
                impl.startReplaceableGroup(-492369756)
                val setSlot = impl.nextSlot()
                val setValue =
                    if (setSlot === empty) ConstraintHelpers.rememberConstraintSet(layoutScope, impl) else setSlot
                impl.end(false)
                val constraintSet = setValue as ConstraintSet
                impl.startReplaceableGroup(-492369756)
                var remeasureSlot = impl.nextSlot()
                if (remeasureSlot === empty) {
                    // NeverEqualPolicy makes every write of Unit count as a change, so setting
                    // this state always invalidates its readers even though the value never
                    // differs.
                    remeasureSlot = States.mutableStateOf(Unit, neverEqualPolicy)
                    impl.updateValue(remeasureSlot)
                }
                impl.end(false)
                @Suppress("UNCHECKED_CAST")
                val remeasureState = remeasureSlot as MutableState<Unit>
                // The measure policy and the helpers-changed callback share flagState and
                // constraintSet, and the content lambda shares remeasureState and layoutScope, so
                // every part of this layout acts on the same remembered objects. The trailing 1 is
                // passed alike to the policy, the callback and DesignInfoSemantics.
                val measurePolicy = ConstraintMeasurePolicy(remeasureState, measurer, constraintSet, flagState, 1)
                val helpersChanged = HelpersChangedCallback(flagState, constraintSet, 1)
                androidx.compose.ui.layout.a_2.a(
                    SemanticsModifiers.semantics(fill, false, DesignInfoSemantics(measurer, 1)),
                    Composables.composableLambda(
                        impl, -1488813576,
                        ConstraintContent(remeasureState, layoutScope, helpersChanged, content, 0)
                    ),
                    measurePolicy, impl, 48, 0
                )
                // endGroups and the final end close what is still open from the outer box and the
                // 475845883 group, with true in the node position. Every start call added above
                // needs a matching end here.
                GroupHelpers.endGroups(impl, false, false, true, false)
                impl.end(false)
                return
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val skipped = composer as ComposerImpl
                    if (skipped.isSkipping()) {
                        skipped.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(733328855)
                val boxPolicy = Boxes.measurePolicy(topStart, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocalMap()
                val factory = NodeOps.CONSTRUCTOR
                val materializer = androidx.compose.ui.layout.a_2.k(modifier)
                // The check is done inline here because no second node reuses its result.
                if (impl.applier !is Applier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Composables.update(impl, boxPolicy, NodeOps.SET_MEASURE_POLICY)
                Composables.update(impl, locals, NodeOps.SET_LOCALS)
                val setKeyHash = NodeOps.SET_KEY_HASH
                if (impl.inserting || impl.nextSlot() != keyHash) {
                    GroupHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                GroupHelpers.materialize(impl, materializer, impl, initialChanged, 2058660585)
                val fill: FillElement = androidx.compose.foundation.layout.d_2.c
                val painter = Painters.painterResource(2131231533, impl)
                androidx.compose.foundation.a_2.c(painter, "", fill, null, contentScale, 0.0f, null, impl, 25016, 104)
                // Unlike slot 2, the colours come from named Color constants and the gradient box
                // is not placed in a row; its modifier comes from d_2.d applied to d_2.b and 0.5f.
                val colors = Lists.listOf(Color(Color.GRADIENT_START), Color(Color.GRADIENT_END))
                Boxes.box(
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.b, 0.5f),
                        Gradients.verticalGradient(colors, 0.0f, 0.0f, 14)
                    ), impl, 6
                )

                impl.startReplaceableGroup(475845883)
                val density = impl.consume(CompositionLocals.LOCAL_DENSITY) as Density
                impl.startReplaceableGroup(-492369756)
                val measurerSlot = impl.nextSlot()
                val measurerValue =
                    if (measurerSlot === empty) ConstraintHelpers.rememberMeasurer(density, impl) else measurerSlot
                impl.end(false)
                val measurer = measurerValue as Measurer
                impl.startReplaceableGroup(-492369756)
                val scopeSlot = impl.nextSlot()
                val scopeValue = if (scopeSlot === empty) ConstraintHelpers.rememberScope(impl) else scopeSlot
                impl.end(false)
                val layoutScope = scopeValue as LayoutScope
                impl.startReplaceableGroup(-492369756)
                var flagSlot = impl.nextSlot()
                if (flagSlot === empty) {
                    flagSlot = States.mutableStateOf(false, structuralPolicy)
                    impl.updateValue(flagSlot)
                }
                impl.end(false)
                @Suppress("UNCHECKED_CAST")
                val flagState = flagSlot as MutableState<Boolean>
                impl.startReplaceableGroup(-492369756)
                val setSlot = impl.nextSlot()
                val setValue =
                    if (setSlot === empty) ConstraintHelpers.rememberConstraintSet(layoutScope, impl) else setSlot
                impl.end(false)
                val constraintSet = setValue as ConstraintSet
                impl.startReplaceableGroup(-492369756)
                var remeasureSlot = impl.nextSlot()
                if (remeasureSlot === empty) {
                    remeasureSlot = States.mutableStateOf(Unit, neverEqualPolicy)
                    impl.updateValue(remeasureSlot)
                }
                impl.end(false)
                @Suppress("UNCHECKED_CAST")
                val remeasureState = remeasureSlot as MutableState<Unit>
                // This branch passes 3 to the policy, the callback and DesignInfoSemantics, and 1
                // to ConstraintContent, where slot 2 passes 1 and 0; the remembered state is built
                // the same way.
                val measurePolicy = ConstraintMeasurePolicy(remeasureState, measurer, constraintSet, flagState, 3)
                val helpersChanged = HelpersChangedCallback(flagState, constraintSet, 3)
                androidx.compose.ui.layout.a_2.a(
                    SemanticsModifiers.semantics(fill, false, DesignInfoSemantics(measurer, 3)),
                    Composables.composableLambda(
                        impl, -1488813576,
                        ConstraintContent(remeasureState, layoutScope, helpersChanged, content, 1)
                    ),
                    measurePolicy, impl, 48, 0
                )
                GroupHelpers.endGroups(impl, false, false, true, false)
                impl.end(false)
                return
            }
        }
    }
}
