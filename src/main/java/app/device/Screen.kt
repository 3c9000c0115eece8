/*
 * Screen density as a float, with orientation type and resolution kept as strings.
 */
package app.device

import com.google.gson.annotations.SerializedName as SerialKey

data class Screen(
    @SerialKey("dpi") val dpi: Float,
    @SerialKey("orientation_type") val orientationType: String,
    @SerialKey("resolution") val resolution: String
)
