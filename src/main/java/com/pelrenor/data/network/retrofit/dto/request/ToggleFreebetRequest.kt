/*
 * Request type with no fields, so Gson serializes an instance as an empty JSON object.
 */
package com.pelrenor.data.network.retrofit.dto.request

class ToggleFreebetRequest
