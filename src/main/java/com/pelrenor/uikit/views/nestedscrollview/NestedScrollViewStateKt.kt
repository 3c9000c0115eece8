/*
 * Creates a NestedScrollViewState bound to the composition's coroutine scope and restores its
 * offset and max offset after the screen is recreated.
 */
package com.pelrenor.uikit.views.nestedscrollview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
public fun rememberNestedScrollViewState(): NestedScrollViewState {
    val scope = rememberCoroutineScope()
    val saver = remember { NestedScrollViewState.Saver(scope) }

    return rememberSaveable(saver = saver) { NestedScrollViewState(scope) }
}
