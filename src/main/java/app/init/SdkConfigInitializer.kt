/*
 * A suspending block that reads the first profile and device id from ProfileSyncManager, tries to
 * fetch the advertising id, fills the static DeviceInfo fields, builds an OkHttp client whose
 * logging follows DeviceInfo's level, and finally calls getUserUID. The steps run one after
 * another in the calling coroutine.
 */
package app.init

import app.balance.ProfileSyncManager
import app.device.DeviceInfo
import com.pelrenor.AppPelreNor
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class SdkConfigInitializer(private val app: AppPelreNor) : suspend (CoroutineScope) -> Unit {

    /**
     * Главная функция — инициализация SDK и всех настроек.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val context = app.applicationContext
        // first() suspends until the profile flow emits; playerId falls back to 0L when the
        // profile or its id is null.
        val profile = (app.repositoryLazy.value as ProfileSyncManager).profile.first()
        val playerId = profile?.playerId ?: 0L
        val uniqueDeviceId =
            (app.repositoryLazy.value as ProfileSyncManager).uniqueDeviceId.first() ?: ""
        var advertisingId = "Unknown"
        try {
            // Any exception, or a null id, leaves advertisingId as "Unknown".
            val id = AdvertisingIdClient.getAdvertisingIdInfo(app.applicationContext).id
            if (id != null) {
                advertisingId = id
            }
        } catch (_: Exception) {
        }

        // Инициализация DeviceInfo SDK
        DeviceInfo.devMode = false
        DeviceInfo.uniqueDeviceId = uniqueDeviceId
        DeviceInfo.playerId = playerId
        DeviceInfo.context = context
        DeviceInfo.versionCode = 12
        DeviceInfo.versionName = "1.0.9"
        DeviceInfo.advertisingId = advertisingId
        DeviceInfo.host = "s.analytics.example/"
        DeviceInfo.logLevel = HttpLoggingInterceptor.Level.NONE

        // Инициализация сетевого клиента DeviceInfo
        val builder = OkHttpClient.Builder()
        val logging = HttpLoggingInterceptor()
        // The level is read back from DeviceInfo.logLevel, so this must stay after that field is
        // assigned.
        logging.level = DeviceInfo.logLevel
        builder.addInterceptor(logging)
        DeviceInfo.httpClient = builder.build()

        // Called last, after every DeviceInfo field and the HTTP client are set.
        DeviceInfo.getUserUID()
    }
}
