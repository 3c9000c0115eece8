/*
 * Local IPv4 and IPv6 addresses, both stored as plain strings for Gson.
 */
package app.device

import com.google.gson.annotations.SerializedName as SerialKey

data class Network(
    @SerialKey("local_ipv4") val localIpv4: String,
    @SerialKey("local_ipv6") val localIpv6: String)
