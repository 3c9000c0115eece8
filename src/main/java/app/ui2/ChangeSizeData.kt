/*
 * Holds the settings of a size-change animation: the animation spec, alignment, size function and
 * clip flag. It is an immutable value whose equals, hashCode and toString each cover all four
 * fields, so equal instances always hash alike.
 */
package app.ui2

import support.StringBuilders
import transition.AnimationSpec
import modifier.Alignment

class ChangeSizeData(
    @JvmField val animationSpec: AnimationSpec,
    @JvmField val alignment: Alignment,
    @JvmField val size: Function1<*, *>,
    @JvmField val clip: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChangeSizeData) {
            return false
        }
        if (alignment != other.alignment) {
            return false
        }
        if (size != other.size) {
            return false
        }
        if (animationSpec != other.animationSpec) {
            return false
        }
        return clip == other.clip
    }

    /**
     * Folds the fields with the usual 31 multiplier in the order alignment, size, animationSpec,
     * clip. With hashes 1, 2 and 3 and clip true (1231), the result is ((1*31+2)*31+3)*31+1231 =
     * 33037.
     */
    override fun hashCode(): Int {
        val alignmentHash = alignment.hashCode() * 31
        val sizeHash = (size.hashCode() + alignmentHash) * 31
        val specHash = (animationSpec.hashCode() + sizeHash) * 31
        return clip.hashCode() + specHash
    }

    override fun toString(): String {
        return StringBuilders.appendLast(
            StringBuilder("ChangeSize(alignment=").append(alignment).append(", size=").append(size)
                .append(", animationSpec=").append(animationSpec).append(", clip="),
            clip,
            ')',
        )
    }
}
