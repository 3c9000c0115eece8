package app.callbacks

import app.config.RemoteConfigManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Completion callbacks, picked by variant. Variant 3 follows RemoteConfigManager's fetch: a fetch
 * that succeeded is activated, so its values replace the defaults.
 */
class SwitchCallback(private val owner: Any, private val variant: Int) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (variant == 3 && task.isSuccessful) (owner as RemoteConfigManager).remoteConfig.activate()
    }
}
