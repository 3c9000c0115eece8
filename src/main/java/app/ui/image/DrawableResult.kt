/*
 * Holds a Drawable together with its request, source, optional cache key and key, and sampling and
 * placeholder flags. It implements k_2's a() and b() by returning the drawable and the request.
 * Every field is compared by value except source, which must be the very same instance.
 */
package ui.image

import A2.f_2
import H2.c_2
import J2.j_2
import J2.k_2
import android.graphics.drawable.Drawable

class DrawableResult(
    @JvmField val drawable: Drawable,
    @JvmField val request: j_2,
    @JvmField val source: f_2,
    @JvmField val cacheKey: c_2?,
    @JvmField val key: String?,
    @JvmField val isSampled: Boolean,
    @JvmField val isPlaceholder: Boolean
) : k_2() {

    override fun a(): Drawable = drawable

    override fun b(): j_2 = request

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is DrawableResult -> drawable == other.drawable &&
                request == other.request &&
                source === other.source &&
                cacheKey == other.cacheKey &&
                key == other.key &&
                isSampled == other.isSampled &&
                isPlaceholder == other.isPlaceholder
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + source.hashCode()
        // A null cacheKey or key adds 0, and each field is folded in with the multiplier 31, so
        // equal results hash alike.
        result = 31 * result + (cacheKey?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + isPlaceholder.hashCode()
        return result
    }
}
