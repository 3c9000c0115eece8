/*
 * Renders an Android string resource that contains HTML-style links as clickable Compose text.
 * HtmlText loads the resource with its spans, and getAnnotatedString turns each URLSpan into a
 * "URL" annotation over the same range. The click handler then finds that annotation by the tapped
 * character offset, reports the link and opens it.
 */
package com.pelrenor.uikit.views.text

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.URLSpan
import androidx.annotation.StringRes
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.pelrenor.uikit.R
import app.ui.list.AppScreens
import typography.textStyle

@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    @StringRes stringResWithHtml: Int,
    onLinkClicked: ((String) -> Unit)? = null,
) {
    val context = LocalContext.current
    // getText, unlike getString, keeps the resource's spans, and getAnnotatedString needs them to
    // find the links.
    val stringValue = charSequenceResource(stringResWithHtml, context)

    val annotatedString = getAnnotatedString(stringValue)

    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = Typography.textStyle
            .copy(
                color = AppScreens.textColor(),
            ),
        onClick = { offset: Int ->
            annotatedString
                .getStringAnnotations("URL", start = offset, end = offset)
                .firstOrNull()?.let { selectedLink ->
                    onLinkClicked?.invoke(selectedLink.item)

                    // The browser intent starts whether or not onLinkClicked is set, so the
                    // callback runs in addition to opening the link, not instead of it.
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(selectedLink.item))
                    context.startActivity(browserIntent)
                }
        },
    )
}

fun charSequenceResource(@StringRes stringRes: Int, context: Context): CharSequence =
    context.resources.getText(stringRes)

// Turns URLSpans of the text into "URL" string annotations with link styling.
@Suppress("MagicNumber")
@Composable
fun getAnnotatedString(spanned: CharSequence): AnnotatedString {
    return buildAnnotatedString {
        if (spanned is Spanned) {
            // Only the plain characters are copied, so spans other than URLSpan, such as bold or
            // italic, do not reach the result.
            append(spanned.toString())
            // Querying with Any collects every span type, and the loop below keeps only URLSpan.
            val spans = spanned.getSpans(0, spanned.length, Any::class.java)

            spans.forEach { anyAnnotation ->
                val styleStartIndex = spanned.getSpanStart(anyAnnotation)
                val styleEndIndex = spanned.getSpanEnd(anyAnnotation)

                if (anyAnnotation is URLSpan) {
                    val url = anyAnnotation.url
                    // The annotation and the style reuse the span's own start and end, so the
                    // styled range equals the clickable range. These indices stay valid because
                    // the text was appended unchanged at offset zero.
                    addStringAnnotation(
                        tag = "URL",
                        start = styleStartIndex,
                        end = styleEndIndex,
                        annotation = url,
                    )
                    addStyle(
                        style =
                        SpanStyle(
                            color = AppScreens.linkColor(),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(1000),
                            fontFamily = FontFamily(Font(R.font.roboto_black)),
                            textDecoration = TextDecoration.None,
                        ),
                        start = styleStartIndex,
                        end = styleEndIndex,
                    )
                }
            }
        } else {
            // Text without spans gives an annotated string with no annotations, so taps never
            // match a link.
            append(spanned.toString())
        }
    }
}
