/*
 * Builds cache keys from a Uri: android.resource URIs get the night-mode bits appended so day and
 * night variants differ, and other URIs use their plain string.
 */
package filekeys

import android.content.res.Configuration
import android.net.Uri
import ui.image.FetchContext

class UriKeyGenerator : KeyGenerator {
    override fun cacheKey(data: Any, fetchContext: FetchContext): String {
        val result = data as Uri
        if (result.scheme != "android.resource") return result.toString()

        val uiModeConfiguration = fetchContext.context.resources.configuration
        return "$result-${
            uiModeConfiguration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)
        }"
    }
}
