/*
 * Key selector for freespin items: variant 0 returns the Freespin's uniqueId, and any other
 * variant returns null. For variant 0 the argument must be a Freespin.
 */
package app.bonus

import com.pelrenor.data.network.retrofit.dto.response.Freespin

class FreespinIdSelector(private val variant: Int) : (Any?) -> Any? {
    override fun invoke(freespin: Any?): Any? {
        return when (variant) {
            0 -> (freespin as Freespin).uniqueId
            else -> null
        }
    }

    companion object {
        val uniqueIdSelector = FreespinIdSelector(0)
        val nullSelector = FreespinIdSelector(1)
    }
}
