/*
 * Passes each reported fake override to R8.m_2.r before adding it to the caller's list. When the
 * current member is a t8.x_2, d2 calls B0 on it with the super member.
 */
package app.reflect.descriptors

import t8.x_2

class FakeOverrideCollector(
    fakeOverrides: ArrayList<q8.d_2>
) : T3.a_2() {
    val fakeOverrides: MutableList<q8.d_2> = fakeOverrides

    override fun d2(
        fromSuper: q8.d_2, fromCurrent: q8.d_2
    ) {
        if (fromCurrent is x_2) {
            fromCurrent.B0(q8.t_2.a, fromSuper);
        }
    }

    override fun e1(fakeOverride: q8.d_2) {
        R8.m_2.r(fakeOverride, null);
        fakeOverrides.add(fakeOverride)
    }
}
