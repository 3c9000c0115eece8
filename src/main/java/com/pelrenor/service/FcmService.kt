/*
 * Receives FCM messages, decides whether and what to notify, and hands the result to
 * ShowNotificationTask. onCreate creates the high-importance channel with lights, vibration and
 * the default notification sound, and fills the two lateinit fields. onMessageReceived picks the
 * chat branch or the generic branch depending on whether Rox can parse the data. Both branches
 * fill a NotificationContent whose show flag gates the launch. Work runs in a main-thread scope
 * that onDestroy cancels, and loadBitmap fetches images through Coil with null on any failure.
 */
package com.pelrenor.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.chat.isChatOpen
import app.init.KoinSetupLambda
import app.logging.LogHolder
import app.navigation2.ChatScreen
import app.notification.NotificationHelper
import chat.rox.android.sdk.Rox
import chat.rox.android.sdk.RoxPushNotification
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Dimension
import coil.size.Size
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pelrenor.AppPelreNor
import com.pelrenor.R
import com.pelrenor.main.MainActivity
import fcm.notification.NotificationContent
import fcm.notification.ShowNotificationTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import loader.ComposableUtils

class FcmService
  : FirebaseMessagingService() {
  // Both lateinit fields are set in onCreate; reading them earlier throws
  // UninitializedPropertyAccessException.
  lateinit var notificationManager: NotificationManager
  lateinit var defaultSoundUri: Uri
  // SupervisorJob keeps one failing notification task from cancelling the others. onDestroy
  // cancels the scope, which stops any task still running.
  private val scope =
    CoroutineScope(
      SupervisorJob() + Dispatchers.Main
    )

  override fun onCreate() {
    super.onCreate()

    FirebaseApp.initializeApp(this)
    notificationManager =
      getSystemService(
        Context.NOTIFICATION_SERVICE
      ) as NotificationManager
    defaultSoundUri =
      RingtoneManager.getDefaultUri(
        RingtoneManager.TYPE_NOTIFICATION
      )
    // Creating a channel whose ID already exists does not change its importance or sound on
    // Android, so edits here do not reach existing installs.
    val notificationChannel =
      NotificationChannel(
        "GenChannel1",
        "Example main channel",
        NotificationManager.IMPORTANCE_HIGH
      )
        .apply {
          description =
            "Notification main channel"
          enableLights(true)
          lightColor =
            ContextCompat.getColor(
              this@FcmService,
              R.color.genPurple
            )
          enableVibration(true)
          // Marks the sound as a notification event played on the notification stream.
          val audioAttributes =
            AudioAttributes.Builder()
              .setContentType(
                AudioAttributes.CONTENT_TYPE_SONIFICATION
              )
              .setLegacyStreamType(
                AudioManager.STREAM_NOTIFICATION
              )
              .setUsage(
                AudioAttributes.USAGE_NOTIFICATION_EVENT
              )
              .build()
          setSound(
            defaultSoundUri,
            audioAttributes
          )
        }
    notificationManager.createNotificationChannel(
      notificationChannel
    )
  }

  override fun onNewToken(token: String) {
    LogHolder.log()
    // The cast throws if the application is not an AppPelreNor.
    KoinSetupLambda(application as AppPelreNor, 1).invoke(token)
  }

  override fun onDestroy() {
    scope.cancel()
    super.onDestroy()
  }

  override fun onMessageReceived(
    remoteMessage: RemoteMessage
  ) {
    LogHolder.log()
    LogHolder.log()
    LogHolder.log()

    // A non-null result from Rox.parseFcmPushNotification on the data map selects the chat branch;
    // everything else is a generic push.
    val remoteMessageData =
      remoteMessage.data.toString()
    val rsdk =
      Rox.parseFcmPushNotification(
        remoteMessageData
      )

    val notificationContent: NotificationContent
    if (rsdk != null) {
      // Chat pushes open the chat screen
      val intent =
        Intent(
          Intent.ACTION_VIEW,
          Uri.parse(
            "local-pelrenor-app://${ChatScreen.INSTANCE.pathTemplate}"
          ),
          this,
          MainActivity::class.java
        )

      val taskStackBuilder =
        TaskStackBuilder.create(
          this
        )
          .addNextIntentWithParentStack(
            intent
          )

      // Request code 0 with FLAG_UPDATE_CURRENT means every chat push updates the same
      // PendingIntent. FLAG_IMMUTABLE is required from Android 12.
      val resultPendingIntent =
        taskStackBuilder.getPendingIntent(
          0,
          PendingIntent.FLAG_UPDATE_CURRENT
            or PendingIntent.FLAG_IMMUTABLE
        )

      val messageData =
        remoteMessage.data.toString()
      // Strings come from ComposableUtils.application when it is set, otherwise from the service
      // itself.
      val context: Context =
        ComposableUtils.application
          ?: this
      val chatPush =
        Rox.parseFcmPushNotification(
          messageData
        )

      // These defaults are copied into the content only when show ends up true.
      var title = ""
      var body = ""
      var type = ""
      var notification: Notification? = null
      var notificationId = 0
      var show = false
      // No chat notification while the chat is open
      if (chatPush != null && !isChatOpen) {
        try {
          // If params is null, the default title string is used.
          title =
            chatPush.params?.get(0)
              ?: context.getString(R.string.chat_push_default_title)
          notification =
            NotificationHelper.buildChatNotification(
              resultPendingIntent,
              context
            )
          type = "chat"
          // Every chat push carries the same id, 2147483646.
          notificationId = Int.MAX_VALUE - 1
          val operatorName =
            chatPush.params?.get(0)
              ?: ""
          // Only "add" events get a body built from the push type; any other event is shown with
          // an empty body. Example: OPERATOR_ACCEPTED with operator X gives chat_push_operator + "
          // X " + chat_push_operator_accepted. An "add" event of any other type is not shown.
          if (chatPush.event == "add") {
            when (chatPush.type) {
              RoxPushNotification.NotificationType.OPERATOR_ACCEPTED -> {
                body =
                  context.getString(R.string.chat_push_operator) + " " + operatorName + " " +
                    context.getString(R.string.chat_push_operator_accepted)
                show = true
              }
              RoxPushNotification.NotificationType.OPERATOR_FILE -> {
                body =
                  context.getString(R.string.chat_push_operator) + " " + operatorName + " " +
                    context.getString(R.string.chat_push_operator_file)
                show = true
              }
              RoxPushNotification.NotificationType.OPERATOR_MESSAGE -> {
                // The message text is the second param, or empty when params is null.
                body =
                  chatPush.params?.get(1)
                    ?: ""
                show = true
              }
              else -> show = false
            }
          } else {
            body = ""
            show = true
          }
        } catch (exception: Exception) {
          show = false
        }
      }

      // The content is always built, but its fields are overwritten only when show is true.
      notificationContent =
        NotificationContent(
          this,
          remoteMessage
        )
      if (show) {
        notificationContent.show = true
        notificationContent.title = title
        notificationContent.notification = notification
        notificationContent.type = type
        notificationContent.notificationId = notificationId
        notificationContent.body = body
        notificationContent.pendingIntent = resultPendingIntent
      }
    } else {
      LogHolder.log()
      notificationContent =
        NotificationContent(
          this,
          remoteMessage
        )
      // A data-only message has no notification payload and leaves the content as constructed.
      val notification = remoteMessage.notification
      if (notification != null) {
        try {
          notificationContent.title =
            notification.title ?: ""
          notificationContent.body =
            notification.body ?: ""
          notificationContent.image =
            notification.imageUrl?.toString() ?: ""
          // Both title and body must be non-empty; the image may be empty.
          if (
            notificationContent.title.isNotEmpty()
            && notificationContent.body.isNotEmpty()
          ) {
            notificationContent.show = true
          }
        } catch (exception: Exception) {
          notificationContent.show = false
        }
      }
    }

    // ShowNotificationTask runs in the main-thread scope with this service and the content.
    if (
      notificationContent.show
    ) {
      scope.launch(
        block = ShowNotificationTask(
          this@FcmService,
          notificationContent
        )
      )
    }
  }

  // Requests a width×height image with hardware bitmaps disabled, so the drawable can be turned
  // into a software Bitmap. Any non-success result or exception returns null, including when the
  // placeholder error drawable was used.
  suspend fun loadBitmap(
    imageUrl: String,
    width: Int,
    height: Int
  ): Bitmap? {
    val loader =
      imageLoader
    val request =
      ImageRequest.Builder(this)
        .data(imageUrl)
        .size(
          Size(
            Dimension(width),
            Dimension(height)
          )
        )
        .error(
          R.drawable
            .ic_placeholder
        )
        .allowHardware(false)
        .build()
    return try {
      val result =
        loader.execute(
          request
        )
      if (result is SuccessResult
      ) {
        result.drawable
          .toBitmap()
      } else {
        null
      }
    } catch (exception: Exception) {
      null
    }
  }
}
