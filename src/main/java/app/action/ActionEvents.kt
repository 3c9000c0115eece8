package app.action

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Login and logout as they happen: UserSessionManager emits on events, view models collect eventFlow. */
class ActionEvents {
    val events = MutableSharedFlow<ActionType>()
    val eventFlow = events.asSharedFlow()
}
