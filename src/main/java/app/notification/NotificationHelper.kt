package app.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import m1.v_2
import theme.AppTheme
import theme.ThemeSettings

object NotificationHelper {
    @JvmStatic
    fun buildChatNotification(
        intent: PendingIntent,
        context: Context,
    ): Notification {
        return v_2(context, "GenChannel1").apply {
            // Dark theme gets the white bell icon; every other theme gets the regular bell.
            u.icon = if (ThemeSettings.theme == AppTheme.DARK) R.drawable.bell_white else R.drawable.bell
            g = intent
            m = "chat"
            c(true)
            n = true
        }.a()
    }
}
