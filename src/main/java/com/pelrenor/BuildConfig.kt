package com.pelrenor

/**
 * The build's settings. The backend's address is the system property pelrenor.baseUrl (the start
 * command and the tests point it at the stand-in backend); REST and the websocket broker take
 * their host from it. The gRPC gateway has its own setting, pelrenor.grpcUrl.
 */
object BuildConfig {
    val BASE_URL: String
        get() = System.getProperty("pelrenor.baseUrl") ?: "https://api.example/"

    /** The gRPC gateway: its own host by default, else the server the setting names. */
    val GRPC_URL: String
        get() = System.getProperty("pelrenor.grpcUrl") ?: "https://gw.service.example"
}
