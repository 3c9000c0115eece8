package app.device

import serialization.SerialKey

/**
 * The three strings are kept as given; nothing here checks them against each other.
 */
data class Intl(
    @SerialKey("country") val country: String,
    @SerialKey("lang") val lang: String,
    @SerialKey("locale") val locale: String
)
