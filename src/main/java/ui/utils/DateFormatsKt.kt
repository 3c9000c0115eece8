/*
 * Formats epoch seconds as Joda date strings in the default time zone, and converts LocalDate and
 * DateTime to epoch seconds.
 */
package ui.utils

import org.joda.time.DateTime
import java.time.LocalDate

fun formatLongDate(time: Long): String =
  DateTime(time * 1000L).toString("dd MMMM yyyy")

fun formatDotDate(time: Long): String =
DateTime(time * 1000L).toString("dd.MM.yyyy")

fun formatDateTime(time: Long): String =
  DateTime(time * 1000L).toString("dd.MM.yyyy HH:mm")

fun formatIsoDateTime(time: Long): String =
DateTime(time * 1000L).toString("yyyy-MM-dd HH:mm:ss")

/**
 * Gives seconds at midnight UTC of that day. For example, epoch day 1 gives 86400.
 */
fun LocalDate.toEpochSeconds(): Long =
  toEpochDay() * 24L * 60L * 60L

fun DateTime.toUnixSeconds(): Long =
  millis / 1000L
