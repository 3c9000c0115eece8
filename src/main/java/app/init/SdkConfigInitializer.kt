package app.init

import app.balance.ProfileSyncManager
import app.ui.list.AppScreens
import app.device.DeviceInfo
import com.pelrenor.AppPelreNor
import com.pelrenor.data.network.retrofit.dto.response.Profile

class SdkConfigInitializer(private val app: AppPelreNor) {

    /**
     * Главная функция — инициализация SDK и всех настроек.
     */
    suspend operator fun invoke() {
        val context = app.applicationContext
        // Both awaits suspend until their flows yield. A null profile gives playerId 0 and a null
        // device id gives an empty string.
        val profile = AppScreens.awaitProfile((app.repositoryLazy.value as ProfileSyncManager).profileFlow) as Profile?
        val playerId = profile?.playerId ?: 0L
        val uniqueDeviceId =
            AppScreens.awaitUniqueDeviceId((app.repositoryLazy.value as ProfileSyncManager).deviceIdFlow) as String? ?: ""
        // Any exception from the lookup, or a null id, leaves "Unknown".
        var advertisingId = "Unknown"
        try {
            val id = y3.a_2.a(app.applicationContext).a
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
        DeviceInfo.logLevel = W9.a_2.NONE

        // Инициализация сетевого клиента DeviceInfo
        val builder = J9.D_2()
        // The interceptor copies DeviceInfo.logLevel at this point, so logLevel must be assigned
        // before the client is built.
        val logging = W9.c_2()
        logging.b = DeviceInfo.logLevel
        builder.a(logging)
        DeviceInfo.httpClient = J9.E_2(builder)

        // Runs last, once every DeviceInfo field and httpClient are set.
        DeviceInfo.getUserUID()
    }
}
