/*
 * Application entry that starts Koin and Firebase, listens for the FCM token, starts AppsFlyer
 * through a lazily resolved tracker, hands itself to ComposableUtils and launches SDK
 * configuration on appScope. appScope runs on the main thread, its running children are cancelled
 * on low memory, and WebView debugging turns on only in debuggable builds.
 */
package com.pelrenor

import attribution.AppsFlyerTracker
import app.init.ComponentResolver
import app.init.KoinSetupLambda
import app.init.SdkConfigInitializer
import app.init.SuccessCallbackAdapter
import app.notification.NotificationHelper
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.webkit.WebView
import com.akexorcist.localizationactivity.ui.LocalizationApplication
import com.appsflyer.AppsFlyerLib
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import loader.ComposableUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.core.context.startKoin
import java.util.Locale

class AppPelreNor : LocalizationApplication() {

    /**
     * SYNCHRONIZED means the resolver runs at most once, even if several threads read the value
     * first.
     */
    val repositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ComponentResolver(this, 0))

    private val appsFlyerTracker = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ComponentResolver(this, 1)() as AppsFlyerTracker
    }

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings or the scope itself.
     */
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate() {
        super.onCreate()

        startKoin(KoinSetupLambda(this, 0))

        // FirebaseInitProvider initialises Firebase before onCreate on a device; a host that installs
        // no content providers (Robolectric) gets it here. Where the provider ran, this returns its app.
        FirebaseApp.initializeApp(this)
        FirebaseMessaging.getInstance().token.addOnSuccessListener(SuccessCallbackAdapter(0, KoinSetupLambda(this, 1)))

        // Reading value here runs the resolver; the cast throws if it returns anything else.
        val tracker: AppsFlyerTracker = appsFlyerTracker.value
        val instance = AppsFlyerLib.getInstance()
        val context = tracker.appContext
        instance.init("YOUR_APPSFLYER_DEV_KEY", tracker, context)
        AppsFlyerLib.getInstance().start(context)

        ComposableUtils.application = this
        ComposableUtils.notificationHelper = NotificationHelper

        // Dispatchers.Main posts the block, so it starts only after onCreate returns.
        appScope.launch(block = SdkConfigInitializer(this))

        // Infix and binds tighter than !=, so this tests the masked debuggable bit.
        if (0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Only the running children are cancelled, so appScope can still launch work later.
        appScope.coroutineContext.cancelChildren()
    }

    /**
     * Resources.getSystem reads the device configuration, not the app's, so this returns the first
     * device locale.
     */
    override fun getDefaultLanguage(context: Context): Locale {
        return Resources.getSystem().configuration.locales[0]
    }
}
