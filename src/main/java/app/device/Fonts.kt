/*
 * Font summary for Gson: a count, a hash string, and the list kept as one string.
 */
package app.device

import com.google.gson.annotations.SerializedName as SerialKey

data class Fonts(@SerialKey("count") val count: Int,
                 @SerialKey("hash") val hash: String,
                 @SerialKey("list") val list: String)
