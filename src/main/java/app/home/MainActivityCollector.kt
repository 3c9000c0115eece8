package app.home

import com.pelrenor.main.MainActivity

class MainActivityCollector(private val activity: MainActivity) {
    suspend operator fun invoke() {
        // Suspends until the flow completes or the caller is cancelled. Each balance goes to
        // EditMode.
        activity.viewModel.balance.collect(EditMode(activity))
    }
}
