package app.home

import com.pelrenor.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class MainActivityCollector(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Suspends until the flow completes or the caller is cancelled. Each balance goes to
        // ForceUpdateCheck.
        activity.viewModel.balance.collectLatest(ForceUpdateCheck(activity, null) as suspend (Boolean) -> Unit)
    }
}
