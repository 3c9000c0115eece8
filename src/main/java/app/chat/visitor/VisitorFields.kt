/*
 * Carries a visitor's id, display name and info text, which Gson reads from "id", "display_name"
 * and "info", and compares all three by value.
 */
package app.chat.visitor

import com.google.gson.annotations.SerializedName

class VisitorFields(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("display_name") val displayName: String
) {

    /**
     * Not a constructor parameter, so instances built in code always keep the empty string; it
     * still counts in equals and hashCode.
     */
    @field:SerializedName("info")
    val info: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisitorFields) return false

        if (id != other.id) return false
        if (displayName != other.displayName) return false
        if (info != other.info) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + info.hashCode()
        return result
    }

    override fun toString(): String {
        return "VisitorFields(id=$id, displayName=$displayName, info=$info)"
    }
}
