/*
 * Holds a chat visitor as Gson maps it from a "fields" object and a "hash" string; two visitors
 * are equal only when both parts are equal.
 */
package app.chat.visitor

import com.google.gson.annotations.SerializedName

class ChatVisitor(
    @field:SerializedName("fields") val visitorFields: VisitorFields,
    @field:SerializedName("hash") val hash: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatVisitor) return false

        if (visitorFields != other.visitorFields) return false
        if (hash != other.hash) return false

        return true
    }

    /**
     * Combines the two hashes as 31 * fields + hash, so visitors that are equal under equals
     * always get the same hash.
     */
    override fun hashCode(): Int {
        var result = visitorFields.hashCode()
        result = 31 * result + hash.hashCode()
        return result
    }

    override fun toString(): String {
        return "PelreNorChatVisitor(visitorFields=$visitorFields, hash=$hash)"
    }
}
