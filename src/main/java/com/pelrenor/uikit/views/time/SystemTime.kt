/*
 * Shows the current local time as centered HH:mm text that updates itself. SystemClock keeps the
 * time in remembered state, and a coroutine rewrites that state every second. Each write
 * recomposes the private TextClock, which formats and draws the time.
 */
package com.pelrenor.uikit.views.time

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import theme.clockTextColor
import typography.textStyle

@Composable
fun SystemClock(modifier: Modifier = Modifier) {
    val currentTime = remember { mutableStateOf(LocalTime()) }

    // Refreshes the displayed time once per second
    LaunchedEffect(currentTime) {
        // The loop ends only when the effect is cancelled as SystemClock leaves the composition;
        // the remembered state used as key never changes, so the effect never restarts.
        while (true) {
            currentTime.value = LocalTime()
            delay(1000)
        }
    }

    TextClock(modifier, currentTime.value)
}

@Composable
private fun TextClock(modifier: Modifier, time: LocalTime) {
    // Rebuilt on each recomposition; "HH:mm" gives 24-hour text such as 14:07, so most per-second
    // updates redraw the same string.
    val formatter = DateTimeFormat.forPattern("HH:mm")
    val formattedTime = formatter.print(time)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = formattedTime,
            color = clockTextColor(),
            style = Typography.textStyle
        )
    }
}
