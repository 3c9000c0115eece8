/*
 * Carries the drawable resource id for the main toolbar logo, defaulting to -1 when none is
 * passed.
 */
package com.pelrenor.uikit.views.topbar.main

data class MainToolbarResData(
    val logoResDrawable: Int = -1,
)
