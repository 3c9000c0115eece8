package cashbox

/**
 * Data class [CashBoxUiState] holding the view [loading] and [url]
 */

data class CashBoxUiState(
    val loading: Boolean,
    val url: String?
)
