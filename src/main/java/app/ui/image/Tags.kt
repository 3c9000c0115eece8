/*
 * Wraps a string-keyed map and takes equality, hash and text from that map; EMPTY is one shared
 * instance with no entries.
 */
package ui.image

class Tags(@JvmField val tags: Map<String, Any?>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Tags && tags == other.tags
    }

    override fun hashCode(): Int = tags.hashCode()

    override fun toString(): String = "Tags(tags=$tags)"

    companion object {

        @JvmField
        val EMPTY = Tags(tags = emptyMap())
    }
}
