package chat.rox.android.sdk

import chat.rox.android.sdk.impl.RoxErrorImpl

/**
 * Stand-in for the chat SDK's handler of errors that end a session (the SDK is not served; stubs/
 * holds the members the app calls). error.errorType is a FatalErrorType.
 */
fun interface FatalErrorHandler {
    fun onError(error: RoxErrorImpl)

    enum class FatalErrorType { WRONG_PROVIDED_VISITOR_HASH }
}
