/*
 * Answers list queries over an enum's constants by ordinal, which works when the array holds them
 * in ordinal order.
 */
package app.enums

import java.io.Serializable

/**
 * A wrapper that implements [EnumEntries] with the underlying [entries] array.
 */
class EnumEntryList<T : Enum<T>>(
    private val entries: Array<T>
) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override val size: Int get() = entries.size

    /**
     * Reads only the slot at the element's ordinal, so for an enum A, B, C, contains(C) checks
     * slot 2.
     */
    override fun contains(element: T): Boolean = entries.getOrNull(element.ordinal) == element

    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }

    /**
     * Each constant has one ordinal, so its first and last index are the same.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
