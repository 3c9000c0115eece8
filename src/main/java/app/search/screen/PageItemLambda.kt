/*
 * Renders the element of items at the index passed in p1, with kind choosing the element type and
 * widget. All four arguments arrive untyped and are cast in invoke. Kinds 0 and 2 combine the
 * flags in p3 with g(scope) and e(i) and may take the V() path. Kind 1 always renders and ignores
 * p3. Each branch casts items[i] to its own expected type, so an element of another type fails
 * only when its index is drawn.
 */
package app.search.screen

import com.pelrenor.data.network.retrofit.dto.response.InfoPage
import com.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem
import app.infopages.InfoPagesViewModel
import model.PagerItem
import pager.PagerController
import widgets.Widgets

/**
 * The type of handler depends on kind: MethodActions for 0, PagerController for 1, and
 * InfoPagesViewModel otherwise. A mismatch throws ClassCastException at render time.
 */
class PageItemLambda(
    val items: List<*>,
    val handler: Any?,
    val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> renderProvider(p0 as x.q_2, (p1 as Number).toInt(), p2 as N.n_2, (p3 as Number).toInt())
            1 -> renderPage(p0 as z.z_2, (p1 as Number).toInt(), p2 as N.n_2, (p3 as Number).toInt())
            else -> renderInfoPage(
                p0 as androidx.compose.foundation.lazy.a_2,
                (p1 as Number).toInt(),
                p2 as N.n_2,
                (p3 as Number).toInt()
            )
        }
    }

    private fun renderProvider(scope: x.q_2, i: Int, n: N.n_2, i1: Int) {
        var dirty = i1
        // Example: with i1 = 0 and both g(scope) and e(i) false, dirty becomes 2 | 16 = 18, and 18
        // and 0x2db = 18, not 146, so the card renders whatever H() returns.
        if ((i1 and 0xe) == 0) {
            dirty = i1 or (if ((n as N.r_2).g(scope)) 4 else 2)
        }
        // Skip when neither the scope nor the index changed
        if (((if ((i1 and 0x70) == 0) dirty or (if ((n as N.r_2).e(i)) 32 else 16) else dirty) and 0x2db) == 146 &&
            (n as N.r_2).H()
        ) {
            (n as N.r_2).V()
        } else {
            // ProviderCard receives only the handler's providerAction, not the whole
            // MethodActions.
            Widgets.ProviderCard(
                items[i] as ProviderSystemsItem,
                (handler as MethodActions).providerAction,
                n,
                8
            )
        }
    }

    private fun renderPage(scope: z.z_2, i: Int, n: N.n_2, i1: Int) {
        // This kind never tests the flags, so it always reaches PagerPage; an index past the list
        // end throws here, before any composer call.
        val item = items[i] as PagerItem
        val composer = n as N.r_2
        composer.a0(-2069269148)
        val controller = handler as PagerController
        val changed = composer.g(controller)
        var remembered = composer.Q()
        if (changed || remembered === N.m_2.d) {
            // J0.c_2 wraps the controller with tag 1 and is rebuilt only when g(controller) is
            // true or the slot holds N.m_2.d; the result is then cast to a four-argument function.
            remembered = J0.c_2(controller, 1)
            composer.m0(remembered)
        }
        val pageContent = remembered as Function4<*, *, *, *, *>
        composer.u(false)
        Widgets.PagerPage(
            item,
            pageContent,
            composer,
            8
        )
    }

    private fun renderInfoPage(scope: androidx.compose.foundation.lazy.a_2, i: Int, n: N.n_2, i1: Int) {
        var dirty = i1
        if ((i1 and 0xe) == 0) {
            dirty = i1 or (if ((n as N.r_2).g(scope)) 4 else 2)
        }
        if (((if ((i1 and 0x70) == 0) dirty or (if ((n as N.r_2).e(i)) 32 else 16) else dirty) and 0x2db) == 146 &&
            (n as N.r_2).H()
        ) {
            (n as N.r_2).V()
        } else {
            val page = items[i] as InfoPage
            val name = page.name
            // A null name is shown as an empty string. The second argument, r_2 with tag 4,
            // carries this page and the handler cast to InfoPagesViewModel.
            Widgets.InfoPageItem(
                name ?: "",
                r_2(4, page, handler as InfoPagesViewModel),
                n,
                0
            )
        }
    }
}
