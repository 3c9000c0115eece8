package app.dispatch3

/** How a game opens: for money or in demo; value is the open-game request's financeType. */
enum class GameMode(val value: String) { REAL("real"), DEMO("demo") }
