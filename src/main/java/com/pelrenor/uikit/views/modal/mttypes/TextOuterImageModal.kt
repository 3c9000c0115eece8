/*
 * Builds the body of a bottom-sheet modal in Compose. The body is a card with a subtitle, an
 * optional gradient-coloured sum, a description, an optional countdown and up to two buttons, with
 * an image hanging over the card's top edge and a close icon above everything. The countdown
 * starts from data.timerData, read as epoch seconds, minus the current time. A LaunchedEffect
 * lowers it each second, and convertSecondsToTime splits it for TimerBig. Taps launch on a
 * remembered coroutine scope because sheetState.hide() suspends. The sum is drawn by a platform
 * TextView so its paint can carry a LinearGradient shader.
 */
package com.pelrenor.uikit.views.modal.mttypes

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import colors.modalBackgroundColor
import colors.modalDescriptionColor
import colors.modalSubTitleColor
import com.pelrenor.uikit.R
import com.pelrenor.uikit.views.button.BtnPrimaryMedium
import com.pelrenor.uikit.views.button.BtnTetriaryMedium
import com.pelrenor.uikit.views.modal.AppModalsOverlay
import com.pelrenor.uikit.views.time.TimerBig
import com.pelrenor.uikit.views.time.TimerBigData
import com.pelrenor.uikit.views.time.TimerTexts
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import typography.modalDescription
import typography.modalSubTitle
import typography.modalSum

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TextOuterImageModalContent(data: TextOuterImageModalData,
                               sheetState: ModalBottomSheetState) {
    // Computed once on first composition, since remember has no key, so later changes to
    // data.timerData are ignored. A timerData 90 seconds ahead gives 90. A past timerData gives a
    // negative value, so the countdown loop never runs.
    var timeLeftInSeconds by remember { mutableLongStateOf(
        if (data.timerData == null) 0
        else data.timerData - System.currentTimeMillis() / 1000
    ) }

    // Holds the split-up time shown by TimerBig. It stays all zeros until the first loop pass
    // replaces it.
    var timerData by remember {
        mutableStateOf(
            TimerBigData(0,0,0,0)
        )
    }

    val coroutineScope = rememberCoroutineScope()

    val timerTexts = TimerTexts(
        daysText = data.daysText ?: "",
        hoursText = data.hoursText ?: "",
        minutesText = data.minutesText ?: "",
        secondsText = data.secondsText ?: "",
    )

    // Keyed on Unit, so it starts once when the composable enters composition and is cancelled
    // when it leaves. Each pass decrements before converting, so a start of 90 first shows 89. The
    // loop stops once the counter reaches 0.
    LaunchedEffect(Unit) {
        while (timeLeftInSeconds > 0) {
            timeLeftInSeconds--
            timerData = convertSecondsToTime(timeLeftInSeconds)
            delay(1000L)
        }
    }

    // The 96dp top padding pushes the card down, and the image's -96dp offset lifts it back to the
    // Box top. Of the image's 200dp height, 104dp therefore lies over the card, which is the
    // height the Spacer below reserves.
    Box(
        modifier = Modifier
            .padding(top = 96.dp)
    ) {
        Column(
            modifier = Modifier
                .background(color = modalBackgroundColor(), shape = RectangleShape)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Leaves room for the part of the outer image that overlaps the content
            Spacer(modifier = Modifier.height(200.dp - 96.dp))

            Text(
                text = data.subTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                color = modalSubTitleColor(),
                textAlign = TextAlign.Center,
                style = Typography.modalSubTitle
            )
            // The gradient sum is drawn only when data.sum is non-null. Only two colours are
            // passed, and GradientTextAndroidView reads exactly the first two.
            data.sum?.let {
                GradientTextAndroidView(
                    modifier = Modifier.fillMaxWidth(),
                    text = it,
                    colors = listOf(Color(0xFFFFC700), Color(0xFFFF7A00)),
                    style = Typography.modalSum
                )
            }

            Text(
                text = data.description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                color = modalDescriptionColor(),
                textAlign = TextAlign.Center,
                style = Typography.modalDescription
            )

            // The null check uses the raw data, while TimerBig receives the ticking state value.
            if (data.timerData != null){
                Spacer(modifier = Modifier.height(16.dp))
                TimerBig(
                    data = timerData,
                    timerTexts = timerTexts,
                    isFullTime = true
                )
            }

            // Both buttons use weight(1f). When both are present they split the width equally, and
            // a lone button fills the row. The 8dp gap is added only with the right button.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
            ) {
                if (data.leftPrimaryButtonText != null){
                    BtnPrimaryMedium(
                        text = data.leftPrimaryButtonText,
                        onClick = {
                            coroutineScope.launch {
                                // The action runs before the sheet hides, inside the same
                                // coroutine. If the action throws, hide() is not reached.
                                data.leftPrimaryButtonAction?.invoke()
                                sheetState.hide()
                            }
                        },
                        modifier = Modifier.weight(1f)
                    )
                }

                if (data.rightSecondaryButtonText != null){
                    Spacer(modifier = Modifier.width(8.dp))
                    BtnTetriaryMedium(
                        text = data.rightSecondaryButtonText,
                        onClick = {
                            coroutineScope.launch {
                                data.rightSecondaryButtonAction?.invoke()
                                sheetState.hide()
                            }
                        },
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }

        // Declared after the Column, so the image draws on top of the card. Crop fills the 200dp
        // band at full width.
        data.imageBitmap?.let {
            Image(
                bitmap = it,
                contentDescription = "outer image",
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .height(200.dp)
                    .fillMaxWidth()
                    .offset(y = (-96).dp),
                contentScale = ContentScale.Crop
            )
        }

        // Declared last, so the close icon sits above the image. Because padding comes before
        // clickable, the outer 16dp is not tappable, while the inner 5dp padding enlarges the tap
        // area around the icon.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(16.dp)
                .clickable {
                    coroutineScope.launch {
                        sheetState.hide()
                    }
                }
        ){
            Image(
                painter = painterResource(id = com.pelrenor.uikit.R.drawable.ic_close_white),
                contentDescription = "",
                modifier = Modifier.padding(5.dp)
            )
        }

    }
}

/**
 * Turns a Compose TextStyle into TextView settings so the text can be painted with a vertical
 * two-colour gradient.
 */
@Composable
fun GradientTextAndroidView(
    modifier: Modifier = Modifier,
    text: String,
    colors: List<Color>,
    style: TextStyle,
    @FontRes fontId: Int = R.font.manrope_medium,
) {
    // Only a factory is given, so the TextView is set up once. Later changes to text, colors or
    // style are not applied to it.
    AndroidView(
        modifier = modifier,
        factory = {
            TextView(it).apply {
                setText(text)
                // The fontSize value is passed to textSize, whose setter takes sp.
                textSize = style.fontSize.value
                typeface = Typeface.create(ResourcesCompat.getFont(it, fontId), Typeface.NORMAL)
                // TextView letter spacing is in em. Em values pass through unchanged, and sp
                // values are divided by font size, so 0.5sp at 20sp becomes 0.025em. Any other
                // unit keeps the view's default.
                letterSpacing = when {
                    style.letterSpacing.isEm -> style.letterSpacing.value
                    style.letterSpacing.isSp -> style.letterSpacing.value / style.fontSize.value
                    else -> letterSpacing
                }
                // The line height is converted from sp to pixels. On API 28 and up it is set
                // directly. Older versions emulate it as extra spacing: the pixel height minus
                // textSize, whose getter returns pixels. For example, 24sp line height, 20sp text
                // and density 2 give 48 - 40 = 8px.
                val lineHeightPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, style.lineHeight.value, resources.displayMetrics)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    setLineHeight(lineHeightPx.toInt())
                } else {
                    setLineSpacing(lineHeightPx - this.textSize,  1f)
                }

                // The gradient runs down from y 0 to the text size in pixels. With stops at 0 and
                // 0.5, the second colour is reached halfway down, and CLAMP holds it below that.
                // The colors list needs at least two entries.
                val textHeight: Float =
                    this.textSize
                paint.shader = LinearGradient(
                    0f, 0f, 0f, textHeight,
                    intArrayOf(colors[0].toArgb(), colors[1].toArgb()),
                    floatArrayOf(0f, 0.5f), Shader.TileMode.CLAMP,
                )

                // Centres the text horizontally within the view's width.
                gravity = Gravity.CENTER_HORIZONTAL
            }
        },

    )
}

/**
 * Starts the sheet expanded and renders the modal first without an image. Once the image loads,
 * the state change triggers recomposition with the bitmap.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TextOuterImageModalPreview() {
    val context = LocalContext.current
    var imageBitmap by remember {
        mutableStateOf<ImageBitmap?>(null)
    }
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded)
    // The load runs on the remembered scope, not on the effect's own coroutine.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            imageBitmap = loadImageBitmap(context, "https://storage.example/uikit/QA_Test.webp")
        }
    }
    // The arguments are positional, so their order must match the TextOuterImageModalData
    // constructor. Because a null appears among them, at most one button text is set in this
    // sample.
    AppModalsOverlay(
        TextOuterImageModalData(
        {},
        imageBitmap,
        "SUBTITLE",
        "$ 100 500",
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Convallis commodo vitae sed sed elit fermentum morbi fringilla.",
        1723563615,
        "d",
        "h",
        "min",
        "s",
        "leftPrimary",
        null,
        {},
        {}
        ),
        sheetState
    ) {}
}

/**
 * Returns null for any non-success result. Hardware bitmaps are disabled so the decoded drawable
 * can be turned into an ImageBitmap.
 */
private suspend fun loadImageBitmap(context: Context, url: String): ImageBitmap? {
    val loader = context.imageLoader
    val req = ImageRequest.Builder(context).data(url).allowHardware(false).build()
    val result = loader.execute(req)
    if (result !is SuccessResult) {
        return null
    }
    val bitmap = result.drawable.toBitmap()
    return bitmap.asImageBitmap()
}
/**
 * Uses integer division and remainders. For example, 93784 seconds gives 1 day, 2 hours, 3 minutes
 * and 4 seconds.
 */
private fun convertSecondsToTime(totalSeconds: Long): TimerBigData {
    val days = totalSeconds / 86400
    val hours = (totalSeconds % 86400) / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60

    return TimerBigData(days.toInt(), hours.toInt(), minutes.toInt(), seconds.toInt())
}
