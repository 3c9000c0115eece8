package app.ui2

import app.unit.IntSize
import kotlinx.coroutines.CoroutineScope

// Animates to the new size and reports the finished animation to the state's handler.
internal class SizeAnimationCoroutine(
    private val animData: SizeAnimData,
    private val startSize: Long,
    private val stateHolder: SizeAnimationState,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Despite its name, the Long startSize is the packed target size passed to animateTo.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val result = animData.anim.animateTo(IntSize(startSize), stateHolder.animationSpec)
        // The handler is called only for result state 2 and only when it is not null. It receives
        // the stored start size and the final value.
        if (result.state == 2) {
            val handler = stateHolder.handler
            if (handler != null) {
                handler.invoke(animData.startSize, result.anim.valueState.value)
            }
        }
    }
}
