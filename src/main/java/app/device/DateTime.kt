/*
 * Holds date and time readings that Gson reads and writes under the annotated keys. Equals is
 * still generated from the constructor. HashCode and toString are written by hand and place
 * timezoneOffset after localeDt.
 */
package app.device

import com.google.gson.annotations.SerializedName as SerialKey

data class DateTime(
    @SerialKey("default_dt") val defaultDt: String,
    @SerialKey("timezone_offset") val timezoneOffset: Int,
    @SerialKey("locale_dt") val localeDt: String,
    @SerialKey("ts") val ts: String
) {
    // hashing and toString follow the serialized field order, not the constructor order
    override fun hashCode(): Int {
        // Uses the same four properties as the generated equals, so equal instances still hash
        // equally.
        var result = defaultDt.hashCode()
        result = result * 31 + localeDt.hashCode()
        result = result * 31 + timezoneOffset.hashCode()
        result = result * 31 + ts.hashCode()
        return result
    }

    override fun toString(): String =
        "DateTime(defaultDt=$defaultDt, localeDt=$localeDt, timezoneOffset=$timezoneOffset, ts=$ts)"
}
