package app.chat

import android.content.Context
import loader.ComposableUtils

/** The app's context for the chat's pushes; null until the app has started. */
val appContext: Context? get() = ComposableUtils.application

/** The app's context, which the chat's push handling needs; throws before the app has started. */
val fcmChat: Context get() = checkNotNull(appContext) { "The chat is not set up: the app has not started" }

/** True while the chat screen is started: the chat's pushes then show no notification. */
var isChatOpen = false
