package app.version.compat

import android.os.Build
import java.util.Locale

object VersionChecks {

    // Reads the SDK extension versions once; the results are not kept.
    init {
        val sdkInt = Build.VERSION.SDK_INT
        val extensions = ExtensionVersions
        // Each call runs only on API 30 or newer; below that the whole block does nothing.
        if (sdkInt >= 30) { extensions.versionOf(Build.VERSION_CODES.R) }
        if (sdkInt >= 30) { extensions.versionOf(Build.VERSION_CODES.S) }
        if (sdkInt >= 30) { extensions.versionOf(Build.VERSION_CODES.TIRAMISU) }
        if (sdkInt >= 30) { extensions.versionOf(1000000) }
    }

    /**
     * True on API 33 and above, or on an API 32 preview build whose codename
     * sorts at or after "Tiramisu".
     */
    @JvmStatic
    fun isAtLeastTiramisu(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                val codename = Build.VERSION.CODENAME
                // Release builds report "REL" and never count here. Upper-casing with Locale.ROOT
                // keeps the comparison independent of the device language.
                if ("REL" != codename
                    && codename.uppercase(Locale.ROOT) >= "Tiramisu".uppercase(Locale.ROOT)
                ) return true
            }
            return false
        }
        return true
    }
}
