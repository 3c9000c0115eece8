package app.operations.history

import androidx.annotation.StringRes
import com.pelrenor.R

/** A period of the operations history, from [startEpochSeconds] to [endEpochSeconds] (Unix seconds). */
abstract class FontLoadingState {
    abstract val startEpochSeconds: Long
    abstract val endEpochSeconds: Long

    fun startDate(): Long = startEpochSeconds
    fun endDate(): Long = endEpochSeconds
}

/** A custom period, chosen in the calendar of the filters modal. */
data class DateRange(override val startEpochSeconds: Long, override val endEpochSeconds: Long) : FontLoadingState()

/** The operation types the history can be filtered by; [type] is the request's value. */
enum class MenuItem(val type: String, @StringRes val title: Int) {
    ALL("all", R.string.operations_type_all),
    WINS("win", R.string.operations_type_wins),
    WITHDRAWALS("withdrawal", R.string.operations_type_withdrawals),
    DEPOSITS("deposit", R.string.operations_type_deposits),
    OTHER("other", R.string.operations_type_other),
    BONUSES("bonus", R.string.operations_type_bonuses),
    BETS("bet", R.string.operations_type_bets),
}

typealias OperationFilter = MenuItem

/** The operation statuses the history can be filtered by; [status] is the request's value (-1: any). */
enum class HistoryStatus(val status: Int, @StringRes val title: Int) {
    ALL(-1, R.string.operations_status_all),
    PENDING(0, R.string.operations_status_pending),
    DONE(1, R.string.operations_status_done),
    CANCELLED(2, R.string.operations_status_cancelled),
}
