/*
 * Adapts three unrelated four-argument callbacks to one function object, with kind choosing the
 * behaviour and payload supplying the object each branch casts to. Kind 0 asks the state's
 * provider for a typeface. For a result that is not a LoadedTypefaceResult, it pushes a new entry
 * onto the front of the state's cache chain before returning that entry's typeface. Kind 1
 * forwards four strings to openTopMatch, and any other kind renders the list item at the given
 * index unless the composer can skip it. A payload or argument of the wrong type fails with a
 * ClassCastException at its cast.
 */
package app.font.loader

import android.graphics.Typeface
import app.dispatch.FontProvider
import app.dispatch.FontRequest
import app.dispatch.FontRequestOptions
import app.dispatch.FontStyleValue
import app.dispatch.FontWeightValue
import app.dispatch.LoadedTypefaceResult
import app.font.cache.CachedFontEntry
import app.levels.LevelItem
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import ui.home.HomeScreenActions
import loader.ComposableUtils

class FontLoaderAdapter(
    val payload: Any,
    val kind: Int
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        return when (kind) {
            0 -> {
                val state = payload as FontLoadingState
                when (
                    val cached = (state.provider as FontProvider).load(
                        request = p1 as FontRequest,
                        options = p2 as FontRequestOptions,
                        weightPx = (p3 as FontWeightValue).value,
                        styleCode = (p4 as FontStyleValue).value
                    )
                ) {
                    is LoadedTypefaceResult -> cached.value as Typeface
                    else -> {
                        // Non-final results are tracked so later changes can be detected.
                        val entry = CachedFontEntry(
                            result = cached,
                            next = state.cache
                        )
                        // The new entry links to the previous head through next, so the chain
                        // grows by one for each non-final load and earlier entries stay reachable.
                        state.cache = entry
                        entry.value as Typeface
                    }
                }
            }

            1 -> {
                (payload as HomeScreenActions).openTopMatch.invoke(
                    p1 as String? ?: "",
                    p2 as String? ?: "",
                    p3 as String? ?: "",
                    p4 as String? ?: ""
                )
                Unit
            }

            else -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val mask = (p4 as Number).toInt()
                var effectiveMask = mask
                // Mark the scope and index as changed or unchanged unless the caller already knows.
                if ((mask and 0x0E) == 0) {
                    effectiveMask = effectiveMask or if ((p3 as Composer).changed(itemScope)) 4 else 2
                }
                if ((mask and 0x70) == 0) {
                    effectiveMask = effectiveMask or if ((p3 as Composer).changed(index)) 32 else 16
                }
                // For example, with mask 128 and an unchanged scope and index, effectiveMask
                // becomes 128 or 2 or 16 = 146, so a skipping composer jumps to the group end
                // without rendering the item again.
                if ((effectiveMask and 0x2DB) == 146 && (p3 as Composer).skipping) {
                    p3.skipToGroupEnd()
                } else {
                    ComposableUtils.levelItem(
                        (payload as List<LevelItem>)[index],
                        p3 as Composer,
                        0
                    )
                }
                Unit
            }
        }
    }
}
