package fcm.notification

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.graphics.drawable.IconCompat
import com.pelrenor.service.FcmService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.security.SecureRandom
import m1.s_2
import m1.t_2
import m1.u_2
import m1.v_2
import n1.b_2
import n1.f_2

suspend fun FcmService.showNotification(notification: EntityMarketingEntity) {
    // Random id below 60,000,000, so a new notification rarely replaces an earlier one.
    val notificationId = SecureRandom().nextInt(60000000)
    val builder = v_2(this, "GenChannel1")
    val notification2 = builder.u
    val imageUrl = notification.imageUrl
    builder.g = notification.channel
    notification2.icon = 2131231308
    val soundUri: Uri = defaultSoundUri

    notification2.sound = soundUri
    notification2.audioStreamType = -1
    val attributes = u_2.a(u_2.e(u_2.c(u_2.b(), 4), 5))
    notification2.audioAttributes = attributes
    f_2.a
    builder.q = b_2.a(this, 2131099749)
    builder.e = v_2.b(notification.title)
    builder.c(true)
    builder.f = v_2.b(notification.text)
    notification2.vibrate = longArrayOf(100L, 200L)
    // A null or empty image URL gets the t_2 style and no bitmap.
    val bitmap: Bitmap? = if (imageUrl == null || imageUrl.length <= 0) {
        builder.e(t_2())
        null
    } else {
        val dispatcher = Dispatchers.IO
        // The load runs on the IO dispatcher; a null result leaves no style set.
        withContext(dispatcher) {
            loadBitmap(imageUrl, 400, 200)
        }
    }
    if (bitmap != null) {
        val style = s_2()
        val compat = IconCompat(1)
        compat.b = bitmap
        style.b = compat
        builder.e(style)
        builder.d(bitmap)
    }
    val notification1 = notification.notification
    // With a supplied notification both it and the built one are posted, and only then is priority
    // set.
    if (notification1 != null) {
        notificationManager.notify(notification.tag, notification1)
        builder.m = notification.priority
        notificationManager.notify(notificationId, builder.a())
    } else {
        notificationManager.notify(notificationId, builder.a())
    }
}
