/*
 * Carries three untyped arguments and a kind code, and on run casts the arguments to the types
 * that kind expects before performing its task. Kind 0 loads EmojiCompat font metadata on the
 * supplied executor and reports any failure to the callback. Kinds 1 to 3 work with fragment
 * views, and kind 4 passes a message to a history callback. Kinds 5 to 9, and any other value,
 * each hand the arguments to a static helper. A wrong argument type for the kind throws
 * ClassCastException when run.
 */
package app.dispatch2

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.fragment.app.a0_2
import androidx.fragment.app.h0_2
import callbacks.EmojiCompatCallback
import chat.rox.android.sdk.impl.HistoryStorage
import chat.rox.android.sdk.impl.MessageImpl
import chat.rox.android.sdk.impl.SQLiteHistoryStorage
import com.appsflyer.internal.AFb1vSDK
import com.appsflyer.internal.AFd1fSDK
import com.appsflyer.internal.AFi1kSDK
import com.appsflyer.internal.AFi1pSDK
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import config.ParameterListener
import emoji.EmojiCompatLoader
import app.ui.list.AppScreens
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import kotlin.jvm.internal.Intrinsics
import tasks.TaskResultSource

/**
 * Runs one of several deferred tasks; [kind] selects the task and how the three arguments are read.
 */
class TaskRunnable(
    val first: Any,
    val second: Any,
    val third: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        // Kinds other than 0 to 9 all fall to the ConfigGetParameterHandler branch.
        when (kind) {
            0 -> {
                val init = first as EmojiCompatLoader
                val listener = second as EmojiCompatCallback
                val executorService = third as ThreadPoolExecutor
                try {
                    // A null font config is turned into a RuntimeException, so it takes the same
                    // failure path as any other error.
                    val metadataRepoLoader = AppScreens.createFontConfig(init.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val holder = metadataRepoLoader.metadataLoader as FontResultHolder
                    // The executor is stored under holder.lock before load is called, so it is in
                    // place when loading begins.
                    synchronized(holder.lock) {
                        holder.executor = executorService
                    }
                    metadataRepoLoader.metadataLoader.load(FontResultAction(listener, executorService))
                } catch (throwable: Throwable) {
                    listener.onFailure(throwable)
                    executorService.shutdown()
                }
            }

            1 -> {
                val awaitingContainerChanges = first as MutableList<h0_2>
                val operation = second as h0_2
                val controller = third as androidx.fragment.app.l_2
                // Intrinsics.checkNotNullParameter throws NullPointerException naming the argument
                // when it is null.
                Intrinsics.checkNotNullParameter(awaitingContainerChanges, "\$awaitingContainerChanges")
                Intrinsics.checkNotNullParameter(operation, "\$operation")
                Intrinsics.checkNotNullParameter(controller, "this\$0")
                // Only an operation still in the list is removed and applied, so a second run for
                // the same operation does nothing.
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation)
                    val view = operation.c.N
                    val finalState = operation.a
                    Intrinsics.checkNotNullExpressionValue(view, "view")
                    finalState.a(view)
                }
            }

            2 -> {
                val impl = first as a0_2
                val view = second as View
                val lastInEpicenterRect = third as Rect
                Intrinsics.checkNotNullParameter(impl, "\$impl")
                Intrinsics.checkNotNullParameter(lastInEpicenterRect, "\$lastInEpicenterRect")
                a0_2.g(view, lastInEpicenterRect)
            }

            3 -> {
                val controller = first as androidx.fragment.app.l_2
                val view = second as View
                val animationInfo = third as androidx.fragment.app.h_2
                Intrinsics.checkNotNullParameter(controller, "this\$0")
                Intrinsics.checkNotNullParameter(animationInfo, "\$animationInfo")
                // endViewTransition on controller.a runs before animationInfo.b is called.
                controller.a.endViewTransition(view)
                animationInfo.b()
            }

            4 -> {
                val updateHistoryCallback = first as HistoryStorage.UpdateHistoryCallback
                val message = third as MessageImpl
                val executor = SQLiteHistoryStorage.l
                updateHistoryCallback.d(message)
            }

            5 -> AFb1vSDK.b(first as AFb1vSDK, second as Context, third as Intent)
            6 -> AFd1fSDK.c(first as AFd1fSDK, second as Throwable, third as String)
            7 -> AFi1kSDK.b(first as AFi1kSDK, second as AFi1pSDK, third as Runnable)
            // The callable, executor and result source are passed to Utils.e in that order.
            8 -> Utils.e(
                first as Callable<*>,
                second as Executor,
                third as TaskResultSource,
            )
            9 -> EnhancedIntentService.a(first as EnhancedIntentService, second as Intent, third as TaskResultSource)
            else -> ConfigGetParameterHandler.a(first as ParameterListener, second as String, third as ConfigContainer)
        }
    }
}
