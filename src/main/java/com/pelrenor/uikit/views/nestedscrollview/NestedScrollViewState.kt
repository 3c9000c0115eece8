/*
 * Holds the collapse offset of a nested-scroll header and moves it in response to nested scroll
 * events. The offset stays between the max offset (zero or negative) and 0. The connection hands
 * upward drags to drag before the child scrolls, and downward leftovers after it; drag snaps the
 * Animatable on scope. A fling reuses the last drag delta as its decay velocity. updateBounds must
 * set the lower bound before the offset can move.
 */
package com.pelrenor.uikit.views.nestedscrollview

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.LogHolder
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollViewState(
    internal val scope: CoroutineScope,
    initialOffset: Float = 0f,
    initialMaxOffset: Float = 0f
) {
    /**
     * Last delta accepted by drag; fling takes its magnitude as the decay start speed and resets
     * it to 0.
     */
    private var changes = 0f
    internal var lastPreScroll = 0f
    public var shouldFling = true

    private val _offset = Animatable(initialOffset)
    internal val _maxOffset = mutableStateOf(initialMaxOffset)

    val lastScrollDirection = mutableStateOf(ScrollDirection.Up)

    private suspend fun snapTo(value: Float) = _offset.snapTo(value)

    /**
     * Deltas in the range -1 to 1 keep the previous direction.
     */
    private fun updateScrollDirection(sign: Float) {
        if (sign < -1) lastScrollDirection.value = ScrollDirection.Down
        if (sign > 1) lastScrollDirection.value = ScrollDirection.Up
    }

    internal fun drag(delta: Float): Float {
        LogHolder.logger.log()
        // Accepts only deltas that move the offset inward: negative ones while above the lower
        // bound, positive ones while below 0. The whole delta is reported as consumed even when
        // clamping uses part of it: at offset -95 with max -100, a delta of -10 snaps to -100.
        return if ((delta < 0 && offset > _maxOffset.value) || (delta > 0 && offset < 0)) {
            changes = delta
            scope.launch {
                snapTo((offset + delta).coerceIn(_maxOffset.value, 0f))
            }
            delta
        } else {
            0f
        }
    }

    internal val nestedScrollConnectionHolder = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            LogHolder.logger.log()
            updateScrollDirection(available.y)
            lastPreScroll = available.y
            // Upward drags collapse the header before the child sees them.
            return if (available.y < 0f && source == NestedScrollSource.Drag) {
                Offset(x = 0f, y = drag(available.y))
            } else Offset.Zero
        }

        override fun onPostScroll(
            consumed: Offset,
            available: Offset,
            source: NestedScrollSource
        ): Offset {
            LogHolder.logger.log()
            // Downward drag left over after the child has scrolled expands the header.
            return if (available.y > 0f && source == NestedScrollSource.Drag) {
                Offset(x = 0f, y = drag(available.y))
            } else Offset.Zero
        }

        // Suppresses flinging for a short while, then allows it again.
        private fun delayFling() {
            shouldFling = false
            scope.launch {
                delay(100)
                shouldFling = true
            }
        }

        override suspend fun onPreFling(available: Velocity): Velocity {
            LogHolder.logger.log()
            // An upward pre-scroll followed by a downward fling disables flinging for 100 ms.
            if (lastPreScroll < 0 && available.y > 0) {
                delayFling()
            }
            return Velocity(x = 0f, y = fling(available.y))
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            LogHolder.logger.log()
            return Velocity(x = 0f, y = fling(available.y))
        }
    }

    internal suspend fun fling(velocity: Float): Float {
        // When flinging is disabled, the velocity is zero, or a downward fling starts fully
        // expanded, the velocity is returned unchanged.
        return if (shouldFling && velocity != 0f && !(velocity > 0 && offset == 0f)) {
            // A velocity of -3000 after a drag of -12 gives a decay start velocity of -12.
            val v = velocity.sign * changes.absoluteValue
            changes = 0f

            if (offset > _maxOffset.value && offset <= 0) {
                _offset.animateDecay(v, exponentialDecay())
                // Ending at 0 reports the full velocity; stopping anywhere else reports 0.
                if (offset == 0f) velocity else 0f
            } else 0f
        } else velocity
    }

    val offset get() = _offset.value
    val maxOffset get() = _maxOffset.value.absoluteValue

    internal fun updateBounds(maxOffset: Float) {
        _maxOffset.value = maxOffset
        // The Animatable bounds clamp later snapTo and decay calls to the same range.
        _offset.updateBounds(_maxOffset.value, 0f)
    }

    companion object {
        /**
         * Saves the offset and the raw max offset; restore builds a fresh state on the given
         * scope.
         */
        fun Saver(scope: CoroutineScope): Saver<NestedScrollViewState, *> = listSaver(
            save = { listOf(it.offset, it._maxOffset.value) },
            restore = {
                NestedScrollViewState(scope, it[0], it[1])
            }
        )
    }
}
