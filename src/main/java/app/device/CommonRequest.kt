/*
 * Gathers fourteen device-description sections into one request object, each serialized under its
 * annotated key, plus a duration that is set after construction. A data class generates equals,
 * hashCode and toString from constructor properties only, so all three are written by hand here so
 * that duration is compared, hashed and printed with the sections.
 */
package app.device

import serialization.SerialKey

data class CommonRequest(
    @SerialKey("battery") val battery: Battery,
    @SerialKey("bluetooth") val bluetooth: BluetoothInfo,
    @SerialKey("canvas") val canvas: CanvasHash,
    @SerialKey("common") val common: CommonInfo,
    @SerialKey("date_time") val dateTime: DateTime,
    @SerialKey("device")val device : Device,
    @SerialKey("fonts") val fonts: Fonts,
    @SerialKey("gpu") val gpu: Gpu,
    @SerialKey("intl") val intl: Intl,
    @SerialKey("jb") val jb : JailbreakInfo,
    @SerialKey("network") val network : Network,
    @SerialKey("permissions") val permissions : Permissions,
    @SerialKey("screen") val screen : Screen,
    @SerialKey("sensors") val sensors: Sensors)
{
    /**
     * Nullable and starts as null, so a request can be built and compared before timing is known.
     * Two requests that differ only in duration are not equal.
     */
    @SerialKey("duration")
    var duration: Duration? = null

    // duration is set after construction but still takes part in equality, hashing and toString
    override fun equals(other: Any?): Boolean {
        // The reference check short-circuits. The type check returns false for null or any other
        // type before any property is read.
        if (this === other) return true
        if (other !is CommonRequest) return false
        // Properties are compared in alphabetical order, with duration between device and fonts,
        // the same order hashCode and toString use.
        return battery == other.battery &&
            bluetooth == other.bluetooth &&
            canvas == other.canvas &&
            common == other.common &&
            dateTime == other.dateTime &&
            device == other.device &&
            duration == other.duration &&
            fonts == other.fonts &&
            gpu == other.gpu &&
            intl == other.intl &&
            jb == other.jb &&
            network == other.network &&
            permissions == other.permissions &&
            screen == other.screen &&
            sensors == other.sensors
    }

    override fun hashCode(): Int {
        // Folds all fifteen properties with the multiplier 31 in the same order as equals, so
        // equal objects get equal hashes. Int overflow wraps silently. A null duration contributes
        // 0.
        var result = battery.hashCode()
        result = result * 31 + bluetooth.hashCode()
        result = result * 31 + canvas.hashCode()
        result = result * 31 + common.hashCode()
        result = result * 31 + dateTime.hashCode()
        result = result * 31 + device.hashCode()
        result = result * 31 + (duration?.hashCode() ?: 0)
        result = result * 31 + fonts.hashCode()
        result = result * 31 + gpu.hashCode()
        result = result * 31 + intl.hashCode()
        result = result * 31 + jb.hashCode()
        result = result * 31 + network.hashCode()
        result = result * 31 + permissions.hashCode()
        result = result * 31 + screen.hashCode()
        result = result * 31 + sensors.hashCode()
        return result
    }

    /**
     * A null duration is printed by the string template as duration=null.
     */
    override fun toString(): String =
        "CommonRequest(battery=$battery, bluetooth=$bluetooth, canvas=$canvas, common=$common, " +
            "dateTime=$dateTime, device=$device, duration=$duration, fonts=$fonts, gpu=$gpu, intl=$intl, " +
            "jb=$jb, network=$network, permissions=$permissions, screen=$screen, sensors=$sensors)"
}
