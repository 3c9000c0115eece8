/*
 * Carries permissions as one string rather than a list, under the key list.
 */
package app.device

import com.google.gson.annotations.SerializedName as SerialKey

data class Permissions(
    @SerialKey("list") val list: String
)
