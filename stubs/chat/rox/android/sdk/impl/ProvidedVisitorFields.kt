package chat.rox.android.sdk.impl

/**
 * Stand-in for the chat SDK's provided visitor (the SDK is not served; stubs/ holds the members
 * the app calls): the app's signed visitor JSON, {"fields":{"id","display_name","info"},"hash"},
 * which the chat service checks.
 */
class ProvidedVisitorFields(val json: String)
