package app.paging

import android.app.Activity
import androidx.navigation.NavHostController
import app.logging.LogHolder
import app.navigation2.NavigateBack
import app.navigation2.NavigateOptionsLambda
import app.navigation2.NavigateTo
import app.navigation2.NavigationDestination
import java.util.Objects
import kotlinx.coroutines.flow.FlowCollector

/** Flow collectors sharing one class; [kind] selects the one in use. Kind 5 carries out navigation requests. */
class ResultCollector(
    val kind: Int,
    val target: Any?,
    val scope: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            5 -> {
                val pair = value as NavigationDestination
                val holder = target as Activity?
                if (holder != null && holder.isFinishing) return
                when (pair) {
                    is NavigateBack -> {
                        Objects.toString(pair.paramsAsResult)
                        LogHolder.debug()
                        val nav = scope as NavHostController
                        val route = pair.route
                        // Without a route this is a plain single pop. A route not found on the back
                        // stack pops nothing.
                        val popped = if (route != null) {
                            nav.popBackStack(route, pair.inclusive)
                        } else {
                            nav.popBackStack()
                        }
                        // Each argument is written into the saved state of the entry shown after the
                        // pop; when nothing was popped the arguments are dropped.
                        if (popped) {
                            for (entry in pair.paramsAsResult.entries) {
                                nav.currentBackStackEntry?.savedStateHandle?.set(entry.key, entry.value)
                            }
                        }
                    }
                    is NavigateTo -> {
                        Objects.toString(pair)
                        LogHolder.debug()
                        (scope as NavHostController).navigate(pair.route, NavigateOptionsLambda(pair, 1))
                    }
                    else -> { }
                }
            }
        }
    }
}
