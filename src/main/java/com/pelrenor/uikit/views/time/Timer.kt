/*
 * Shows a countdown to an end time as four two-digit cells for days, hours, minutes and seconds,
 * joined by separator images that follow the theme. Timer converts the end time to milliseconds
 * and uses a shared timerActive state to choose between a ticking TimerActive view and a static
 * all-zero TimerInactive view. TimerActive reads the clock again every 100 ms, splits the
 * remaining span into units and asks checkCellState which cells to dim. When every unit reaches
 * zero it calls back into Timer, which clears timerActive and then invokes the caller's callback,
 * so the inactive view takes over.
 */
package com.pelrenor.uikit.views.time

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import colors.textSecondaryColor
import com.pelrenor.uikit.R
import kotlinx.coroutines.delay
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Period
import theme.AppTheme
import theme.ThemeSettings
import typography.countTextStyle
import typography.labelTextStyle
import java.text.DecimalFormat

@Composable
fun Timer(
    endTime: Long,
    endTimeType: TimerCalculationType = TimerCalculationType.SECONDS,
    timerTexts: TimerTexts,
    timeOverCallBack: (() -> Unit)? = null
) {
    // Converted to milliseconds when the end time is given in seconds
    val endTimeData = if (endTimeType == TimerCalculationType.SECONDS) endTime * 1000 else endTime
    // Starts false, so the first frame shows the zero view until the effect below decides whether
    // a countdown should run.
    val timerActive = remember { mutableStateOf(false) }
    // Keyed on endTime, so a new end time re-checks whether to count down; an end time already in
    // the past keeps the zero view.
    LaunchedEffect(endTime) {
        timerActive.value = endTimeData > System.currentTimeMillis()
    }
    // Remembered per caller callback, so TimerActive gets a stable lambda; clearing timerActive
    // first makes the next recomposition show the zero view.
    val timeEndCallback: () -> Unit = remember(timeOverCallBack) {
        {
            timerActive.value = false
            timeOverCallBack?.invoke()
        }
    }
    if (timerActive.value) {
        TimerActive(endTimeData, timerTexts, timeEndCallback)
    } else {
        TimerInactive(timerTexts)
    }
}

@Composable
private fun TimerActive(
    endTime: Long,
    timerTexts: TimerTexts,
    timeOverCallBack: () -> Unit
) {
    val localCurrentTimeState =
        remember { mutableStateOf(System.currentTimeMillis()) }
    // Each write of the current time recomposes this function and recomputes all four cells; the
    // loop stops when the composable leaves the composition.
    LaunchedEffect(Unit) {
        delay(100)
        while (true) {
            localCurrentTimeState.value = System.currentTimeMillis()
            delay(100)
        }
    }
    val dateTimeNow = DateTime(localCurrentTimeState.value)
    val dateTimeEndOfDay = DateTime(endTime)
    // Period fields hold only the remainder below the next larger field, while Days.daysBetween
    // counts whole days overall; for example, 90 s left gives days 0, hours 0, minutes 1, seconds
    // 30.
    val interval = Period(dateTimeNow, dateTimeEndOfDay)
    val days = Days.daysBetween(dateTimeNow, dateTimeEndOfDay).days
    val hours = interval.hours
    val minutes = interval.minutes
    val seconds = interval.seconds

    val daysCellState = checkCellState(days, hours, minutes, seconds, TimeUnit.DAYS)
    val hoursCellState = checkCellState(days, hours, minutes, seconds, TimeUnit.HOURS)
    val minutesCellState = checkCellState(days, hours, minutes, seconds, TimeUnit.MINUTES)
    val secondsCellState = checkCellState(days, hours, minutes, seconds, TimeUnit.SECONDS)

    // All four units at zero means the end is reached; this runs during composition and switches
    // Timer to the inactive view.
    if (secondsCellState == CellState.INACTIVE) timeOverCallBack()

    Row(
        modifier = Modifier
    ) {
        TimerCell(
            count = days,
            timeUnit = TimeUnit.DAYS,
            cellState = daysCellState,
            timerTexts = timerTexts
        )
        TimerSeparator()
        TimerCell(
            count = hours,
            timeUnit = TimeUnit.HOURS,
            cellState = hoursCellState,
            timerTexts = timerTexts
        )
        TimerSeparator()
        TimerCell(
            count = minutes,
            timeUnit = TimeUnit.MINUTES,
            cellState = minutesCellState,
            timerTexts = timerTexts
        )
        TimerSeparator()
        TimerCell(
            count = seconds,
            timeUnit = TimeUnit.SECONDS,
            cellState = secondsCellState,
            timerTexts = timerTexts
        )
    }
}

@Composable
private fun TimerCell(
    count: Int? = 0,
    timeUnit: TimeUnit,
    cellState: CellState,
    timerTexts: TimerTexts
) {
    // Pads to at least two digits, so 5 becomes "05" and 123 stays "123"; inactive cells rely on
    // the default count of 0 and show "00".
    val spinnerText = DecimalFormat("00").format(count).toString()
    val timerText = when (timeUnit) {
        TimeUnit.SECONDS -> timerTexts.secondsText
        TimeUnit.MINUTES -> timerTexts.minutesText
        TimeUnit.HOURS -> timerTexts.hoursText
        TimeUnit.DAYS -> timerTexts.daysText
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            style = Typography.countTextStyle,
            text = spinnerText,
            color = cellState.cellColor,
            fontWeight = FontWeight.ExtraBold
        )
        Text(
            style = Typography.labelTextStyle,
            text = timerText,
            color = textSecondaryColor()
        )
    }
}

@Composable
private fun TimerInactive(timerTexts: TimerTexts, isFullTime: Boolean = true) {
    Row(
        modifier = Modifier
    ) {

        TimerCell(
            timeUnit = TimeUnit.DAYS,
            cellState = CellState.INACTIVE,
            timerTexts = timerTexts
        )
        TimerSeparator()
        TimerCell(
            timeUnit = TimeUnit.HOURS,
            cellState = CellState.INACTIVE,
            timerTexts = timerTexts
        )
        TimerSeparator()
        TimerCell(
            timeUnit = TimeUnit.MINUTES,
            cellState = CellState.INACTIVE,
            timerTexts = timerTexts
        )
        // When isFullTime is false the seconds cell is dropped; Timer uses the default, so all
        // four cells show.
        if (isFullTime) {
            TimerSeparator()
            TimerCell(
                timeUnit = TimeUnit.SECONDS,
                cellState = CellState.INACTIVE,
                timerTexts = timerTexts
            )
        }
    }
}

@Composable
private fun TimerSeparator() {
    // Picks the light or dark separator drawable from the current app theme; the 7 dp top padding
    // is applied inside the 14 dp size.
    androidx.compose.foundation.Image(
        modifier = Modifier
            .size(14.dp)
            .padding(top = 7.dp),
        painter = if (ThemeSettings.currentTheme == AppTheme.LIGHT) {
            painterResource(R.drawable.separator_light)
        } else painterResource(R.drawable.separator_dark),
        contentDescription = "",
    )
}

/**
 * A unit is dimmed only when it and every larger unit are zero, so with 0 days and 5 minutes left
 * the days and hours cells are inactive while minutes and seconds stay active; the seconds result
 * also serves as the end signal.
 */
private fun checkCellState(
    days: Int,
    hours: Int,
    minutes: Int,
    seconds: Int,
    timeUnit: TimeUnit
) = when (timeUnit) {
    TimeUnit.DAYS -> if (days == 0) CellState.INACTIVE else CellState.ACTIVE
    TimeUnit.HOURS -> if (days == 0 && hours == 0) CellState.INACTIVE else CellState.ACTIVE
    TimeUnit.MINUTES -> if (days == 0 && hours == 0 && minutes == 0) CellState.INACTIVE else CellState.ACTIVE
    TimeUnit.SECONDS -> if (days == 0 && hours == 0 && minutes == 0 && seconds == 0) CellState.INACTIVE else CellState.ACTIVE
}
