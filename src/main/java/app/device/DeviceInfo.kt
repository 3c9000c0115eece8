package app.device

import android.content.Context
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Settings and identity of the device-info SDK. SdkConfigInitializer fills the settings at start and
 * then asks for the user UID.
 */
object DeviceInfo {
    var devMode = false
    var uniqueDeviceId = ""
    var playerId = 0L
    var context: Context? = null
    var versionCode = 0
    var versionName = ""
    var advertisingId = ""
    var host = ""
    var logLevel = HttpLoggingInterceptor.Level.NONE
    var httpClient: OkHttpClient? = null

    /** This install's user UID: its unique device id, joined with the player id once one is known. */
    var id: String? = null
        private set

    fun getUserUID() {
        id = if (playerId != 0L) "${uniqueDeviceId}_$playerId" else uniqueDeviceId
    }

    /** Takes the device's identity anew, as at start (after a registration, a cash-box link, a withdrawal). */
    fun init() = getUserUID()
}
