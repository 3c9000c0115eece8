/*
 * Builds a new ModifierChain from the captured container, context, create flag and configure
 * callback, then sets its density before returning it.
 */
package app.ui.compose

import app.display.Density
import app.events.TransitionSpec
import kotlin.jvm.internal.Lambda

class StateHolderFactory(val container: ChainValue, val adjuster: Density, val context: TransitionSpec, val configure: Function1<ChainValue, Boolean>, val create: Boolean) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val chain = ModifierChain(container, context, create, configure)
        chain.density = adjuster
        return chain
    }
}
