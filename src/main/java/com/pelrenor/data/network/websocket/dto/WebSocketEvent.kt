/*
 * Empty common supertype that the web socket event classes extend.
 */
package com.pelrenor.data.network.websocket.dto

abstract class WebSocketEvent
