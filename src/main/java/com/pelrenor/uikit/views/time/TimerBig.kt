/*
 * Draws a row of two-digit cells for days, hours, minutes and, optionally, seconds, with a dot
 * image between each pair of cells. TimerBig keeps a flag that is set from the data: it shows the
 * active row while any field is above zero, and an all-dimmed row otherwise. In the active row,
 * checkCellState dims each cell whose own unit and all larger units are zero. Once seconds is
 * dimmed as well, the row calls back so TimerBig switches to the dimmed row. When isFullTime is
 * false, both rows leave out the seconds cell and its separator.
 */
package com.pelrenor.uikit.views.time

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.list.AppScreens
import com.pelrenor.uikit.R
import java.text.DecimalFormat
import theme.AppTheme
import theme.ThemeSettings
import typography.labelStyle

@Composable
fun TimerBig(
    data: TimerBigData,
    timerTexts: TimerTexts,
    isFullTime: Boolean = true
) {
    // The flag starts false and LaunchedEffect runs only after composition, so the first frame
    // shows the dimmed row even for non-zero data.
    var stopWatchActive by remember { mutableStateOf(false) }
    // Keyed on data, so the flag is recomputed only when a data value different from the previous
    // key arrives. For example, 0 days, 0 hours, 1 minute and 0 seconds sets it to true.
    LaunchedEffect(data) {
        stopWatchActive = data.days > 0 ||
                data.hours > 0 ||
                data.minutes > 0 ||
                data.seconds > 0
    }

    if (stopWatchActive) {
        TimerBigActive(
            data = data,
            texts = timerTexts,
            isFullTime = isFullTime,
            timeOverCallBack = { stopWatchActive = false })
    } else {
        TimerBigInactive(texts = timerTexts, isFullTime = isFullTime)
    }
}

@Composable
private fun TimerBigActive(
    data: TimerBigData,
    texts: TimerTexts,
    isFullTime: Boolean,
    timeOverCallBack: () -> Unit,
) {
    val days = data.days
    val hours = data.hours
    val minutes = data.minutes
    val seconds = data.seconds

    // A cell's state also depends on the larger units. For example, 0 days, 2 hours, 0 minutes and
    // 5 seconds gives days INACTIVE and hours, minutes and seconds ACTIVE, because hours is
    // non-zero.
    val daysCellState = checkCellState(days, hours, minutes, seconds, TimeUnit.DAYS)
    val hoursCellState = checkCellState(days, hours, minutes, seconds, TimeUnit.HOURS)
    val minutesCellState = checkCellState(days, hours, minutes, seconds, TimeUnit.MINUTES)
    val secondsCellState = checkCellState(days, hours, minutes, seconds, TimeUnit.SECONDS)

    // Seconds is INACTIVE only when all four values are zero, so this is where the countdown has
    // reached zero and TimerBig sets its flag back to false.
    if (secondsCellState == BigCellState.INACTIVE) {
        timeOverCallBack()
    }
    Row {
        TimerBigCell(count = days, timeUnit = TimeUnit.DAYS, daysCellState, texts)
        TimerSeparator()

        TimerBigCell(count = hours, timeUnit = TimeUnit.HOURS, hoursCellState, texts)
        TimerSeparator()

        TimerBigCell(count = minutes, timeUnit = TimeUnit.MINUTES, minutesCellState, texts)
        if (isFullTime) {
            TimerSeparator()

            TimerBigCell(count = seconds, timeUnit = TimeUnit.SECONDS, secondsCellState, texts)
        }
    }
}

@Composable
private fun TimerBigCell(
    count: Int? = 0,
    timeUnit: TimeUnit,
    cellState: BigCellState,
    timerTexts: TimerTexts,
) {
    // The "00" pattern pads to at least two digits: 7 becomes "07", while 123 stays "123".
    val counter = DecimalFormat("00").format(count).toString()
    val text = when (timeUnit) {
        TimeUnit.DAYS -> timerTexts.daysText
        TimeUnit.HOURS -> timerTexts.hoursText
        TimeUnit.MINUTES -> timerTexts.minutesText
        TimeUnit.SECONDS -> timerTexts.secondsText
    }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // The number is drawn at 30% opacity when its cell is INACTIVE and fully opaque otherwise.
        Text(
            text = counter,
            modifier = Modifier.alpha(
                if (cellState == BigCellState.INACTIVE) 0.3f else 1.0f
            ),
            color = AppScreens.cellColor(),
            fontWeight = FontWeight.Bold,
            style = TextStyle(
                fontSize = 36.sp,
                fontFamily = FontFamily(
                    Font(R.font.SfProDisplayBold)
                ),
                letterSpacing = 0.sp,
                lineHeight = 42.sp,
            ),

            )
        // The unit label below each number comes from TimerTexts, chosen by the when above.
        Text(
            text = text,
            color = AppScreens.labelColor(),
            style = Typography.labelStyle
        )
    }

}

@Composable
private fun TimerBigInactive(
    texts: TimerTexts,
    isFullTime: Boolean = true
) {
    // No count is passed, so each cell uses the default 0 and shows a dimmed "00".
    val state = BigCellState.INACTIVE
    Row {
        TimerBigCell(timeUnit = TimeUnit.DAYS, cellState = state, timerTexts = texts)
        TimerSeparator()

        TimerBigCell(timeUnit = TimeUnit.HOURS, cellState = state, timerTexts = texts)
        TimerSeparator()

        TimerBigCell(timeUnit = TimeUnit.MINUTES, cellState = state, timerTexts = texts)
        if (isFullTime) {
            TimerSeparator()

            TimerBigCell(timeUnit = TimeUnit.SECONDS, cellState = state, timerTexts = texts)
        }
    }
}


@Composable
private fun TimerSeparator() {
    // Uses dark dots on the light theme and light dots on any other theme. The theme is read each
    // time the separator is composed.
    val image = if (ThemeSettings.currentTheme == AppTheme.LIGHT) {
        painterResource(id = R.drawable.ic_dots_separator_big_black)
    } else {
        painterResource(id = R.drawable.ic_dots_separator_big_white)
    }

    Image(
        painter = image,
        contentDescription = "",
        modifier = Modifier
            .padding(start = 4.dp, end = 4.dp, top = 12.dp)
            .size(14.dp)
    )
}


/**
 * A unit is ACTIVE if it or any larger unit is non-zero, so seconds is INACTIVE only when
 * everything is zero.
 */
private fun checkCellState(
    days: Int,
    hours: Int,
    minutes: Int,
    seconds: Int,
    timeUnit: TimeUnit
): BigCellState {
    return when (timeUnit) {
        TimeUnit.DAYS -> if (days == 0) BigCellState.INACTIVE else BigCellState.ACTIVE
        TimeUnit.HOURS -> if (days == 0 && hours == 0) BigCellState.INACTIVE else BigCellState.ACTIVE
        TimeUnit.MINUTES -> if (days == 0 && hours == 0 && minutes == 0) BigCellState.INACTIVE else BigCellState.ACTIVE
        TimeUnit.SECONDS -> if (days == 0 && hours == 0 && minutes == 0 && seconds == 0) BigCellState.INACTIVE else BigCellState.ACTIVE
    }
}
