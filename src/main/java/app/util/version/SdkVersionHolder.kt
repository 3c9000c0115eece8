/*
 * Reads Build.VERSION.SDK_INT by reflection once, and yields null off Android, on any failure, or
 * when the value is not positive.
 */
package app.util.version

internal object SdkVersionHolder {
    val sdkInt: Int? =
        try {
            val cls = Class.forName("android.os.Build\$VERSION")
            val field = cls.getField("SDK_INT")
            val v = field.get(null)
            if (v is Int) v else null
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
}
