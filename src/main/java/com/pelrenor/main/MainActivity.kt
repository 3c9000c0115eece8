/*
 * Hosts the Compose main screen and keeps a locale delegate wired into context creation, resources
 * and the activity lifecycle. The delegate adjusts the configuration in attachBaseContext and
 * wraps the application context and resources, so every lookup uses the chosen locale. onCreate
 * starts the delegate, launches the collector, sets the content and handles the launch intent;
 * onNewIntent sends later intents down the same path. onResume and a finished locale change both
 * trigger profile work on the view model, and onConfigurationChanged publishes the display
 * orientation to it.
 */
package com.pelrenor.main

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.compose.setContent
import app.base.BaseActivity
import app.bespoke.fetchProfileJob
import app.home.ScreenOrientation
import app.home.ClearIntentDelay
import app.home.MainActivityCollector
import app.home.MainScreenViewModel
import app.home.ProfileLoader
import app.logging.LogHolder
import app.navigation.IntentActionCoroutine
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity
  : BaseActivity(), OnLocaleChangedListener {
  val viewModel: MainScreenViewModel by
    viewModel()

  // Built as a field initializer because attachBaseContext runs before onCreate and already needs
  // it.
  private val localizationDelegate = LocalizationActivityDelegate(this)

  /** The locale delegate, for the settings screen's language switch. */
  val localeController: LocalizationActivityDelegate get() = localizationDelegate

  override fun attachBaseContext(
    newBase: Context
  ) {
    // The override is applied before super.attachBaseContext because ContextThemeWrapper rejects
    // an override once its resources exist.
    val configuration =
      localizationDelegate.updateConfigurationLocale(
        newBase
      )
    // Text size does not follow the system font scale
    configuration.fontScale = 1f
    applyOverrideConfiguration(
      configuration
    )
    super.attachBaseContext(newBase)
  }

  private fun handleIntent(
    intent: Intent?
  ) {
    // The intent coroutine runs in the state holder's scope, so the activity's lifecycle does not
    // cancel it. The ClearIntentDelay block runs in lifecycleScope, and the two are not ordered
    // against each other.
    viewModel.getStateHolder().scope.launch(
      block = IntentActionCoroutine(
        viewModel.getStateHolder(),
        intent
      )
    )
    lifecycleScope.launch(
      block = ClearIntentDelay(this)
    )
  }

  // Both overrides wrap the system objects so lookups through them carry the delegate's locale.
  override fun getApplicationContext():
    Context = localizationDelegate.getApplicationContext(
    super.getApplicationContext()
  )

  override fun getResources():
    Resources = localizationDelegate.getResources(
    super.getResources()
  )

  override fun onAfterLocaleChanged() {
    LogHolder.log()
    // onBeforeLocaleChanged only logs; this callback also starts fetchProfileJob once the new
    // locale is in place.
    viewModel.fetchProfileJob()
  }

  override fun onBeforeLocaleChanged() {
    LogHolder.log()
  }

  override fun onConfigurationChanged(
    newConfig: Configuration
  ) {
    super.onConfigurationChanged(
      newConfig
    )
    // Uses the whole display's metrics, not this window's. For example, 2400×1080 gives 1320 > 0,
    // which is LANDSCAPE; a square display gives PORTRAIT.
    val orientation =
      if (
        Resources.getSystem().displayMetrics.widthPixels
          - Resources.getSystem().displayMetrics.heightPixels > 0
      ) {
        ScreenOrientation.LANDSCAPE
      } else {
        ScreenOrientation.PORTRAIT
      }
    viewModel.orientation
      .value = orientation
  }

  override fun onCreate(
    savedInstanceState: Bundle?
  ) {
    // The listener is added before localizationDelegate.onCreate() so the callbacks exist when the
    // delegate starts.
    localizationDelegate.addOnLocaleChangedListener(
      this
    )
    localizationDelegate.onCreate()
    super.onCreate(savedInstanceState)
    lifecycleScope.launch(
      block = MainActivityCollector(this)
    )
    setContent {
      // The composable can set requestedOrientation through this callback.
      MainScreen(viewModel) { requestedOrientation = it }
    }
    handleIntent(intent)
  }

  override fun onNewIntent(
    intent: Intent
  ) {
    super.onNewIntent(intent)
    handleIntent(intent)
  }

  override fun onResume() {
    super.onResume()
    localizationDelegate.onResume(
      this
    )
    // Runs on every resume in viewModelScope, so each resume starts a new ProfileLoader that can
    // outlive the activity.
    viewModel.viewModelScope.launch(
      block = ProfileLoader(viewModel)
    )
  }

  companion object {
    /** The bottom navigation's first item, home, which the app opens on. */
    const val DEFAULT_INDEX = 0
  }
}
