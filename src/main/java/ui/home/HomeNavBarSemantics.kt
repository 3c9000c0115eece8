package ui.home

import ui.semantics.SemanticsScope
import ui.semantics.setTag

object HomeNavBarSemantics : (SemanticsScope) -> Unit {
    override fun invoke(scope: SemanticsScope) {
        // Anything that finds the bar by this tag string must change with it.
        scope.setTag("homeNavBar")
    }
}
