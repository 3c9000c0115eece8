package app.ui

import android.content.Context
import android.content.Intent
import android.hardware.SensorManager
import app.credential.CredentialRepository
import app.helper.DispatcherHelper
import app.timing.AppFiles
import kotlin.jvm.internal.Lambda

/**
 * Variant selects what is supplied. 1 and 2 return the same file, and any variant above 4 returns
 * the sensor service.
 */
class ContextSupplier(val variant: Int, val context: Context) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (variant) {
            0 -> DispatcherHelper.fromContext(context)
            1 -> AppFiles.file(context)
            2 -> AppFiles.file(context)
            3 -> CredentialRepository(context)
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
