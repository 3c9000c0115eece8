/*
 * Builds keyboard settings from a bit mask and compares them by value. Bit 2 turns autoCorrect on,
 * bit 4 replaces keyboardType with 1 and bit 8 replaces imeAction with 1, while capitalization is
 * always 0. Equality, hashing and toString each cover these four fields through the helper
 * functions they call.
 */
package app.form

class KeyboardOptions(keyboardType: Int, imeAction: Int, mask: Int) {
    val capitalization: Int = 0
    val autoCorrect: Boolean = (mask and 2) != 0
    val keyboardType: Int = if ((mask and 4) != 0) 1 else keyboardType
    val imeAction: Int = if ((mask and 8) != 0) 1 else imeAction

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyboardOptions) return false
        if (!V3.g_2.F1(capitalization, other.capitalization)) return false
        if (autoCorrect != other.autoCorrect) return false
        if (!a7.j_2.e3(keyboardType, other.keyboardType)) return false
        if (!H0.n_2.a(imeAction, other.imeAction)) return false
        return true
    }

    override fun hashCode(): Int {
        val hash = capitalization.hashCode() * 31
        val withAutoCorrect = p.e0_2.b(autoCorrect, hash, 31)
        val withKeyboardType = A8.f_2.h(keyboardType, withAutoCorrect, 31)
        return A8.f_2.h(imeAction, withKeyboardType, 31)
    }

    /**
     * platformImeOptions is always written as null.
     */
    override fun toString(): String {
        return "KeyboardOptions(capitalization=" + V3.g_2.z3(capitalization) + ", autoCorrect=" + autoCorrect + ", keyboardType=" +
            a7.j_2.l6(keyboardType) + ", imeAction=" + H0.n_2.b(imeAction) + ", platformImeOptions=null)"
    }

    companion object {
        /**
         * Mask 31 has bits 2, 4 and 8 set, so Default gets autoCorrect true and keyboardType and
         * imeAction 1, even though 0s are passed.
         */
        @JvmField
        val Default: KeyboardOptions = KeyboardOptions(0, 0, 31)
    }
}
