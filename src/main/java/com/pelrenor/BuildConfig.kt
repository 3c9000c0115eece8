package com.pelrenor

/**
 * The build's settings. The backend's address is one setting, the system property
 * pelrenor.baseUrl (the start command and the tests point it at the stand-in backend); REST,
 * the websocket broker and the gRPC gateway all take their host from it.
 */
object BuildConfig {
    val BASE_URL: String
        get() = System.getProperty("pelrenor.baseUrl") ?: "https://api.example/"

    /** The gRPC gateway: its own host by default, else the host the setting names. */
    val GRPC_URL: String
        get() = System.getProperty("pelrenor.baseUrl") ?: "https://gw.service.example"
}
