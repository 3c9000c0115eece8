/*
 * Suspends until authToken emits once and returns that value, or "EMPTY" when it is null.
 */
package net.brimeza

import kotlinx.coroutines.flow.first

class TokenReadContinuation(private val owner: TokenInterceptor) {
    suspend operator fun invoke(): String {
        val phoneFlow = owner.dataStoreHelper.authToken
        return phoneFlow.first() ?: "EMPTY"
    }
}
