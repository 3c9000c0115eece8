package app.init

/** The money a game is opened with (or demo play), as the open-game request's financeType names it. */
enum class FinanceType(val value: String) {
    REAL("real"),
    BONUS("bonus"),
    DEMO("demo"),
}
