/*
 * Fetches an image from a URL with Coil and converts it to a Compose ImageBitmap, suspending until
 * the request completes and returning null unless it succeeds.
 */
package com.pelrenor.uikit.views.image

import android.content.Context
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult

suspend fun loadImageBitmap(context: Context, imageUrl: String): ImageBitmap? {
    val imageLoader = ImageLoader(context)
    // Hardware bitmaps are turned off so that toBitmap yields a software bitmap whose pixels
    // Compose can read.
    val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .allowHardware(false)
        .build()

    val result = imageLoader.execute(request)
    // Any other result, such as an error, falls through to null.
    if (result is SuccessResult) {
        val bitmap = result.drawable.toBitmap()
        return bitmap.asImageBitmap()
    }
    return null
}
