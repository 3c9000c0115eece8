package app.text

/** One snack bar text from its parts: title, action and call to action, in that order. */
fun buildText(vararg parts: String): String = parts.joinToString(" ")
