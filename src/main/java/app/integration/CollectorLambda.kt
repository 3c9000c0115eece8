package app.integration

import app.completion.ScopeCompletionHandler
import kotlinx.coroutines.Job

/** Registers a completion handler for the scope on [job], then runs [block] with the scope. */
internal class CollectorLambda(
    private val job: Job,
    private val block: suspend (MultiLambda) -> Unit,
) {
    suspend operator fun invoke(scope: MultiLambda) {
        // Registered before the block runs, so the handler stays attached even if the block
        // throws.
        job.invokeOnCompletion(ScopeCompletionHandler(scope, 23))
        block(scope)
    }
}
