/*
 * A WebSocketEvent with no fields, so only its type tells it apart.
 */
package com.pelrenor.data.network.websocket.dto

class LogoutEvent : WebSocketEvent()
