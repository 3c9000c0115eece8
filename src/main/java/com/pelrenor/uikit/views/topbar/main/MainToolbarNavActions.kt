/*
 * Lists three toolbar navigation targets. Reordering the entries changes their ordinal values.
 */
package com.pelrenor.uikit.views.topbar.main

enum class MainToolbarNavActions {
    CASH_BOX,
    FORGOT_PASSWORD,
    REGISTRATION
}
