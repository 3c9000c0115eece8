/*
 * Acts as a restartable composable body that, depending on mode, either shows one state of a state
 * transition inside an animated-visibility block or passes captured motion and layout-bounds
 * values to a box composable. In the first path, remembered slots hold the content transform, the
 * exit spec and a target marker. These are combined into a modifier, a visibility predicate and a
 * dispose callback, and the content lambda is wrapped before everything is handed over. The second
 * path only casts the generic captures to concrete types, so the caller must supply them in the
 * matching order.
 */
package app.ui2

import androidx.compose.ui.layout.layout
import app.events.MotionState
import app.events.StateTransition
import app.layout.BoundsMeasure
import app.material.LayoutBoundsState
import app.material.LayoutBoundsStateImpl
import app.material.StateHolderCompose
import app.runtime.Composer
import app.runtime.ComposerUtils
import app.runtime.StateValue
import app.snapshots.StateList
import app.text.ScrollPosition
import modifier.Modifier
import app.visibility.VisibilityTransitions

/**
 * Composable lambda used in two call sites:
 *   - mode 0: shows the content for one target state with its remembered enter/exit transitions
 *   - other modes: passes the captured state and a measured modifier on to the box composable
 */
internal class AnimatedItemContent(
    private val data: Any?,
    private val state: Any?,
    private val handler: Any?,
    private val scopeHolder: Any?,
    private val item: Any?,
    private val contentLambda: Function<*>,
    private val mode: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed flags are masked differently per mode (0xb versus 3). When the masked value is 2
     * and the composer reports it may skip, the whole group is skipped and nothing below runs.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                if ((changed and 0xb) == 0x2) {
                    if (composer.skipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                invokeContent(composer)
            }

            else -> {
                if ((changed and 3) == 0x2) {
                    if (composer.skipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                invokeBox(composer)
            }
        }
    }

    /**
     * The content transform is produced once, by calling the factory with the scope, and is then
     * reused from the remembered slot on later recompositions.
     */
    private fun invokeContent(composer: Composer) {
        val screenFactory = handler as Function1<Any?, Any?>
        val contentScope = scopeHolder
        composer.startReplaceableGroup(-492369756)
        var composerFlags = composer.rememberedValue()
        if (composerFlags == Composer.Companion.Empty) {
            val screenContent = screenFactory.invoke(contentScope) as ContentTransformData
            composerFlags = screenContent
            composer.updateRememberedValue(composerFlags)
        }
        composer.endReplaceableGroup()
        val transform = composerFlags as ContentTransformData
        val transition = data as StateTransition
        // This is boxed so composer.changed can compare it. When this state starts or stops being
        // the segment's target, the exit spec below is recomputed.
        val isTarget: Any = transition.segment.targetState == state
        composer.startReplaceableGroup(1157296644)
        val targetChanged = composer.changed(isTarget)
        var exit = composer.rememberedValue()
        if (targetChanged || exit == Composer.Companion.Empty) {
            // The state being transitioned to gets no exit animation. Any other state asks the
            // factory for a fresh transform and takes its exit.
            exit = if (transition.segment.targetState == state) {
                ExitSpec.None
            } else {
                (screenFactory.invoke(contentScope) as ContentTransformData).exit
            }
            composer.updateRememberedValue(exit)
        }
        composer.endReplaceableGroup()
        val exitSpec = exit as ExitSpec
        composer.startReplaceableGroup(-492369756)
        var remembered = composer.rememberedValue()
        val currentTarget = transition.currentTarget
        // The marker element is created only once, but its isTarget flag is refreshed on every
        // recomposition, right after the layout modifier is built.
        if (remembered == Composer.Companion.Empty) {
            val matches = state == currentTarget.value
            val element = TargetStateElement()
            remembered = element
            element.isTarget = matches
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        val targetElement = remembered as TargetStateElement
        val enter = transform.enter
        val measured = Modifier.layout(MeasureLambda(transform, 0))
        targetElement.isTarget = state == currentTarget.value
        val modifier = measured.then(targetElement)
        // In mode 0 this function returns whether its argument equals this state, so visibility
        // follows whether a transition state matches this one.
        val matcher = ConstantOrEqualsFunction(state, 0)
        composer.startReplaceableGroup(664245165)
        val exitChanged = composer.changed(exitSpec)
        var dispose = composer.rememberedValue()
        // A new DisposeCheck is remembered whenever the exit spec differs from the one in the
        // previous composition.
        if (exitChanged || dispose == Composer.Companion.Empty) {
            dispose = DisposeCheck(exitSpec, 0)
            composer.updateRememberedValue(dispose)
        }
        val disposeBlock = dispose as Function2<*, *, *>
        composer.endReplaceableGroup()
        val items = item as StateList
        val content = contentLambda as Function4<*, *, *, *, *>
        VisibilityTransitions.animatedVisibility(
            transition,
            matcher,
            modifier,
            enter,
            exitSpec,
            disposeBlock,
            ComposerUtils.composableLambda(
                composer,
                -616195562,
                ItemContentLambda(contentScope, state, items, content, 0),
            ),
            composer,
            12582912,
            64,
        )
    }

    /**
     * Reuses the same constructor slots with different meanings: motion state, state value, scroll
     * position, bounds state and modifier. A capture of any other type fails with
     * ClassCastException.
     */
    private fun invokeBox(composer: Composer) {
        val motion = data as MotionState
        val value = state as StateValue
        val position = handler as ScrollPosition
        val boundsState = scopeHolder as LayoutBoundsState
        val modifier = item as Modifier
        // The start and end states are read from the implementation class and fed to a
        // BoundsMeasure layout appended to the supplied modifier.
        val boundsImpl = boundsState as LayoutBoundsStateImpl
        val endState = boundsImpl.endState
        val startState = boundsImpl.startState
        StateHolderCompose.box(
            motion,
            value,
            position,
            modifier.layout(BoundsMeasure(true, startState, endState, 1)),
            contentLambda as Function3<*, *, *, *>,
            composer,
            48,
            0,
        )
    }
}
