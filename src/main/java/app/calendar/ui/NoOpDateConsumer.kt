/*
 * Date handler that accepts any LocalDate and does nothing with it.
 */
package app.calendar.ui

import java.time.LocalDate

object NoOpDateConsumer : (LocalDate) -> Unit {
    override fun invoke(p1: LocalDate) {}
}
