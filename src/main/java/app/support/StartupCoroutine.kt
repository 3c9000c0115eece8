/*
 * Serves as the launcher's coroutine body, collecting the app service's event flow with a
 * VerificationEventCollector until the flow ends or the scope is cancelled.
 */
package app.support

import verification.VerificationEventCollector

import kotlinx.coroutines.CoroutineScope

class StartupCoroutine(val launcher: CoroutineLauncher) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        launcher.getAppService().events.flow.collect(VerificationEventCollector(launcher, 1))
    }
}
