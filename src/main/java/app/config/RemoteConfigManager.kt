/*
 * Configures the shared remote config instance on construction: a 60-second minimum fetch
 * interval, defaults from an XML resource, then a fetch whose completion goes to a SwitchCallback
 * holding this manager.
 */
package app.config

import app.callbacks.SwitchCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.pelrenor.R
import kotlinx.coroutines.flow.MutableStateFlow
import app.logging.LogHolder

class RemoteConfigManager {

    val remoteConfig = FirebaseRemoteConfig.getInstance()

    val variantFlow = MutableStateFlow(ScreenVariant.VARIANT_B)

    init {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60L)
            .build()

        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        LogHolder.log()
        // Fetches with a 720-second interval; the settings and defaults tasks above are not
        // awaited first.
        remoteConfig.fetch(12 * 60L).addOnCompleteListener(SwitchCallback(this, 3))
    }
}
