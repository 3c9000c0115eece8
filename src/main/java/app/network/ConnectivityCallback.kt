/*
 * Turns platform network callbacks into NetworkState values sent on the producer channel.
 * onAvailable and onUnavailable send a fixed state directly. Every other event re-reads the
 * current default network through NetworkMonitor.updateNetworkState, so the state sent reflects
 * that network rather than the one named in the event. All sends use trySend, which does not
 * suspend, and its result is not checked.
 */
package app.network

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import app.logging.LogHolder
import kotlinx.coroutines.channels.ProducerScope

class ConnectivityCallback(
    private val connectivity: ConnectivityHolder,
    private val producer: ProducerScope<NetworkState>,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        LogHolder.logger.log()
        // Sends Connected straight away, without the transport check that updateNetworkState
        // applies.
        producer.trySend(NetworkState.Connected)
    }

    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        super.onBlockedStatusChanged(network, blocked)
        LogHolder.logger.log()
        // The network and the blocked flag are ignored; the state comes from a fresh read of the
        // active network.
        NetworkMonitor.updateNetworkState(connectivity, producer)
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        LogHolder.logger.log()
        NetworkMonitor.updateNetworkState(connectivity, producer)
    }

    override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
        super.onLinkPropertiesChanged(network, linkProperties)
        LogHolder.logger.log()
        NetworkMonitor.updateNetworkState(connectivity, producer)
    }

    override fun onLosing(network: Network, maxMsToLive: Int) {
        super.onLosing(network, maxMsToLive)
        LogHolder.logger.log()
        NetworkMonitor.updateNetworkState(connectivity, producer)
    }

    /**
     * This re-checks instead of sending Disconnected, so if another network is still the active
     * one the result can be Connected.
     */
    override fun onLost(network: Network) {
        LogHolder.logger.log()
        NetworkMonitor.updateNetworkState(connectivity, producer)
    }

    override fun onUnavailable() {
        LogHolder.logger.log()
        // Sent without a re-check.
        producer.trySend(NetworkState.Disconnected)
    }
}
