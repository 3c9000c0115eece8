package app.profile

/** The personal-data screen's navigation: ChatSupport opens the chat, ChangePassword goes back. */
enum class MarketingActionType {
    ChatSupport,
    ChangePassword,
}
