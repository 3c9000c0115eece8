/*
 * Returns the awaited result of ProfileDataHolder.defaultSwitch, untyped, to suspending callers.
 */
package app.common

/**
 * Fetches [ProfileDataHolder.defaultSwitch].
 */
object DataFetchCoroutine {
    suspend fun fetch(): Any? {
        return ProfileDataHolder.defaultSwitch.awaitResult()
    }
}
