/*
 * Country, language and locale strings, each serialized by Gson under its own key.
 */
package app.device

import com.google.gson.annotations.SerializedName as SerialKey

data class Intl(
    @SerialKey("country") val country: String,
    @SerialKey("lang") val lang: String,
    @SerialKey("locale") val locale: String
)
