/*
 * Maps values by kind: offsets to vectors, vectors back to packed offsets, and text field values
 * to Unit.
 */
package app.paging

class ValueMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Unspecified offsets yield the shared unspecified vector, not coordinates.
        0 -> { val p = (p1 as Offset).packedValue; if (ComposerUtils.isSpecified(p)) Vector2D(Offset.getX(p), Offset.getY(p)) else CurrencyListContinuation.unspecifiedVector }
        1 -> { val pr = p1 as Vector2D; Offset(ComposerUtils.pack(pr.x, pr.y)) }
        else -> { p1 as TextFieldValue; Unit }
    }

    companion object {
        val OFFSET_OR_NULL = ValueMapper(0)
        val PAIR_TO_OFFSET = ValueMapper(1)
        val IGNORE_VALUE = ValueMapper(2)
    }
}
