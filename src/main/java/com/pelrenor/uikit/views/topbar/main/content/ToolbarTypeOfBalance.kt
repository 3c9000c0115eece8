/*
 * Balance kinds, each carrying a lowercase string value.
 */
package com.pelrenor.uikit.views.topbar.main.content

enum class ToolbarTypeOfBalance(val value: String) {
    SPORT("sport"), CASINO("casino");
}
