/*
 * Builds the body of a bottom-sheet modal from TextInnerImageModalData, showing each optional part
 * (image, subtitle, gradient sum, countdown, two buttons) only when its field is non-null. The
 * description is always shown. The countdown treats timerData as a deadline in epoch seconds and
 * keeps the remaining seconds in state. A coroutine lowers that value once a second, and
 * convertSecondsToTime turns it into the TimerBigData shown by TimerBig. Each button runs its
 * action and then hides the shared sheetState. The preview fetches an image with Coil into state
 * and passes it to AppModalsOverlay.
 */
package com.pelrenor.uikit.views.modal.mttypes

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.pelrenor.uikit.views.button.BtnPrimaryMedium
import com.pelrenor.uikit.views.button.BtnTetriaryMedium
import com.pelrenor.uikit.views.modal.AppModalsOverlay
import com.pelrenor.uikit.views.time.TimerBig
import com.pelrenor.uikit.views.time.TimerBigData
import com.pelrenor.uikit.views.time.TimerTexts
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.list.AppScreens
import typography.modalDescription
import typography.modalSubTitle
import typography.modalSum

@Composable
fun TextInnerImageModalContent(data: TextInnerImageModalData, sheetState: ModalBottomSheetState) {
    val scope = rememberCoroutineScope()
    // Remaining seconds are computed once, as deadline minus current epoch seconds: a deadline of
    // 1000 at time 900 gives 100. A past deadline gives a negative value, and a null deadline
    // gives 0, so the countdown loop never runs in either case.
    var timeLeft by remember {
        mutableLongStateOf(
            data.timerData?.let { (data.timerData - System.currentTimeMillis() / 1000) } ?: 0L
        )
    }
    // Holds all zeros until the effect's first pass; if timeLeft starts at zero or below, TimerBig
    // keeps showing zeros.
    val timerData = remember { mutableStateOf(TimerBigData(0, 0, 0, 0)) }

    val timerTexts = TimerTexts(data.daysText ?: "", data.hoursText ?: "", data.minutesText ?: "", data.secondsText ?: "")

    // Counts the remaining seconds down once per second
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so it starts once and is not restarted when data changes.
        // Each pass decrements before converting, so the first value shown is one second below the
        // computed start, and the last value shown is exactly 0.
        while (timeLeft > 0) {
            timeLeft--
            timerData.value = convertSecondsToTime(timeLeft)
            delay(1000L)
        }
    }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is skipped while the bitmap is null, as in the preview before loading
        // finishes.
        data.imageBitmap?.let {
            Image(
                bitmap = it,
                contentDescription = "inner image",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )
        }

        data.subTitle?.let {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                color = AppScreens.subtitleColor(),
                textAlign = TextAlign.Center,
                style = Typography.modalSubTitle
            )
        }
        data.sum?.let {
            // The sum is drawn through GradientTextAndroidView with a fixed two-colour gradient.
            GradientTextAndroidView(
                modifier = Modifier.fillMaxWidth(),
                text = data.sum,
                colors = listOf(Color(0xFFFFC700), Color(0xFFFF7A00)),
                style = Typography.modalSum
            )
        }
        Text(
            text = data.description,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            color = AppScreens.subtitleColor(),
            textAlign = TextAlign.Center,
            style = Typography.modalDescription
        )
        // The timer appears whenever a deadline exists, even an expired one, which then shows
        // zeros.
        if (data.timerData != null) {
            Spacer(modifier = Modifier.height(16.dp))
            TimerBig(data = timerData.value, timerTexts, true)
        }



        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)) {
            // The button is added only when its text is set. Its action runs first, and then the
            // suspend hide() is called inside scope.launch; a null action still hides the sheet.
            data.leftPrimaryButtonText?.let {
                BtnPrimaryMedium(
                    modifier = Modifier.weight(1f),
                    text = it,
                    onClick = {
                        scope.launch {
                            data.leftPrimaryButtonAction?.invoke()
                            sheetState.hide()
                        }
                    })
            }
            // The gap is added only together with the right button. A lone left button therefore
            // takes the full row, and two buttons share it equally through weight(1f).
            data.rightSecondaryButtonText?.let {
                Spacer(modifier = Modifier.width(8.dp))

                BtnTetriaryMedium(
                    modifier = Modifier.weight(1f),
                    text = it,
                    onClick = {
                        scope.launch {
                            data.rightSecondaryButtonAction?.invoke()
                            sheetState.hide()
                        }
                    })
            }
        }

    }
}

/**
 * Splits seconds into days, hours, minutes and seconds by division and remainder. For 90061: days
 * = 90061 / 86400 = 1; hours = 3661 / 3600 = 1; minutes = (90061 % 3600 = 61) / 60 = 1; seconds =
 * 1.
 */
private fun convertSecondsToTime(totalSeconds: Long): TimerBigData {
    val days = totalSeconds / (24 * 3600)
    val hours = (totalSeconds % (24 * 3600)) / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60

    return TimerBigData(days.toInt(), hours.toInt(), minutes.toInt(), seconds.toInt())
}

@Preview(showBackground = true)
@Composable
fun TextInnerImageModalPreview() {
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val imageBitmap = remember { mutableStateOf<ImageBitmap?>(null) }


    // The fetch runs asynchronously. Assigning the result to imageBitmap recomposes the preview,
    // which then includes the image.
    LaunchedEffect(Unit) {
        scope.launch {
            imageBitmap.value =
                loadImageBitmap(context, "https://assets.example/Pe_Icon_Coins.png")
        }
    }

    AppModalsOverlay (
        TextInnerImageModalData(
            "Pop-up title name",
            imageBitmap = imageBitmap.value,
            subTitle = "SUBTITLE",
            sum = "$ 100 500",
            description = "Are you sure you want to log out of your account? Are you sure you want to log out of your account? Are you sure you want to log out of your account?",
            timerData = 1723563615,
            daysText = "d",
            hoursText = "h",
            minutesText = "min",
            secondsText = "s",
            leftPrimaryButtonText = "Confirm",
            rightSecondaryButtonText = "Cancel",
            leftPrimaryButtonAction = {},
            rightSecondaryButtonAction = {}
        ),
        sheetState = sheetState
    ) {}
}

/**
 * Turning off hardware bitmaps makes Coil decode into a software bitmap, which toBitmap can copy.
 * Any result other than SuccessResult returns null, so a failed load simply leaves the image out.
 */
private suspend fun loadImageBitmap(context: Context, url: String): ImageBitmap? {
    val imageLoader = context.imageLoader
    val request = ImageRequest.Builder(context)
        .data(url)
        .allowHardware(false)
        .build()
    val result = imageLoader.execute(request)
    return if (result is SuccessResult) {
        val bitmap = result.drawable.toBitmap()
        bitmap.asImageBitmap()
    } else {
        null
    }
}
