/*
 * Compose semantics block that sets a fixed test tag on the home navigation bar for UI tests.
 */
package ui.home

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object HomeNavBarSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.testTag = "homeNavBar"
    }
}
