package app.calendar.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import kotlin.text.Typography
import palette.Palette
import typography.bodyStyle
import typography.textStyle

/**
 * Variant 0 draws a clickable day cell with its day of month,
 * variant 1 draws a clickable row with a label and a rotated icon.
 */
class CalendarDayContent {
    /**
     * Set only by the constructors: 0 for the LocalDate one, 1 for the other. invoke casts
     * action, first and third to that constructor's types.
     */
    val variant: Int
    val color: Color
    /**
     * Holds a Function1 when variant is 0 and a Function0 when variant is 1.
     */
    val action: Function<*>
    val first: Any?
    val third: Any?

    constructor(color: Color, action: Function0<*>, third: State<Float>) {
        variant = 1
        this.color = color
        this.action = action
        this.first = null
        this.third = third
    }

    constructor(action: Function1<LocalDate, *>, first: LocalDate, color: Color) {
        variant = 0
        this.action = action
        this.first = first
        this.third = null
        this.color = color
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(modifier: Modifier = Modifier) {
        when (variant) {
            0 -> {
                val day = first as LocalDate
                Box(modifier.clickable { (action as Function1<LocalDate, *>)(day) }, contentAlignment = Alignment.Center) {
                    // Only the day of month is shown. The thirty-first shows "31", with no month or
                    // year; color from the constructor colors this text only.
                    Text(day.dayOfMonth.toString(), color = color, style = Typography.bodyStyle)
                }
            }
            else -> {
                // The background spans the full width, uses color and a rounded shape, and has 8
                // padding in both directions.
                Row(
                    modifier.fillMaxWidth().background(color, RoundedCornerShape(8.dp)).clickable { (action as Function0<*>)() }
                        .padding(8.dp, 8.dp),
                    Arrangement.SpaceBetween
                ) {
                    // The label comes from a string resource. In this variant, color is used only for
                    // the row background.
                    Text(stringResource(2131886271), color = Palette.textPrimary, style = Typography.textStyle)
                    Image(
                        painterResource(2131231427), null,
                        Modifier.size(12.dp, 6.dp).align(Alignment.CenterVertically).rotate((third as State<Float>).value)
                    )
                }
            }
        }
    }
}
