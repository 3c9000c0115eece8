/*
 * Each invoke returns a new array of nulls as long as elements, of Boolean when kind is 3 and of
 * Any otherwise.
 */
package app.home

import kotlinx.coroutines.flow.Flow

class ArrayFactory(private val elements: Array<Flow<*>>, private val kind: Int) : () -> Array<*> {
    fun createArray(): Array<*> = when (kind) {
        3 -> arrayOfNulls<Boolean>(elements.size)

        else -> arrayOfNulls<Any>(elements.size)
    }

    override fun invoke(): Array<*> = createArray()
}
