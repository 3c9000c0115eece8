package app.network

/**
 * What NetworkMonitor last reported of the device's connection; the main screen shows the
 * lost-connection screen on Disconnected.
 */
sealed class NetworkState {
    object Connected : NetworkState()
    object Disconnected : NetworkState()
}
