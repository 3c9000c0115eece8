/*
 * Supplies default values through zero-argument factories chosen by an integer index: invoke
 * switches on typeHash and produces the matching value on each call. The companion holds one
 * shared instance for each index from 0 to 14, so callers can pass those instead of creating new
 * factories.
 */
package app.game.ui

// Factory lambdas producing default values, selected by index
class DefaultValueFactory(val typeHash: Int) : () -> Any? {
    /**
     * Indexes 1 and 9 both give true, and 5 through 8 give 0f; index 14, like any number outside
     * 0–13, falls through to the else branch.
     */
    override fun invoke(): Any? = when (typeHash) {
        0 -> K.M_2(
            M.a_2.t, M.a_2.j, M.a_2.u, M.a_2.k, M.a_2.e, M.a_2.w, M.a_2.l, M.a_2.x, M.a_2.m, M.a_2.H,
            M.a_2.p, M.a_2.I, M.a_2.q, M.a_2.a, M.a_2.g, M.a_2.y, M.a_2.n, M.a_2.G, M.a_2.o, M.a_2.t,
            M.a_2.f, M.a_2.d, M.a_2.b, M.a_2.h, M.a_2.c, M.a_2.i, M.a_2.r, M.a_2.s, M.a_2.v, M.a_2.z,
            M.a_2.F, M.a_2.A, M.a_2.B, M.a_2.C, M.a_2.D, M.a_2.E
        )
        1 -> true
        2 -> f0.r_2(f0.r_2.b)
        3 -> T3.a_2.J4("", N.q1_2.a)
        4 -> T3.a_2.J4(false, N.q1_2.a)
        5, 6, 7, 8 -> 0f
        9 -> true
        10 -> null
        11 -> K.g2_2()
        12 -> P0.e_2(0)
        13 -> M.r_2.a
        else -> K.M2_2()
    }

    companion object {
        @JvmField val COLOR_SCHEME = DefaultValueFactory(0)
        @JvmField val TRUE_VALUE = DefaultValueFactory(1)
        @JvmField val COLOR = DefaultValueFactory(2)
        @JvmField val TEXT_STATE = DefaultValueFactory(3)
        @JvmField val FLAG_STATE = DefaultValueFactory(4)
        @JvmField val ZERO_FLOAT = DefaultValueFactory(5)
        @JvmField val ZERO_FLOAT_2 = DefaultValueFactory(6)
        @JvmField val ZERO_FLOAT_3 = DefaultValueFactory(7)
        @JvmField val ZERO_FLOAT_4 = DefaultValueFactory(8)
        @JvmField val TRUE_VALUE_2 = DefaultValueFactory(9)
        @JvmField val NULL_VALUE = DefaultValueFactory(10)
        @JvmField val NEW_OBJECT = DefaultValueFactory(11)
        @JvmField val ZERO_UNIT = DefaultValueFactory(12)
        @JvmField val TOKEN_VALUE = DefaultValueFactory(13)
        @JvmField val FALLBACK = DefaultValueFactory(14)
    }
}
