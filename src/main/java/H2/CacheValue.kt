/*
 * Pairs a cached Bitmap with string extras; toString prints it as Value(...).
 */
package H2

import android.graphics.Bitmap

data class CacheValue(
    val bitmap: Bitmap,
    val extras: Map<String, String>
) {
    override fun toString(): String {
        return "Value(bitmap=$bitmap, extras=$extras)"
    }
}
