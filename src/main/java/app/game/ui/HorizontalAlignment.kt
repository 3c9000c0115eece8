package app.game.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/**
 * A horizontal position that places the content with the provided [alignment], kept within the
 * given [margin], or centers it when the content does not fit inside the margins.
 */
class HorizontalAlignment(alignment: Z.f_2) : K.H1_2 {
    val alignment: Alignment.Horizontal = alignment
    val margin: Int = 0

    /**
     * windowSize holds the width in its upper 32 bits. With margin 0, e.g. space 1080 and width
     * 400, the result is clamped to 0..680.
     */
    override fun a(anchorBounds: P0.k_2, windowSize: Long, width: Int, layoutDirection: LayoutDirection): Int {
        val space = (windowSize shr 32).toInt()
        // Content at least this wide would leave an empty range for coerceIn, which throws, so it
        // takes the centered branch.
        return if (width >= space - margin * 2) {
            // Centered if there is not any padding space around available to distribute.
            A8.f_2.g(1, if (layoutDirection != LayoutDirection.Ltr) 0f * -1 else 0f, (space - width) / 2f)
        } else {
            alignment
                .align(width, space, layoutDirection)
                .coerceIn(margin, space - margin - width)
        }
    }

    /**
     * Equality and hash use only alignment and margin, the values a() reads.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is HorizontalAlignment) return false

        if (alignment != other.alignment) return false
        if (margin != other.margin) return false

        return true
    }

    override fun hashCode(): Int {
        var result = alignment.hashCode()
        result = 31 * result + margin
        return result
    }

    override fun toString(): String =
        "Horizontal(alignment=$alignment, margin=$margin)"
}
