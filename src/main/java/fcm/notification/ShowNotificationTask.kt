/*
 * Posts the notification for one push message. ShowNotificationTask is a suspend function object
 * whose invoke only forwards its FcmService and NotificationContent to showNotification, so the
 * work can run later in whatever coroutine scope launches it. showNotification fills a
 * NotificationCompat builder from the content, fetches the optional image on the IO dispatcher and
 * picks the big-picture or big-text style. It then posts through the service's
 * notificationManager, posting the content's prebuilt notification first when there is one.
 */
package fcm.notification

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.pelrenor.R
import com.pelrenor.service.FcmService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.security.SecureRandom

/** Shows one push's notification; FcmService launches it after onMessageReceived has returned. */
class ShowNotificationTask(
    private val service: FcmService,
    private val content: NotificationContent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = service.showNotification(content)
}

suspend fun FcmService.showNotification(notification: NotificationContent) {
    // A fresh id from 0 until 60000000 on each call, so the built notification normally gets its
    // own slot instead of replacing an earlier one.
    val notificationId = SecureRandom().nextInt(60000000)
    val builder = NotificationCompat.Builder(this, "GenChannel1")
    val imageUrl = notification.image
    builder.setContentIntent(notification.pendingIntent)
    builder.setSmallIcon(R.drawable.ic_notification)
    val soundUri: Uri = defaultSoundUri

    builder.setSound(soundUri)
    builder.setColor(ContextCompat.getColor(this, R.color.notification_accent))
    builder.setContentTitle(notification.title)
    builder.setAutoCancel(true)
    builder.setContentText(notification.body)
    // Waits 100 ms, then vibrates for 200 ms.
    builder.setVibrate(longArrayOf(100L, 200L))
    // An empty image URL gets the big text style and no bitmap.
    val bitmap: Bitmap? = if (imageUrl.length <= 0) {
        builder.setStyle(NotificationCompat.BigTextStyle())
        null
    } else {
        val dispatcher = Dispatchers.IO
        withContext(dispatcher) {
            // The caller suspends until loadBitmap returns on the IO dispatcher; a null result
            // leaves the builder with no style at all.
            loadBitmap(imageUrl, 400, 200)
        }
    }
    if (bitmap != null) {
        val style = NotificationCompat.BigPictureStyle().bigPicture(bitmap)
        builder.setStyle(style)
        // The one bitmap is both the expanded picture and the large icon.
        builder.setLargeIcon(bitmap)
    }
    val notification1 = notification.notification
    // With a supplied notification both it and the built one are posted, and only then is the
    // group set.
    if (notification1 != null) {
        // The prebuilt notification keeps the content's own id, so a later push with the same id
        // replaces it, while the built one uses the random id.
        notificationManager.notify(notification.notificationId, notification1)
        builder.setGroup(notification.type)
        notificationManager.notify(notificationId, builder.build())
    } else {
        notificationManager.notify(notificationId, builder.build())
    }
}
