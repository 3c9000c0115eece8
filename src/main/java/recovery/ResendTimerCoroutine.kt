package recovery

import kotlinx.coroutines.delay

internal class ResendTimerCoroutine(
	private val viewModel: RecoveryViewModel
) {
	suspend operator fun invoke() {
		// The timer resumes at once, and the first tick follows one second later.
		viewModel.resumeSmsTimer()
		// Tick the SMS timer once a second until the coroutine is cancelled
		while (true) {
			delay(1000L)
			viewModel.tickSmsTimer()
		}
	}
}
