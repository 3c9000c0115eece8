/*
 * A text token with a kind code. match tests an exact slice of input against text, and toString
 * prints the text bare or bracketed depending on kind.
 */
package app.dispatch2

import android.text.TextUtils
import com.google.gson.internal.n_2
import com.google.gson.o_2
import strings.HashUtils

class ElementToken : ActionWrapper, n_2 {
    val kind: Int
    var text: String

    constructor(text: String, kind: Int) {
        this.kind = kind
        this.text = text
    }

    constructor(text: String, kind: Int, unused: Int) {
        this.kind = kind
        this.text = text
    }

    /**
     * Returns this instance unchanged.
     */
    override fun asSelf(): Any {
        return this
    }

    /**
     * Never returns normally: every kind throws an o_2 built from text.
     */
    override fun b(): Any {
        return when (kind) {
            4 -> throw o_2(text)
            else -> throw o_2(text)
        }
    }

    override fun match(
        input: CharSequence,
        offset: Int,
        end: Int,
        lambdaPlacer: LambdaPlacer,
    ): Boolean {
        // The slice runs from offset up to end, and bounds outside input throw. Equal text returns
        // false and rewrites flags, so flags 11 becomes 7; otherwise the result is true and flags
        // is left untouched.
        return if (TextUtils.equals(input.subSequence(offset, end), text)) {
            // Keeps the low two bits and marks the match as excluded.
            lambdaPlacer.flags = (lambdaPlacer.flags and 3) or 4
            false
        } else {
            true
        }
    }

    /**
     * Kind 6 gives the bare text, kind 7 puts text between '<' and '>', and any other kind uses
     * the inherited form.
     */
    override fun toString(): String {
        return when (kind) {
            6 -> text
            7 -> HashUtils.appendWithSuffix(StringBuilder("<"), text, '>')
            else -> super.toString()
        }
    }
}
