/*
 * Shows an image from whatever model Coil accepts, optionally clipped to a circle or rounded
 * rectangle, with a centered spinner while loading and a fallback painter on failure. The clip is
 * applied to the caller's modifier first. A Coil request with SVG decoding and a 100 ms crossfade
 * is then built and handed to SubcomposeAsyncImage, which switches between AppLoadingProgress, the
 * loaded image and the error Image.
 */
package com.pelrenor.uikit.views.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.SubcomposeAsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.pelrenor.uikit.R

@Composable
fun AnyImage(
    image: Any?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    isCircle: Boolean = false,
    isRoundedCorner: Boolean = false,
    roundCorners: Dp = 20.dp,
    errorModifier: Modifier? = null,
    errorImage: Painter = painterResource(R.drawable.default_question),
    isModalImage: Boolean = false,
) {
    // Rounded corners win over the circle: with both flags true the image is clipped to
    // RoundedCornerShape(roundCorners), 20.dp by default, never to CircleShape.
    val mod = if (isRoundedCorner) {
        modifier.clip(RoundedCornerShape(roundCorners))
    } else if (isCircle) {
        modifier.clip(CircleShape)
    } else {
        modifier
    }
    val context = LocalContext.current
    // The SVG decoder factory lets SVG sources decode alongside ordinary bitmap formats, and
    // crossfade(100) fades the result in over 100 ms.
    val imageRequest = ImageRequest.Builder(context)
        .data(image)
        .decoderFactory(SvgDecoder.Factory())
        .crossfade(100)
        .build()
    // The loading and error slots are composed as content of this call, and the error Image uses
    // errorModifier when one is given, otherwise the caller's modifier without the clip.
    SubcomposeAsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = mod,
        alignment = Alignment.Center,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
        loading = { AppLoadingProgress() },
        error = {
            Image(
                painter = errorImage,
                contentDescription = "",
                modifier = errorModifier ?: modifier,
                colorFilter = colorFilter
            )
        }
    )
}

@Composable
fun AppLoadingProgress(isModalImage: Boolean = false) {
    // A full-size ConstraintLayout with all four edges of the indicator linked to the parent keeps
    // the spinner centered in whatever space the image occupies.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val progress = createRef()
        CircularProgressIndicator(
            modifier = Modifier.constrainAs(progress) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            color = MaterialTheme.colors.primary,
            strokeWidth = 3.dp
        )
    }
}
