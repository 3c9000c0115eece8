/*
 * Declares a semantics key and a matching delegated property, so a DesignInfoProvider can be set
 * on and read from a node's semantics.
 */
package constraintlayout

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal val designInfoProviderKey: SemanticsPropertyKey<DesignInfoProvider> = SemanticsPropertyKey("DesignInfoProvider")

/**
 * The semantics to support constraint layout tool.
 */
public var SemanticsPropertyReceiver.designInfoProvider: DesignInfoProvider by designInfoProviderKey
