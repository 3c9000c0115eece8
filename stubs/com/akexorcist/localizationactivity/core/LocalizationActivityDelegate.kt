// Stands in for com.akexorcist:localization (no registry here serves it): keeps the chosen locale in
// SharedPreferences and applies it to an activity's configuration, resources and contexts.
package com.akexorcist.localizationactivity.core

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import com.akexorcist.localizationactivity.ui.LocalizationApplication
import java.util.Locale

class LocalizationActivityDelegate(private val activity: Activity) {
    private val listeners = ArrayList<OnLocaleChangedListener>()
    private var currentLocale: Locale? = null

    fun addOnLocaleChangedListener(listener: OnLocaleChangedListener) {
        listeners.add(listener)
    }

    fun onCreate() {
        currentLocale = getLanguage(activity)
    }

    /** An activity resumed after the locale was changed elsewhere is recreated in the new one. */
    fun onResume(context: Context) {
        val locale = getLanguage(context)
        if (currentLocale != null && currentLocale != locale) changeLocale(locale)
    }

    fun setLanguage(context: Context, language: String, country: String) {
        val locale = Locale(language, country)
        if (locale == getLanguage(context)) return
        prefs(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply()
        changeLocale(locale)
    }

    fun updateConfigurationLocale(context: Context): Configuration =
        Configuration(context.resources.configuration).apply { setLocales(LocaleList(getLanguage(context))) }

    fun getApplicationContext(applicationContext: Context): Context =
        localized(applicationContext, getLanguage(applicationContext))

    fun getResources(resources: Resources): Resources {
        val locale = getLanguage(activity.baseContext ?: return resources)
        if (resources.configuration.locales[0] != locale) {
            val configuration = Configuration(resources.configuration).apply { setLocales(LocaleList(locale)) }
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    private fun changeLocale(locale: Locale) {
        listeners.forEach { it.onBeforeLocaleChanged() }
        currentLocale = locale
        activity.recreate()
        listeners.forEach { it.onAfterLocaleChanged() }
    }

    companion object {
        private const val PREFS = "localization_activity"
        private const val KEY_LANGUAGE = "language"

        private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

        /** The kept locale, else the application's default language, else the JVM default. */
        fun getLanguage(context: Context, default: Locale? = null): Locale {
            prefs(context).getString(KEY_LANGUAGE, null)?.let { return Locale.forLanguageTag(it) }
            return default ?: (context.applicationContext as? LocalizationApplication)?.getDefaultLanguage(context)
                ?: Locale.getDefault()
        }

        /** The context itself when it already uses the locale, else a context configured for it. */
        fun localized(context: Context, locale: Locale): Context {
            if (context.resources.configuration.locales[0] == locale) return context
            val configuration = Configuration(context.resources.configuration).apply { setLocales(LocaleList(locale)) }
            return context.createConfigurationContext(configuration)
        }
    }
}
