package chat.rox.android.sdk.impl

/**
 * Stand-in for the chat SDK's error (the SDK is not served; stubs/ holds the members the app
 * calls): errorType is the enum value of the error's kind, errorString the service's word for it.
 */
class RoxErrorImpl(val errorType: Enum<*>, val errorString: String)
