package app.chat

import java.util.regex.Pattern

/** Patterns the chat rows read in a message's text. */
object ChatMessageItemPatterns {
    /** A mention: "@name" at the start or after a space; group 1 begins at the "@". */
    val mentionPattern: Pattern = Pattern.compile("(?:^|\\s)(@\\w+)")
}
