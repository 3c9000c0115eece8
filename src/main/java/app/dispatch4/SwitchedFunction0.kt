/*
 * Runs one of 29 small actions chosen by an integer, so a single function-object class can stand
 * in for many different no-argument callbacks. Each branch casts `payload` to the type it expects
 * and then either performs a side effect and returns Unit, or builds and returns a value. Kinds 15
 * and 16 are the largest: 15 decodes a raster image with sampling, scaling and EXIF orientation,
 * and 16 renders an SVG document into a bitmap. Nothing is stored between calls beyond the two
 * constructor values, except the shared file set used by kind 8.
 */
package app.dispatch4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.svg.RenderState
import app.svg.SvgParser
import app.svg.SvgRenderer
import java.io.File
import java.util.Stack

/**
 * `kind` selects the branch and `payload` supplies its input. The pairing must match: every branch
 * uses an unchecked `as` cast, so a payload of the wrong type fails with ClassCastException when
 * `invoke` runs, not at construction.
 */
class SwitchedFunction0(val payload: Any, val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {

    /**
     * Any `kind` outside 0 to 28, including negative values, falls through to the last branch,
     * which expects a SportsFilter payload.
     */
    override fun invoke(): Any? {
        // The `when` is an expression. Side-effect branches end with Unit so that every branch
        // yields a value for the `Any?` return.
        return when (kind) {
            // Refreshes the wrapped object only when it is non-null; otherwise the call does
            // nothing.
            0 -> {
                (payload as UiNode).wrapped?.refresh()
                Unit
            }
            // Clears the pending value on the holder.
            1 -> {
                (payload as app.ui.node.PendingHolder).pending = null
                Unit
            }
            // Builds a WordBoundary from the paragraph's text locale and the current measured
            // text, so the boundaries follow the text held at call time.
            2 -> {
                val holder = payload as app.ui.layout.TextMeasure
                app.ui.text.WordBoundary(holder.paragraph.layoutInput.textLocale, holder.textState.measureState.text)
            }
            3 -> {
                val holder = payload as app.ui.layout.LayoutHolder2
                app.ui.layout.CachedLazyLayoutIntervalContent2(holder.measureState)
            }
            // Fetches the system input method service from the editable's context. The `as` cast
            // fails if the service lookup returns null.
            4 -> {
                val holder = payload as app.ui.input.ContextHolder
                holder.editable.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }
            // Creates an input connection on the holder's view. Passing false as `fullEditor`
            // gives a minimal connection, not a full text editor.
            5 -> {
                val holder = payload as app.ui.input.ViewHolder2
                BaseInputConnection(holder.view, false)
            }
            // Returns null when the packed span value is the Placeholder or is empty; only other
            // values are resolved through the layout cache.
            6 -> {
                val holder = payload as app.ui.input.SpanState
                val value = (holder.fontState.value as app.ui.input.SpanValue).packed
                if (value == app.ui.input.SpanValue.Placeholder || app.ui.input.SpanValue.isEmpty(value)) null
                else holder.layoutCache.resolve(value)
            }
            // True only when a parent recompose source and a popup content size are both present.
            7 -> {
                val holder = payload as app.ui.compose.ModifierChain
                val parent = app.ui.compose.ModifierChain.parentRecompose(holder)
                val contentSize = holder.popupContentSize
                parent != null && contentSize != null
            }
            // Registers the file's absolute path in a shared set under a shared lock, so two
            // active stores for one file are detected across threads. A second registration of the
            // same path throws. Nothing in this branch removes the path, and the exception message
            // asks that the earlier store's scope be cancelled first.
            8 -> {
                val holder = payload as app.ui.data.pagingCache2
                val fileValue = holder.fileProducer.invoke() as File
                val path = fileValue.absolutePath
                synchronized(app.ui.data.pagingCache2.lock) {
                    val set = app.ui.data.pagingCache2.activeFiles
                    if (!set.add(path)) {
                        throw IllegalStateException("There are multiple DataStores active for the same file: $fileValue. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                    }
                }
                fileValue
            }
            // Builds a ViewModelLookup from the holder and a fresh factory, then requests the
            // instance stored under the fixed key string shown.
            9 -> {
                val holder = payload as androidx.lifecycle.j0_2
                val factory = androidx.lifecycle.W_2()
                app.shared.ViewModelLookup(holder, factory)
                    .get(androidx.lifecycle.Z_2::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as androidx.lifecycle.Z_2
            }
            // The payload is only type-checked; the returned NavigationInflater does not use it.
            10 -> {
                payload as app.navigation.NavigationHost
                app.navigation.NavigationInflater()
            }
            // Takes a snapshot of the event buffer and passes it to pickOrNull. The result is
            // returned only when it is a LoadStateEvent for a REFRESH load; any other event, or
            // none, gives null.
            11 -> {
                val holder = payload as app.paging.PagingState
                val queue = holder.stateHolder.current as app.paging.EventQueue
                val event = app.collections.CollectionHelpers.pickOrNull(queue.buffer.snapshot()) as app.paging.PageEvent?
                if (event is app.paging.LoadStateEvent && event.loadType == app.paging.LoadKind.REFRESH) event else null
            }
            // Cancels the task with a null cause.
            12 -> {
                ((payload as app.tasks.Task) as app.tasks.TaskSupport).cancel(null)
                Unit
            }
            // Emits a Unit refresh signal.
            13 -> {
                (payload as app.pagingui.PagingItems).refreshSignal.emit(Unit)
                Unit
            }
            // Returns the current profile state value cast to ImageSpec; a value of another type
            // throws.
            14 -> {
                (payload as app.ui.data.UiState3).profileState.value as app.image.ImageSpec
            }
            // Both kinds share this outer branch, and the inner `when` splits them: 15 decodes a
            // raster image and the `else` arm handles 16 by rendering an SVG.
            15, 16 -> {
                when (kind) {
                    15 -> {
                        val holder = payload as app.ui.data2.BitmapDecodeTask
                        // The first decode only reads bounds and MIME type from a peeked stream,
                        // so the buffered source is not consumed before the real decode.
                        // ProbeSource keeps any read exception, and that exception is checked and
                        // rethrown after each read step.
                        val factory = BitmapFactory.Options()
                        val imageSource = holder.source
                        val clientSender = app.ui.data2.ProbeSource(imageSource.source())
                        val eventHandler = app.util.SharedUtils.buffer(clientSender)
                        factory.inJustDecodeBounds = true
                        BitmapFactory.decodeStream(eventHandler.peek().inputStream(), null, factory)
                        val firstEvent = clientSender.exception
                        if (firstEvent != null) {
                            throw firstEvent
                        }
                        factory.inJustDecodeBounds = false
                        val paint = app.ui.data2.DecodeUtils.PAINT
                        val currentType = factory.outMimeType
                        val startsOf = app.ui.data2.MimeTypes.exifSupported
                        // Orientation policy ordinal 0 ignores EXIF. Ordinal 1 reads it only for
                        // MIME types in `exifSupported`. Ordinal 2 always reads it.
                        val policyOrdinal = holder.orientation.ordinal
                        val orientationFrom = when (policyOrdinal) {
                            0 -> app.ui.data2.Orientation.NONE
                            1, 2 -> {
                                if (policyOrdinal == 1 && (currentType == null || !startsOf.contains(currentType))) {
                                    app.ui.data2.Orientation.NONE
                                } else {
                                    // Flip and rotation both come from the EXIF Orientation tag
                                    val input = app.exif.ExifReader.verbose
                                    val caller = eventHandler.peek().inputStream()
                                    val reader = app.ui.data2.ExifStreamWrapper(caller)
                                    val local = app.exif.ExifReader(reader)
                                    val firstAttribute = local.attribute("Orientation")
                                    val exifValue = if (firstAttribute != null) {
                                        try {
                                            firstAttribute.intValue(local.byteOrder)
                                        } catch (e: NumberFormatException) {
                                            1
                                        }
                                    } else {
                                        1
                                    }
                                    // Under the EXIF Orientation tag, values 2, 4, 5 and 7 include
                                    // a mirror. A missing or unparsable tag counts as 1, which
                                    // means no change.
                                    val flipped = exifValue == 2 || exifValue == 7 || exifValue == 4 || exifValue == 5
                                    val secondAttribute = local.attribute("Orientation")
                                    val value = if (secondAttribute != null) {
                                        try {
                                            secondAttribute.intValue(local.byteOrder)
                                        } catch (e: NumberFormatException) {
                                            1
                                        }
                                    } else {
                                        1
                                    }
                                    // Maps the tag to a clockwise rotation: 3 or 4 gives 180, 5 or
                                    // 8 gives 270, 6 or 7 gives 90, and everything else gives 0.
                                    // For example, tag 7 gives flipped with a 90 degree rotation.
                                    val direction = when (value) {
                                        3, 4 -> 180
                                        5, 8 -> 270
                                        6, 7 -> 90
                                        else -> 0
                                    }
                                    app.ui.data2.Orientation(flipped, direction)
                                }
                            }
                            else -> throw app.errors.IllegalBranchException(0)
                        }
                        // The EXIF read also goes through ProbeSource, so any exception it stored
                        // is surfaced here, before decoding options are chosen.
                        val firstEvent2 = clientSender.exception
                        if (firstEvent2 != null) {
                            throw firstEvent2
                        }
                        factory.inMutable = false
                        val options = holder.options
                        val c = options.colorSpace
                        if (c != null) {
                            factory.inPreferredColorSpace = c
                        }
                        factory.inPremultiplied = options.premultiplied
                        val c3 = orientationFrom.rotationDegrees
                        var bitmapConfig = options.config
                        val c2 = orientationFrom.isFlipped
                        // A flipped or rotated result is later redrawn through a Canvas, so a null
                        // or HARDWARE config is replaced with the software ARGB_8888 config.
                        if ((c2 || c3 > 0) && (bitmapConfig == null || bitmapConfig == Bitmap.Config.HARDWARE)) {
                            bitmapConfig = Bitmap.Config.ARGB_8888
                        }
                        // JPEG carries no alpha channel, so when the caller allows it, ARGB_8888
                        // is reduced to RGB_565, which uses half the bytes per pixel.
                        if (options.allowRgb565 && bitmapConfig == Bitmap.Config.ARGB_8888 && factory.outMimeType == "image/jpeg") {
                            bitmapConfig = Bitmap.Config.RGB_565
                        }
                        // If the bounds pass reported an RGBA_F16 source, that precision is kept
                        // unless a HARDWARE bitmap was requested.
                        if (factory.outConfig == Bitmap.Config.RGBA_F16 && bitmapConfig != Bitmap.Config.HARDWARE) {
                            bitmapConfig = Bitmap.Config.RGBA_F16
                        }
                        factory.inPreferredConfig = bitmapConfig
                        val metadata = imageSource.metadata()
                        val context = options.context
                        val size = options.size
                        // For a resource image at original size, BitmapFactory does the density
                        // scaling itself, from the resource density to the display density, with
                        // no sampling.
                        if (metadata is app.ui.data2.ResourceMetadata && size == app.image.size.TargetSize.ORIGINAL) {
                            factory.inSampleSize = 1
                            factory.inScaled = true
                            factory.inDensity = metadata.density
                            factory.inTargetDensity = context.resources.displayMetrics.densityDpi
                        } else {
                            val outWidth = factory.outWidth
                            if (outWidth > 0 && factory.outHeight > 0) {
                                val outHeight = factory.outHeight
                                // With a 90 or 270 degree rotation, width and height swap, so the
                                // target size applies to the image as it will be displayed.
                                val srcWidth = if (c3 != 90 && c3 != 270) outWidth else outHeight
                                val srcHeight = if (c3 != 90 && c3 != 270) outHeight else outWidth
                                val scale = options.scale
                                val dstWidth = if (size == app.image.size.TargetSize.ORIGINAL) {
                                    srcWidth
                                } else {
                                    app.image.util.Dimensions.toPx(size.width, scale)
                                }
                                val dstHeight = if (size == app.image.size.TargetSize.ORIGINAL) {
                                    srcHeight
                                } else {
                                    app.image.util.Dimensions.toPx(size.height, scale)
                                }
                                // Power-of-two sampling first, density scaling covers the rest
                                val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                                val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                                var sampleSize = when (scale.ordinal) {
                                    0 -> Math.min(widthSample, heightSample)
                                    1 -> Math.max(widthSample, heightSample)
                                    else -> throw app.errors.IllegalBranchException(0)
                                }
                                if (sampleSize < 1) {
                                    sampleSize = 1
                                }
                                factory.inSampleSize = sampleSize
                                // These are the remaining ratios after sampling. In the example
                                // with sample 2, they are 1000/2000 = 0.5 and 1000/1500 ≈ 0.667.
                                // Ordinal 0 takes the maximum, 0.667, so the image covers the
                                // target; ordinal 1 takes the minimum, so it fits inside it.
                                val widthScale = dstWidth / (srcWidth / sampleSize.toDouble())
                                val heightScale = dstHeight / (srcHeight / sampleSize.toDouble())
                                var scaleFactor = when (scale.ordinal) {
                                    0 -> Math.max(widthScale, heightScale)
                                    1 -> Math.min(widthScale, heightScale)
                                    else -> throw app.errors.IllegalBranchException(0)
                                }
                                // With inexact sizes allowed, the image is never upscaled beyond
                                // its sampled size.
                                if (options.allowInexactSize && scaleFactor > 1.0) {
                                    scaleFactor = 1.0
                                }
                                factory.inScaled = scaleFactor != 1.0
                                // BitmapFactory scales by inTargetDensity / inDensity, so one side
                                // is pinned at Int.MAX_VALUE to express any factor with the most
                                // precision. For example, 0.5 gives inDensity MAX and a target of
                                // about 1073741823.
                                if (factory.inScaled) {
                                    if (scaleFactor > 1.0) {
                                        factory.inDensity = app.math.RoundingUtil.toIntSafe(Int.MAX_VALUE / scaleFactor)
                                        factory.inTargetDensity = Int.MAX_VALUE
                                    } else {
                                        factory.inDensity = Int.MAX_VALUE
                                        factory.inTargetDensity = app.math.RoundingUtil.toIntSafe(Int.MAX_VALUE * scaleFactor)
                                    }
                                }
                            } else {
                                // Unknown bounds, where a dimension is 0 or negative, disable
                                // sampling and scaling entirely.
                                factory.inSampleSize = 1
                                factory.inScaled = false
                            }
                        }
                        // The full decode reads the buffered stream itself. The buffer is closed
                        // on both paths; on failure the original throwable is passed to
                        // closeFinally and then rethrown.
                        val decoded: Bitmap? = try {
                            BitmapFactory.decodeStream(eventHandler.inputStream(), null, factory)
                        } catch (e: Throwable) {
                            try {
                                throw e
                            } finally {
                                app.util.SharedUtils.closeFinally(eventHandler, e)
                            }
                        }
                        app.util.SharedUtils.closeFinally(eventHandler, null)
                        val firstEvent6 = clientSender.exception
                        if (firstEvent6 != null) {
                            throw firstEvent6
                        }
                        // BitmapFactory reports undecodable data by returning null rather than
                        // throwing, so null is turned into an exception here.
                        if (decoded == null) {
                            throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                        }
                        var bitmap = decoded
                        // Tags the bitmap with the display density so the drawable is not scaled
                        // again when drawn.
                        bitmap.density = context.resources.displayMetrics.densityDpi
                        // Mirroring and rotation happen about the bitmap centre, and the flip is
                        // applied before the rotation.
                        if (c2 || c3 > 0) {
                            val matrix = Matrix()
                            val centerX = bitmap.width / 2.0f
                            val centerY = bitmap.height / 2.0f
                            if (c2) {
                                matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                            }
                            if (c3 > 0) {
                                matrix.postRotate(c3.toFloat(), centerX, centerY)
                            }
                            // After the transform, the mapped bounds can start at negative
                            // coordinates. Translating by their top-left brings the result onto
                            // the new bitmap. Example: a 100x50 image rotated 90 degrees about
                            // (50,25) maps to x 25..75 and y -25..75, so it shifts by (-25, 25)
                            // into 50x100.
                            val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                            matrix.mapRect(bounds)
                            val left = bounds.left
                            if (left != 0.0f || bounds.top != 0.0f) {
                                matrix.postTranslate(-left, -bounds.top)
                            }
                            // A 90 or 270 degree rotation needs a bitmap with swapped dimensions.
                            // The source is recycled once it has been drawn, so it must not be
                            // used after this block.
                            val transformed = if (c3 != 90 && c3 != 270) {
                                Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                            } else {
                                Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                            }
                            Canvas(transformed).drawBitmap(bitmap, matrix, paint)
                            bitmap.recycle()
                            bitmap = transformed
                        }
                        // The second argument is true whenever sampling or density scaling changed
                        // the pixel size.
                        app.ui.data2.ImageResult(BitmapDrawable(context.resources, bitmap), factory.inSampleSize > 1 || factory.inScaled)
                    }
                    else -> {
                        // Parses the SVG from the source stream. The source is closed on both
                        // success and failure, the same way as the raster path.
                        val holder = payload as app.ui.data2.SvgRequest
                        val aVar = holder.source.source()
                        val svgImage = try {
                            app.svg.SvgDocument.parse(aVar.inputStream())
                        } catch (e: Throwable) {
                            try {
                                throw e
                            } finally {
                                app.util.SharedUtils.closeFinally(aVar, e)
                            }
                        }
                        app.util.SharedUtils.closeFinally(aVar, null)
                        // A document without a root element is rejected before any sizing.
                        val root = svgImage.rootElement ?: throw IllegalArgumentException("SVG document is empty")
                        val viewBox = root.viewBox
                        val rectF2 = if (viewBox == null) {
                            null
                        } else {
                            RectF(viewBox.minX, viewBox.minY, viewBox.maxX(), viewBox.maxY())
                        }
                        val width: Float
                        val height: Float
                        // When `postLayout` is set and a viewBox exists, the intrinsic size comes
                        // from the viewBox; otherwise it comes from the document's declared size.
                        if (holder.postLayout && rectF2 != null) {
                            width = rectF2.width()
                            height = rectF2.height()
                        } else {
                            if (svgImage.rootElement == null) {
                                throw IllegalArgumentException("SVG document is empty")
                            }
                            width = svgImage.documentSize().width
                            if (svgImage.rootElement == null) {
                                throw IllegalArgumentException("SVG document is empty")
                            }
                            height = svgImage.documentSize().height
                        }
                        val options = holder.options
                        val scale = options.scale
                        val size = options.size
                        // At original size the intrinsic size is used, and any non-positive
                        // dimension falls back to 512.
                        val pair51 = if (size == app.image.size.TargetSize.ORIGINAL) {
                            Pair(if (width > 0.0f) width else 512.0f, if (height > 0.0f) height else 512.0f)
                        } else {
                            Pair(app.util.SharedUtils.toPxFloat(size.width, scale), app.util.SharedUtils.toPxFloat(size.height, scale))
                        }
                        val floatValue3 = pair51.first
                        val floatValue7 = pair51.second
                        val bitmapWidth: Int
                        val bitmapHeight: Int
                        // Example: an intrinsic size of 24x12 and a target of 96x96 give ratios 4
                        // and 8. Ordinal 0 takes 8 and makes 192x96; ordinal 1 takes 4 and makes
                        // 96x48. Without a positive intrinsic size, the target is used as is.
                        if (width > 0.0f && height > 0.0f) {
                            val widthRatio = floatValue3 / width
                            val heightRatio = floatValue7 / height
                            val factor = when (options.scale.ordinal) {
                                0 -> Math.max(widthRatio, heightRatio)
                                1 -> Math.min(widthRatio, heightRatio)
                                else -> throw app.errors.IllegalBranchException(0)
                            }
                            bitmapWidth = (factor * width).toInt()
                            bitmapHeight = (factor * height).toInt()
                        } else {
                            bitmapWidth = app.math.RoundingUtil.floatToIntSafe(floatValue3)
                            bitmapHeight = app.math.RoundingUtil.floatToIntSafe(floatValue7)
                        }
                        // Without its own viewBox, the document gets one equal to its intrinsic
                        // size. This lets the 100% width and height below scale the content to the
                        // bitmap instead of clipping it.
                        if (rectF2 == null && width > 0.0f && height > 0.0f) {
                            val boxRoot = svgImage.rootElement ?: throw IllegalArgumentException("SVG document is empty")
                            boxRoot.viewBox = app.svg.ViewBox(0.0f, 0.0f, width, height)
                        }
                        val widthRoot = svgImage.rootElement ?: throw IllegalArgumentException("SVG document is empty")
                        // Setting the root width and height to 100% makes the root viewport fill
                        // the whole canvas.
                        widthRoot.widthLength = SvgParser.parseLength("100%")
                        val heightRoot = svgImage.rootElement ?: throw IllegalArgumentException("SVG document is empty")
                        heightRoot.heightLength = SvgParser.parseLength("100%")
                        val configured = options.config
                        // A null or HARDWARE config falls back to ARGB_8888, because the bitmap is
                        // drawn through a software Canvas.
                        val bitmap6 = Bitmap.createBitmap(
                            bitmapWidth,
                            bitmapHeight,
                            if (configured == null || configured == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else configured
                        )
                        // A CSS parameter cannot be cast here and fails the request
                        if (options.parameters.entryMap["coil#css"] != null) {
                            throw ClassCastException()
                        }
                        // The renderer's fields must be set before rendering, and the state and
                        // state stack must exist before `statePush`. Each push is matched by the
                        // `statePop` after `render`.
                        val canvas4 = Canvas(bitmap6)
                        val rectF = app.svg.ViewBox(0.0f, 0.0f, canvas4.width.toFloat(), canvas4.height.toFloat())
                        val svgRenderer = SvgRenderer()
                        svgRenderer.options = null
                        svgRenderer.canvas = canvas4
                        svgRenderer.dpi = 96.0f
                        svgRenderer.document = svgImage
                        val renderRoot = svgImage.rootElement
                        if (renderRoot == null) {
                            Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.")
                        } else {
                            val rectF5 = renderRoot.viewBox
                            val n8 = renderRoot.preserveAspectRatio
                            svgRenderer.state = RenderState()
                            svgRenderer.stateStack = Stack()
                            // Starts from default style with no viewport and whitespace
                            // collapsing. A copy of that base state goes on the stack before the
                            // root's own `spacePreserve` setting is applied.
                            svgRenderer.updateStyle(svgRenderer.state, app.svg.SvgStyle.defaults())
                            val state = svgRenderer.state
                            state.viewport = null
                            state.spacePreserve = false
                            svgRenderer.stateStack.push(RenderState(state))
                            svgRenderer.parentStack = Stack()
                            svgRenderer.matrixStack = Stack()
                            val aVar3 = renderRoot.spacePreserve
                            if (aVar3 != null) {
                                svgRenderer.state.spacePreserve = aVar3
                            }
                            svgRenderer.statePush()
                            // The viewport begins as the full canvas, and the root's width and
                            // height lengths, now 100%, are resolved against it.
                            val rectF3 = app.svg.ViewBox(rectF)
                            val lVar = renderRoot.widthLength
                            if (lVar != null) {
                                rectF3.width = lVar.floatValue(svgRenderer, rectF3.width)
                            }
                            val lVar2 = renderRoot.heightLength
                            if (lVar2 != null) {
                                rectF3.height = lVar2.floatValue(svgRenderer, rectF3.height)
                            }
                            svgRenderer.render(renderRoot, rectF3, rectF5, n8)
                            svgRenderer.statePop()
                        }
                        // Always reports the result as scaled, since the SVG is rasterized to the
                        // computed size.
                        app.ui.data2.ImageResult(BitmapDrawable(options.context.resources, bitmap6), true)
                    }
                }
            }
            // Reads the current animated value and converts it to Float.
            17 -> {
                val holder = payload as app.ui.animation.AnimationState
                ((holder as app.ui.animation.AnimationStateImpl).value as Number).toFloat()
            }
            18 -> {
                // Wraps the painter holder in a RenderWrapper created with the argument 2.
                val holder = payload as app.ui.layout.DrawablePainter2
                app.callbacks.RenderWrapper(holder, 2)
            }
            // Returns whatever the condition check returns.
            19 -> {
                (payload as app.ui.conditions.ConditionSource).check()
            }
            // Gives null unless the payload is a TournamentState; otherwise returns its player
            // level, which may be null.
            20 -> {
                ((payload as app.state.Ball2) as? app.core.TournamentState)?.let { it.playerLevelState.value as Int? }
            }
            // Returns the current settings value cast to SettingsState.
            21 -> {
                (payload as app.navigation2.SettingsHolder).settings.value as app.navigation2.SettingsState
            }
            // Launches the picker with the wildcard MIME type, so any content type can be chosen.
            22 -> {
                (payload as app.ui.media.ContentPicker).launch("*/*")
                Unit
            }
            // Runs the system-message processing callback.
            23 -> {
                (payload as app.ui.chat.ChatHandlers).processSystemMessages.invoke()
                Unit
            }
            // Builds a NotificationStub on the holder's channel transport with the default call
            // settings.
            24 -> {
                val holder = payload as channel.ChannelHolder
                val channel = holder.channel.transport
                app.event.NotificationStub(channel, app.shared.CallSettings.DEFAULT)
            }
            // Posts true to the loading state. A `post` call may deliver the value later rather
            // than at once.
            25 -> {
                (payload as app.chat.ui.ChatActions).isLoading.post(true)
                Unit
            }
            // The dismiss callback is optional; when it is absent, nothing happens.
            26 -> {
                val handler = payload as app.game.launch.MarketingActionHandler
                handler.onDismiss?.invoke()
                Unit
            }
            // Logs the identification event with side Left before passing the verification route
            // to the optional result callback.
            27 -> {
                app.common.AnalyticsEvents.analytics
                val side = app.common.Side.Left
                app.common.AnalyticsEvents.logIdentification(side)
                (payload as app.game.launch.GameLauncher).resultCallback?.invoke(app.navigation2.VerificationScreen.destination.route)
                Unit
            }
            // Passes the cash-box destination built with amount 0 and tab 0 to the optional action
            // callback.
            28 -> {
                val notifier = payload as app.game.launch.BonusEventNotifier
                notifier.onAction?.invoke(app.navigation2.CashBoxScreen.destination.withAmountAndTab(0, 0))
                Unit
            }
            else -> {
                // Navigates to the chat route with the other arguments fixed as shown.
                val holder = payload as app.bespoke.SportsFilter
                app.bespoke.BaseViewModel.navigate(holder, app.navigation2.ChatScreen.destination.route, null, false, false, 30)
                Unit
            }
        }
    }
}
