package app.format

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/** The time a chat row shows under its message: the hour and minute, in this device's zone. */
class ChatDateFormatter {
    private val timeFormat = DateTimeFormat.forPattern("HH:mm")

    fun format(date: DateTime): String = timeFormat.print(date)
}
