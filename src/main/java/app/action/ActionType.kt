package app.action

/** The session changes UserSessionManager announces on ActionEvents. */
enum class ActionType {
    LOGIN_ACTION,
    LOGOUT_ACTION,
}
