/*
 * Resolves a component from the Koin container reached through callbacks on each call: variant 0
 * yields ProfileSyncManager, any other value the AppsFlyerTracker, both without qualifier or
 * parameters.
 */
package app.init

import android.content.ComponentCallbacks
import app.balance.ProfileSyncManager
import org.koin.android.ext.android.getKoin
import attribution.AppsFlyerTracker
import kotlin.jvm.internal.Lambda

class ComponentResolver(
    @JvmField val callbacks: ComponentCallbacks,
    @JvmField val variant: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? =
        when (variant) {
            0 -> callbacks.getKoin().get(ProfileSyncManager::class, null, null)
            else -> callbacks.getKoin().get(AppsFlyerTracker::class, null, null)
        }
}
