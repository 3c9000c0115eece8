package app.ui.permissions

import app.ui.list.painterResource
import coroutines.invalidApplier
import layout.PaddingValues
import layout.rememberBoxMeasurePolicy
import node.ComposeUiNodes
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.SkippableUpdater
import runtime.updateNode
import shared.endBoxGroups
import shared.startContentGroup
import shared.updateCompositeKeyHash
import ui.Alignments
import modifier.ModifierCompanion

object PaddedBoxContent : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // When the caller's low bits leave the padding state unknown (0), the composer is asked.
        // It returns 4 for changed and 2 for the same.
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
        }
        // Skips only when the padding is known to be unchanged and the composer is skipping.
        if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Box filling the padded area, with the image aligned inside it.
        val modifier = ModifierCompanion.INSTANCE
        val boxModifier = androidx.compose.foundation.layout.a_2.o(modifier, paddingValues)
            .then(androidx.compose.foundation.layout.d_2.c)
        val alignment = Alignments.center
        val impl = composer as ComposerImpl
        // Every group started from here on must be closed by `endBoxGroups` in reverse order.
        // Returning early after this line would unbalance the composition.
        impl.startReplaceableGroup(733328855)
        val measurePolicy = rememberBoxMeasurePolicy(alignment, false, impl)
        impl.startReplaceableGroup(-1323940314)
        val compositeKeyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        val constructor = ComposeUiNodes.constructor
        val materializer = androidx.compose.ui.layout.a_2.k(boxModifier)
        if (impl.applier !is Applier<*>) {
            invalidApplier()
        }
        impl.startReusableNode()
        // A node is created while inserting and reused otherwise.
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        updateNode(impl, measurePolicy, ComposeUiNodes.setMeasurePolicy)
        updateNode(impl, localMap, ComposeUiNodes.setCompositionLocalMap)
        val setCompositeKeyHash = ComposeUiNodes.setCompositeKeyHash
        // The key hash is written on first insertion, or only when it differs from the remembered
        // value.
        if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
            updateCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        startContentGroup(0, materializer, SkippableUpdater(impl), impl, 2058660585)
        val imageModifier = androidx.compose.foundation.layout.d_2.m(modifier, 132)
        androidx.compose.foundation.a_2.c(
            painterResource(2131231308, impl),
            "",
            imageModifier,
            null,
            null,
            0.0f,
            null,
            impl,
            440,
            120,
        )
        // This closes the groups and node opened above, so it must stay the last step.
        endBoxGroups(impl, false, true, false, false)
    }
}
