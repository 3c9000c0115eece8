package app.levels

/** One loyalty title of the levels list: its picture and name, the pin-coins it takes, exchange rate, wager and the player's status. */
data class LevelItem(
    val image: String?,
    val title: String,
    val headerValue: Int,
    val firstRowValue: String,
    val secondRowValue: Int,
    val thirdRowTextRes: Int,
)
