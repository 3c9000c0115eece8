/*
 * Runs a one-argument suspending block under the controller's mutex, as the current mutation of
 * the calling job. The entry is registered through MutationController.takeOver before the lock is
 * taken. The nested finally blocks clear the entry from the current slot before the mutex is
 * unlocked, even when the block throws.
 */
package app.dispatch3

import tasks.JobKey
import tasks.Task
import tasks.TaskScope

class MutexWithLockArgCoroutine(
    val `object`: MutationOwner,
    val state: MutationController,
    val block: suspend (Any?) -> Any?,
    val arg: Any?
) : suspend (TaskScope) -> Any? {

    override suspend fun invoke(scope: TaskScope): Any? {
        // The non-null assertion throws if the scope's context holds no job.
        val job = scope.coroutineContext[JobKey.instance]!! as Task
        val entry = MutationEntry(`object`, job)
        MutationController.takeOver(state, entry)
        val mutex = state.mutex
        mutex.lock(null)
        try {
            return try {
                block(arg)
            } finally {
                val current = state.current
                // Clear the entry only while it is still the current one
                while (!current.compareAndSet(entry, null) && (current.get() === entry)) {
                }
            }
        } finally {
            mutex.unlock(null)
        }
    }

}
