// Stands in for com.akexorcist:localization (no registry here serves it): an Application whose
// base context carries the locale kept by LocalizationActivityDelegate, or getDefaultLanguage's.
package com.akexorcist.localizationactivity.ui

import android.app.Application
import android.content.Context
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import java.util.Locale

abstract class LocalizationApplication : Application() {
    abstract fun getDefaultLanguage(context: Context): Locale

    override fun attachBaseContext(base: Context) {
        val locale = LocalizationActivityDelegate.getLanguage(base, getDefaultLanguage(base))
        super.attachBaseContext(LocalizationActivityDelegate.localized(base, locale))
    }
}
