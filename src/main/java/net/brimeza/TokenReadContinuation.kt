package net.brimeza

import app.ui.list.y3

class TokenReadContinuation(private val owner: TokenInterceptor) {
    suspend operator fun invoke(): String {
        val phoneFlow = owner.dataStoreHelper.sessionStore
        // A missing stored value becomes the literal "EMPTY", so callers always get a non-null
        // string.
        return phoneFlow.y3() ?: "EMPTY"
    }
}
