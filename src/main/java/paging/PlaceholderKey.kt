/*
 * Parcelable key for a paging placeholder at a given index.
 */
package paging

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaceholderKey(val index: Int) : Parcelable {
    /**
     * Overrides the generated data class string so it shows the PagingPlaceholderKey name.
     */
    override fun toString(): String = "PagingPlaceholderKey(index=$index)"
}
