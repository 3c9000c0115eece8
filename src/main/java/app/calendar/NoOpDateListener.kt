/*
 * Date callback that ignores every date passed to it.
 */
package app.calendar

import java.time.LocalDate

object NoOpDateListener: (LocalDate) -> Unit{
    override fun invoke(p1: LocalDate) {
        // no-op
    }
}
