package app.common

/**
 * Analytics parameter values are sent in the snake_case of the fixed ones ("button_login"):
 * trimmed, lower-cased, each run of blanks one underscore.
 */
fun String.normalizeValue(): String = trim().lowercase().replace(Regex("\\s+"), "_")

/** The elements of the verification popup that logIdentification reports. */
enum class IdentificationElement { PASS_BUTTON_CLICK, LATER_BUTTON }
