/*
 * A filter that accepts every list, empty or not, by always returning true.
 */
package app.ui.calendar

class WeekdayFilterLambda : Function1<List<*>, Boolean> {

    override fun invoke(list: List<*>): Boolean {
        return true
    }

    companion object {
        @JvmField val INSTANCE = WeekdayFilterLambda()
    }
}
