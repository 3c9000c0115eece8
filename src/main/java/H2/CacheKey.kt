/*
 * Cache key of a string plus string extras, written to a Parcel as key, entry count, then each
 * key-value pair.
 */
package H2

import android.os.Parcel
import android.os.Parcelable
import d.CacheKeyCreator

data class CacheKey(
    val key: String,
    val extras: Map<String, String>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        // The count comes first so a reader knows how many pairs follow; empty extras write only
        // 0.
        parcel.writeInt(extras.size)
        for ((key, value) in extras.entries) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }

    companion object {
        @Deprecated("Deprecated in Java")
        @JvmField
        val CREATOR: Parcelable.Creator<CacheKey> = CacheKeyCreator(14)
    }
}
