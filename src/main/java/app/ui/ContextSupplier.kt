package app.ui

import android.content.Context
import android.content.Intent
import android.hardware.SensorManager
import androidx.credentials.CredentialManager
import kotlin.jvm.internal.Lambda

/**
 * Variant selects what is supplied: 3 the credential manager, 4 a restart, and any other the
 * sensor service.
 */
class ContextSupplier(val variant: Int, val context: Context) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (variant) {
            3 -> CredentialManager.create(context)
            4 -> {
                // Relaunch the app's launcher activity in a fresh task, then end the process
                val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                val componentName = intent?.component
                if (componentName != null) {
                    val restartIntent = Intent.makeRestartActivityTask(componentName)
                    context.startActivity(restartIntent)
                    // The process ends only when a launcher component was found. Otherwise nothing
                    // starts and Unit is returned.
                    Runtime.getRuntime().exit(0)
                }
                Unit
            }

            else -> context.getSystemService("sensor") as SensorManager
        }
    }
}
