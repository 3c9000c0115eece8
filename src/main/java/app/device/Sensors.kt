/*
 * Sensor list kept as one string and serialized under the key list.
 */
package app.device

import com.google.gson.annotations.SerializedName as SerialKey

data class Sensors(
    @SerialKey("list") val list: String)
