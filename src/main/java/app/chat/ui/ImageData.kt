/*
 * Holds an image's name and URL; either may be null.
 */
package app.chat.ui

data class ImageData(
    val imageName: String?,
    val imageUrl: String?
)
