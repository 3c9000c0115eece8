package app.network

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Holds the system ConnectivityManager and turns NetworkMonitor's reports into one flow of states.
 */
class ConnectivityHolder(context: Context) {
    val manager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** Asks NetworkMonitor to report the connection again (the lost-connection screen's button). */
    val retries = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun retry() {
        retries.tryEmit(Unit)
    }

    val statusFlow: Flow<NetworkState> =
        callbackFlow { NetworkMonitor(this@ConnectivityHolder).monitor(this) }.distinctUntilChanged()
}
