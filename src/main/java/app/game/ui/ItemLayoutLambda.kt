/*
 * Places the measured parts of a text-field-style layout inside the given width and height, in one
 * of two ways. With a label, the text, prefix, suffix and placeholder share one y below the label,
 * and the label's own y is interpolated by measurePolicy.b. Without a label, each part's y comes
 * from f6.j_2.P3, using measurePolicy.a and a density-scaled top padding. In both branches,
 * leading and trailing get their y from half of contentHeight minus their own e, and x positions
 * add up from the left.
 */
package app.game.ui

import K.B2_2
import K.E2_2

class ItemLayoutLambda(
    val label: s0.b0_2?,
    val width: Int,
    val height: Int,
    val textField: s0.b0_2,
    val placeholder: s0.b0_2?,
    val leading: s0.b0_2?,
    val trailing: s0.b0_2?,
    val prefix: s0.b0_2?,
    val suffix: s0.b0_2?,
    val container: s0.b0_2,
    val supporting: s0.b0_2?,
    val measurePolicy: E2_2,
    val topPadding: Int,
    val measureScope: ui.compose.internal.O_2,
) : (s0.a0_2) -> Unit {
    override fun invoke(placementScope: s0.a0_2) {
        val textField = this.textField
        val container = this.container
        val measureScope = this.measureScope
        val supporting = this.supporting
        val suffix = this.suffix
        val prefix = this.prefix
        val trailing = this.trailing
        val leading = this.leading
        val placeholder = this.placeholder
        val height = this.height
        val width = this.width
        val measurePolicy = this.measurePolicy
        val label = this.label
        if (label != null) {
            // With a label: the label moves from its start position towards the top padding
            val singleLine = measurePolicy.a
            val labelHeight = label.e
            val topPadding = this.topPadding
            // Text, prefix, suffix and placeholder all use this y, the label's e plus the top
            // padding; for example, label e 16 and topPadding 8 give 24.
            val textY = labelHeight + topPadding
            val density = measureScope.b()
            s0.a0_2.f(placementScope, container, P0.i_2.b)
            // This is the height left above the supporting part, which is then placed at exactly
            // this y; B2_2.d also takes null, since supporting may be absent.
            val contentHeight = height - B2_2.d(supporting)
            if (leading != null) {
                // The y argument is half the free space: contentHeight 56 and leading.e 24 give
                // 16.
                s0.a0_2.g(placementScope, leading, 0, A8.f_2.g(1, 0.0f, (contentHeight - leading.e) / 2.0f))
            }
            if (trailing != null) {
                s0.a0_2.g(
                    placementScope,
                    trailing,
                    width - trailing.d,
                    A8.f_2.g(1, 0.0f, (contentHeight - trailing.e) / 2.0f)
                )
            }
            val labelStartY: Int
            if (singleLine) {
                labelStartY = A8.f_2.g(1, 0.0f, (contentHeight - label.e) / 2.0f)
            } else {
                // When measurePolicy.a is false, the label starts at B2_2.b scaled by density
                // instead of at mid-height.
                labelStartY = c8.c_2.b(B2_2.b * density)
            }
            // With labelStartY 20, topPadding 8 and measurePolicy.b 0.5, the product 6 goes
            // through c8.c_2.b and the result is subtracted from 20.
            val labelY = labelStartY - c8.c_2.b((labelStartY - topPadding) * measurePolicy.b)
            s0.a0_2.g(placementScope, label, B2_2.e(leading), labelY)
            if (prefix != null) {
                s0.a0_2.g(placementScope, prefix, B2_2.e(leading), textY)
            }
            if (suffix != null) {
                s0.a0_2.g(placementScope, suffix, width - B2_2.e(trailing) - suffix.d, textY)
            }
            val leadingWidth = B2_2.e(leading)
            // Text and placeholder start after the leading and prefix widths, both read through
            // B2_2.e, which accepts the null parts.
            val textX = B2_2.e(prefix) + leadingWidth
            s0.a0_2.g(placementScope, textField, textX, textY)
            if (placeholder != null) {
                s0.a0_2.g(placementScope, placeholder, textX, textY)
            }
            if (supporting != null) {
                s0.a0_2.g(placementScope, supporting, 0, contentHeight)
            }
        } else {
            // Without a label: each part gets its own vertical position
            val singleLine = measurePolicy.a
            val density = measureScope.b()
            s0.a0_2.f(placementScope, container, P0.i_2.b)
            val contentHeight = height - B2_2.d(supporting)
            // This density-scaled padding feeds every f6.j_2.P3 call below, together with
            // singleLine and the part being placed.
            val paddingTop = c8.c_2.b(measurePolicy.c.c() * density)
            if (leading != null) {
                s0.a0_2.g(placementScope, leading, 0, A8.f_2.g(1, 0.0f, (contentHeight - leading.e) / 2.0f))
            }
            if (trailing != null) {
                s0.a0_2.g(
                    placementScope,
                    trailing,
                    width - trailing.d,
                    A8.f_2.g(1, 0.0f, (contentHeight - trailing.e) / 2.0f)
                )
            }
            if (prefix != null) {
                s0.a0_2.g(
                    placementScope,
                    prefix,
                    B2_2.e(leading),
                    f6.j_2.P3(singleLine, contentHeight, paddingTop, prefix)
                )
            }
            if (suffix != null) {
                s0.a0_2.g(
                    placementScope,
                    suffix,
                    width - B2_2.e(trailing) - suffix.d,
                    f6.j_2.P3(singleLine, contentHeight, paddingTop, suffix)
                )
            }
            val leadingWidth = B2_2.e(leading)
            val textX = B2_2.e(prefix) + leadingWidth
            s0.a0_2.g(placementScope, textField, textX, f6.j_2.P3(singleLine, contentHeight, paddingTop, textField))
            if (placeholder != null) {
                s0.a0_2.g(
                    placementScope,
                    placeholder,
                    textX,
                    f6.j_2.P3(singleLine, contentHeight, paddingTop, placeholder)
                )
            }
            if (supporting != null) {
                s0.a0_2.g(placementScope, supporting, 0, contentHeight)
            }
        }
    }
}
