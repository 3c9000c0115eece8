/*
 * Represents a section built from an id, display name, image and route, with value equality over
 * all four fields, so two instances built from the same data compare equal and hash alike.
 */
package app.games

class DynamicSection(
    override val id: Long,
    val displayName: String,
    val img: String,
    override val route: String
) : Section() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicSection) return false
        if (id != other.id) return false
        if (displayName != other.displayName) return false
        if (img != other.img) return false
        if (route != other.route) return false
        return true
    }

    /**
     * The four fields are mixed with the multiplier 31 in the same order that equals compares
     * them, so equal sections always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + img.hashCode()
        result = 31 * result + route.hashCode()
        return result
    }

    override fun toString(): String {
        return "DynamicSection(id=$id, displayName=$displayName, img=$img, route=$route)"
    }
}
