// Stands in for com.akexorcist:localization (no registry here serves it): the listener an activity
// registers on its LocalizationActivityDelegate.
package com.akexorcist.localizationactivity.core

interface OnLocaleChangedListener {
    fun onBeforeLocaleChanged()

    fun onAfterLocaleChanged()
}
