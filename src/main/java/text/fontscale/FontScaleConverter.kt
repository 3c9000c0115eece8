/*
 * Converts font sizes between sp and dp by interpolating over two paired lookup arrays, and
 * compares converters by the contents of those arrays.
 */
package text.fontscale

import app.display.ArrayInterpolator

class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray
): ScaleConverter {
    init {
        // The arrays pair index by index, so unequal or empty ones throw IllegalArgumentException
        // at construction.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun toDp(sp: Float): Float {
        return ArrayInterpolator.interpolate(sp, toDpValues, fromSpValues)
    }

    override fun toSp(dp: Float): Float {
        // Passes the same arrays as toDp in swapped order, giving the reverse lookup.
        return ArrayInterpolator.interpolate(dp, fromSpValues, toDpValues)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other == null || other !is FontScaleConverter -> false
            else -> fromSpValues.contentEquals(other.fromSpValues) &&
                    toDpValues.contentEquals(other.toDpValues)
        }
    }

    override fun hashCode(): Int {
        // Content-based hashes match the contentEquals checks in equals, whereas plain array
        // hashes would be identity-based.
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter" +
                "{fromSpValues=${fromSpValues.contentToString()}" +
                ", toDpValues=${toDpValues.contentToString()}" +
                "}"
    }
}
