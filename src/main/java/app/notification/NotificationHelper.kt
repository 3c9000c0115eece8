/*
 * Builds an auto-cancelling summary notification for the chat group on channel GenChannel1, which
 * opens the given intent when tapped.
 */
package app.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.pelrenor.R
import theme.AppTheme
import theme.ThemeSettings

object NotificationHelper {
    @JvmStatic
    fun buildChatNotification(
        intent: PendingIntent,
        context: Context,
    ): Notification {
        return NotificationCompat.Builder(context, "GenChannel1").apply {
            // The dark theme uses the white bell icon, and every other theme uses the regular
            // bell.
            setSmallIcon(if (ThemeSettings.currentTheme == AppTheme.DARK) R.drawable.bell_white else R.drawable.bell)
            setContentIntent(intent)
            setGroup("chat")
            setAutoCancel(true)
            setGroupSummary(true)
        }.build()
    }
}
