/*
 * Pairs a date key string with a DateTime but uses only the string for equality and hashing. Two
 * keys with the same string match whatever their times.
 */
package app.chat

import org.joda.time.DateTime

class DateTimeKey(
    val dateKeyString: String,
    val dateTime: DateTime,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DateTimeKey

        if (dateKeyString != other.dateKeyString) return false

        return true
    }

    override fun hashCode(): Int {
        return dateKeyString.hashCode()
    }

    override fun toString(): String {
        return "DateTimeKey(dateKeyString=$dateKeyString, dateTime=$dateTime)"
    }
}
