/*
 * Replays a call to one of three composables (screen content, material layout or tooltip content)
 * from a single restartable lambda. Each secondary constructor fixes the mode and packs its
 * arguments into shared generic slots. The matching invoke branch then casts the slots back and
 * forwards them in the constructor's parameter order. Invoke supplies the composer, but its
 * changed value is ignored in favour of the captured flags.
 */
package app.ui2

import app.material.LayoutColors
import app.material.MaterialLayout
import app.runtime.Composer
import app.runtime.ComposerUtils
import app.screens.ScreenLambdaHolder
import app.spacing.InsetSpec
import app.tooltips.AnimatedVisibilityHolder
import app.ui.ContentAlignment
import modifier.Modifier
import com.pelrenor.data.network.retrofit.dto.response.PinCoinsExchangeParams
import com.pelrenor.data.network.retrofit.dto.response.Profile
import com.pelrenor.data.network.retrofit.dto.response.TooltipData
import com.pelrenor.data.network.retrofit.dto.response.VariablesResponse

/**
 * Composable content lambda shared by three call sites. [mode] selects the target, and the
 * captured arguments are passed on in the order they were given, followed by the composer
 * and the updated changed flags.
 */
internal class ContentLambda private constructor(
    private val mode: Int,
    private val modifier: Modifier,
    private val first: Any?,
    private val callback: Function<*>,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val extra: Any?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Tooltip variant, mode 2: data goes to first and action to callback. Profile, params and
     * response fill second through fourth, and onDone goes to extra.
     */
    constructor(
        modifier: Modifier,
        data: TooltipData,
        profile: Profile,
        params: PinCoinsExchangeParams,
        response: VariablesResponse,
        action: Function1<*, *>,
        onDone: Function0<*>,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(2, modifier, data, action, profile, params, response, onDone, changedFlags, defaultFlags)

    /**
     * Layout variant, mode 1: title is first and content is callback. Actions, insets and colors
     * fill second through fourth, and extra stays null.
     */
    constructor(
        title: Function2<*, *, *>,
        modifier: Modifier,
        content: Function2<*, *, *>,
        actions: Function3<*, *, *, *>,
        insets: InsetSpec,
        colors: LayoutColors,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(1, modifier, title, content, actions, insets, colors, null, changedFlags, defaultFlags)

    /**
     * Screen variant, mode 0: onValueChange takes callback while onSelect takes second, so the
     * slot order differs from the parameter order.
     */
    constructor(
        value: Any?,
        modifier: Modifier,
        onValueChange: Function1<*, *>,
        alignment: ContentAlignment,
        label: String,
        onSelect: Function1<*, *>,
        content: Function4<*, *, *, *, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(0, modifier, value, onValueChange, onSelect, alignment, label, content, changedFlags, defaultFlags)

    /**
     * Any mode other than 0 or 1 is treated as the tooltip variant.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (mode) {
            0 -> {
                invokeScreenContent(p1)
            }

            1 -> {
                invokeLayoutContent(p1)
            }

            else -> {
                invokeTooltipContent(p1)
            }
        }
    }

    /**
     * Restores the constructor's order: value, modifier, onValueChange, alignment, label,
     * onSelect, content. onSelect is read back from the second slot.
     */
    private fun invokeScreenContent(composer: Composer) {
        val screenLambda = callback as Function1<*, *>
        val composerFlags = third as ContentAlignment
        val data = fourth as String
        val header = second as Function1<*, *>
        val content = extra as Function4<*, *, *, *, *>
        // The lowest bit is set on the captured changed flags before updateChangedFlags is
        // applied. The default flags pass through untouched, as in the other branches.
        val changedFlags1 = ComposerUtils.updateChangedFlags(changedFlags or 1)
        val changedFlags2 = defaultFlags
        ScreenLambdaHolder.content(
            first,
            modifier,
            screenLambda,
            composerFlags,
            data,
            header,
            content,
            composer,
            changedFlags1,
            changedFlags2,
        )
    }

    /**
     * Forwards title, modifier, content, actions, insets and colors; the extra slot is not read
     * here.
     */
    private fun invokeLayoutContent(composer: Composer) {
        val content = first as Function2<*, *, *>
        val composerFlags = callback as Function2<*, *, *>
        val header = second as Function3<*, *, *, *>
        val data = third as InsetSpec
        val composerScope = fourth as LayoutColors
        val changedFlags1 = ComposerUtils.updateChangedFlags(changedFlags or 1)
        MaterialLayout.contentViewVariant(
            content,
            modifier,
            composerFlags,
            header,
            data,
            composerScope,
            composer,
            changedFlags1,
            defaultFlags,
        )
    }

    /**
     * Every slot is cast to its tooltip type and passed on with the modifier first, matching the
     * constructor's parameter order.
     */
    private fun invokeTooltipContent(composer: Composer) {
        val data = first as TooltipData
        val profile = second as Profile
        val params = third as PinCoinsExchangeParams
        val response = fourth as VariablesResponse
        val action = callback as Function1<*, *>
        val onDone = extra as Function0<*>
        val changedFlags1 = ComposerUtils.updateChangedFlags(changedFlags or 1)
        val changedFlags2 = defaultFlags
        AnimatedVisibilityHolder.content(
            modifier,
            data,
            profile,
            params,
            response,
            action,
            onDone,
            composer,
            changedFlags1,
            changedFlags2,
        )
    }
}
