package app.form

import wrapper.TypedHolder
import input.TextFieldValue

/**
 * A chain of edits where current is the newest and each primary points to the next older one.
 */
class EditHistory {
    val maxLength = 100_000
    var current: TypedHolder? = null
    var pending: TypedHolder? = null
    var totalLength = 0

    var timestamp: Long? = null

    var dirty: Boolean = false

    fun push(edit: TextFieldValue) {
        dirty = false
        // An identical value is ignored, but dirty is still cleared.
        if (edit == current?.secondary) return

        val currentText = edit.annotatedString.text
        val newText = (current?.secondary as TextFieldValue?)?.annotatedString?.text
        if (currentText == newText) {
            // same text: only the stored value is replaced
            current?.secondary = edit
            return
        }

        // A new entry links to the previous one and drops any pending entry.
        current = TypedHolder(2, current, edit)
        pending = null
        totalLength += edit.annotatedString.text.length
        // totalLength is reduced by the length of each trimmed entry. For example, 60000 plus 50000 gives 110000,
        // so the oldest entry is unlinked and its length subtracted.
        if (totalLength > maxLength) {
            // remove oldest edit
            var oldest = current
            if (oldest?.primary != null) {
                while ((oldest?.primary as TypedHolder?)?.primary != null) {
                    oldest = oldest?.primary as TypedHolder?
                }
                if (oldest == null) return
                totalLength -= ((oldest.primary as TypedHolder?)?.secondary as TextFieldValue?)?.annotatedString?.text?.length ?: 0
                oldest.primary = null
            }
        }
    }
}
