/*
 * Stores every argument of one PageLayout call and replays that call when invoked with a composer,
 * so the same layout can be run again later. Only the composer comes from invoke itself.
 */
package ui.lazylist

import N.n_2
import N.t_2
import Z.c_2
import Z.d_2
import Z.r_2
import a8.m_2
import app.compose.c0_2
import ui.pager.PageLayout
import v.b0_2

class LazyListItemsLambda(
    private val count: Int,
    private val modifier: r_2?,
    private val state: PageState?,
    private val reverseLayout: Boolean,
    private val spacing: Float,
    private val vertical: Boolean,
    private val behavior: c0_2?,
    private val key: Function1<Int, Unit>?,
    private val padding: b0_2?,
    private val enabled: Boolean,
    private val alignment: d_2,
    private val crossAlignment: c_2,
    private val content: m_2?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : Function2<n_2, Int, Unit> {
    override fun invoke(composer: n_2, flags: Int) {
        // The lowest bit of changed is set before it goes through t_2.K, changed1 goes through
        // t_2.K as is, and defaults is passed on untouched.
        PageLayout(count, modifier, state, reverseLayout, spacing, vertical, behavior, key, padding, enabled,
            alignment, crossAlignment, content, composer, t_2.K(changed or 1), t_2.K(changed1), defaults)
    }
}
