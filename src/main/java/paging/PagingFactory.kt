/*
 * Creates an EditMode pager from a k_2 source inside Compose and starts its background effects.
 */
package paging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.integration.N_2
import app.integration.O_2
import app.integration.Q_2
import t9.k_2
import kotlin.coroutines.EmptyCoroutineContext

// Both trailing states share the same instance.
val defaultConfig: Q_2 = O_2(false).let { notLoading -> Q_2(N_2.b, notLoading, notLoading) }

/**
 * remember is keyed on the receiver, so a new source gives a new pager. Both LaunchedEffects are
 * keyed on that pager, so they restart with it and are cancelled when they leave composition.
 * Because the context is empty, PageCollectorLauncher takes its direct collection path.
 */
@Composable
fun k_2.rememberPager(): EditMode {
    val context = EmptyCoroutineContext
    val pager = remember(this) { EditMode(this) }
    LaunchedEffect(pager) { PageEffect(context, pager).start() }
    LaunchedEffect(pager) { with(PageCollectorLauncher(context, pager)) { start() } }
    return pager
}
