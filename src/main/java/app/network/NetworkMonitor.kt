/*
 * Streams the device's connectivity as NetworkState values into a producer scope. monitor sends
 * the current state first, then registers a callback for internet-capable networks, then re-checks
 * on every emission of connectivity.retries. It then suspends until the channel closes.
 * updateNetworkState is the one shared check, used by monitor, by the retries collector and by
 * ConnectivityCallback.
 */
package app.network

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.logging.LogHolder
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

class NetworkMonitor(
    private val connectivity: ConnectivityHolder
) {

    suspend fun monitor(
        producer: ProducerScope<NetworkState>
    ) {
        val callback = ConnectivityCallback(connectivity, producer)
        // Sends an initial state before registering, so a collector gets a value even if no
        // callback fires.
        updateNetworkState(connectivity, producer)
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivity.manager.registerNetworkCallback(request, callback)
        // Launched in the producer's scope, so this collection is cancelled when the producer
        // finishes.
        producer.launch { connectivity.retries.collect { updateNetworkState(connectivity, producer) } }
        // Keeps monitor suspended until the channel is closed or cancelled. Only then is the
        // callback unregistered.
        producer.awaitClose {
            connectivity.manager.unregisterNetworkCallback(callback)
        }
    }

    companion object {

        fun updateNetworkState(
            connectivity: ConnectivityHolder,
            producer: ProducerScope<NetworkState>,
        ) {

            // This is true only when there is an active network, its capabilities are non-null,
            // and it has one of the five listed transports. No active network, or only an unlisted
            // transport, gives false.
            val connected = connectivity.manager.run {
                activeNetwork?.let { getNetworkCapabilities(it) }?.run {
                    LogHolder.logger.log()
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                } ?: false
            }.also { LogHolder.logger.log() }

            when (connected) {
                true -> producer.trySend(NetworkState.Connected)
                else -> producer.trySend(NetworkState.Disconnected)
            }
        }
    }
}
