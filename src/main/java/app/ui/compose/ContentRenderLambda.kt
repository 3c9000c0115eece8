/*
 * Renders one of four kinds of content, chosen by variant, inside a composable lambda that takes a
 * composer and changed flags. Each branch first returns early through skipToGroupEnd when the
 * masked changed bits equal 2 and the composer is skipping. Variant 0 draws a text button. Variant
 * 1 provides the color and the typography text style to nested content. Variant 2 provides a color
 * and a text style. Any other value shows a bottom tab title as text.
 */
package app.ui.compose

import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerUtils
import theme.ContentProviders
import widgets.Components
import text.TextStyle
import slots.ContentLambda
import navigation.BottomTab
import containers.ContainerContentLambda
import material.TextComposables
import material.TextStyleProvider
import material.Typography
import material.TypographyLocals
import layout.ContentColors
import kotlin.jvm.internal.Lambda

class ContentRenderLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke. Each branch casts primary and secondary to the types it
     * expects, so those values must match the variant.
     */
    val variant: Int
    val color: Long
    val primary: Any?
    val secondary: Any?
    constructor(tab: BottomTab, color: Long, style: TextStyle) : super(2) {
        // The value 3 lands in the else branch, which reads the tab title and applies the style.
        this.variant = 3
        this.primary = tab
        this.color = color
        this.secondary = style
    }
    constructor(color: Long,
                primary: Any?,
                secondary: Any?,
                variant: Int) : super(2) {
        this.variant = variant
        this.color = color
        this.primary = primary
        this.secondary = secondary
    }
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Nothing changed and the composer may skip: jump to the end of the group.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val padding = ButtonStyles.contentPadding
                val colors = ButtonStyles.colors(color, composer, 5)
                // Here primary must be an ActionHost for the click handler, and secondary must be
                // a String for the button label.
                Components.textButton(ActionClickLambda(primary as ActionHost, 1), colors, ComposerUtils.composableLambda(composer, -929149933, TextContentLambda(secondary as String, 0)), composer, 382)
            }
            1 -> {
                // This branch masks with 3 rather than 0xb. With changed 10, the mask gives 2 here
                // and the branch may skip, while 0xb would give 10 and it would not skip.
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val local = TypographyLocals.localTypography
                // The current typography is read from the composition local, and its text style
                // goes to the provider together with the color.
                val style = ((composer as ComposerImpl).consume(local) as Typography).textStyle
                val content = ComposerUtils.composableLambda(composer, 1327513942, ContainerContentLambda(6, primary as ContentColors, secondary as ContentLambda))
                ContentProviders.provideColorAndStyle(color, style, content, composer, 384)
            }
            2 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val style = primary as TextStyle
                val content = secondary as Function2<Composer, Int, Unit>
                TextStyleProvider.provide(color, style, content, composer, 0, 0)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val label = Components.stringResource((primary as BottomTab).titleRes, composer)
                val style = secondary as TextStyle
                TextComposables.text(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                        65530)
            }
        }
    }
}
