/*
 * Returns a pixel length. Delta 0 converts NodeDimensions.spacing with a CacheDrawNode's density,
 * and any other delta converts ChainDimensions.threshold with a ModifierChain's density.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class SizeMeasureLambda(val adjust: Any, val delta: Int) : Lambda<Float>(0), Function0<Float> {
    fun measure(): Float {
        val type = delta
        return when (type) {
            0 -> CacheDrawNode.densityOf(adjust as CacheDrawNode).toPx(NodeDimensions.spacing)
            else -> ModifierChain.densityOf(adjust as ModifierChain).toPx(ChainDimensions.threshold)
        }
    }

    override fun invoke(): Float {
        return measure()
    }
}
