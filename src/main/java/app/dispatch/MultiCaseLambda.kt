/*
 * Resolves a font request to a platform typeface and serves as the callback body for lifecycle,
 * navigation, paging, future completion, text editing, link, list, option and WebView hooks, each
 * picked by an integer case id. Each instance carries a case id plus two untyped receivers
 * captured at construction, and every branch casts those receivers to the types it expects. The
 * one-argument invoke is the entry point; it either handles the case itself or forwards to
 * invoke(scope), invoke(Boolean), onValue or offset, which switch on the same id again. A case id
 * paired with receivers of the wrong types fails with a ClassCastException at the first cast.
 */
package app.dispatch

import K.L2_2
import N.T0_2
import N.h0_2
import N.n1_2
import actionhandler.ActionButtonHandler
import promo.ActionButton
import analytics.AnalyticsLogger
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import android.webkit.WebView
import androidx.lifecycle.d0_2
import callbacks.SelectionCallback
import catalog.ItemClickHandler
import catalog.ItemEntry
import app.chat.ui.ChatViewModel
import app.chat.ui.FileAttachAction
import com.pelrenor.uikit.views.modal.types.TextModalData
import domain.SelectionSource
import app.integration.p1_2
import app.integration.r1_2
import itemlist.ItemListHandler
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.FileNameMap
import java.net.URLConnection
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import navigator.ResultNavigator
import navresult.NavigationResult
import options.OptionType
import options.OptionsModel
import picker.PickerItem
import pickerui.PickerController
import promo.PromoModalController
import selectiondata.SelectionData
import v0.X0_2
import v0.i0_2
import viewtree.StatePreDrawListener

/**
 * One arity-1 function object whose behaviour is fixed by caseId; receiverA and receiverB are the
 * captured values that branch needs, and either may be null where the branch casts to a nullable
 * type.
 */
class MultiCaseLambda(
    @JvmField val caseId: Int,
    @JvmField val receiverA: Any?,
    @JvmField val receiverB: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Reached for cases 4, 7, 11, 13, 15 and 19; the scope argument is never read, and case 19
     * lands in the else branch. Each branch returns a new object built from the receivers it
     * touched.
     */
    fun invoke(scope: N.O_2): N.N_2 {
        val second = receiverB
        val first = receiverA
        return when (caseId) {
            // Assigns the position provider before calling m() on the popup, so m() runs with the
            // new provider already set.
            4 -> {
                val popupLayout = first as S0.s_2
                popupLayout.positionProvider = second as S0.u_2
                popupLayout.m()
                S0.h_2()
            }
            7 -> app.events.Q_2(9, first as g2.j_2, second as f2.i_2)
            11 -> {
                val permissionState = first as i3.a_2
                permissionState.e = second as b.m_2
                b.c_2(permissionState, 11)
            }
            13 -> {
                // The observer is registered right away and then wrapped with the lifecycle in the
                // returned Q_2 with tag 11; the same pattern uses tag 12 for case 15 and tag 13
                // for the pre-draw listener.
                val lifecycle = first as androidx.lifecycle.r_2
                val observer = second as androidx.lifecycle.w_2
                lifecycle.a(observer)
                app.events.Q_2(11, lifecycle, observer)
            }
            15 -> {
                // The Function2 in receiverB is wrapped in L2_2 with tag 3 before registration, so
                // the returned value holds that wrapper and not the raw function.
                val observer = L2_2(second as Function2<*, *, *>, 3)
                val lifecycleOwner = first as androidx.lifecycle.y_2
                lifecycleOwner.lifecycle.a(observer)
                app.events.Q_2(12, lifecycleOwner, observer)
            }
            else -> {
                val view = first as View
                val preDrawListener = StatePreDrawListener(view, second as h0_2)
                view.viewTreeObserver.addOnPreDrawListener(preDrawListener)
                app.events.Q_2(13, view, preDrawListener)
            }
        }
    }

    /**
     * Single dispatch point: cases listed here run inline or forward to a helper, and any id not
     * listed (5, or any other unlisted value) falls to the final WebView branch.
     */
    override fun invoke(argument: Any?): Any? {
        when (caseId) {
            0 -> {
                // Font resolution: the argument is the completion callback handed to the async
                // loader, receiverA supplies the loader, cache and default factory, and receiverB
                // is the request with family, weight, style and extra data.
                val onAsyncCompletion = argument as Function1<*, *>
                val resolver = receiverA as G0.u_2
                val fontListAdapter = resolver.d
                val request = receiverB as G0.P_2
                val platformFontLoader = resolver.a
                val createDefaultTypeface = resolver.f
                val family = request.a
                var result: Any? = null
                // Only a family of type w_2 goes through font-list matching; any other family
                // leaves result null and goes to the platform-name path below.
                if (family is G0.w_2) {
                    var fonts: List<Any?> = family.m
                    val weight = request.b
                    val style = request.c
                    // exact weight and style first, then the closest weight
                    var matching: List<Any?> = fonts.filter { (it as G0.L_2).b == weight && G0.A_2.a(it.c, style) }
                    // When no font matches weight and style exactly, fonts of the requested style
                    // are kept if there are any (otherwise all fonts stay candidates), and the
                    // closest weight is picked with a direction that depends on where the
                    // requested weight sits against the two E_2 constants.
                    if (matching.isEmpty()) {
                        val sameStyle = fonts.filter { G0.A_2.a((it as G0.L_2).c, style) }
                        if (sameStyle.isNotEmpty()) {
                            fonts = sameStyle
                        }
                        val targetWeight = weight.d
                        // Below E_2.e the lighter side is preferred, above E_2.i the heavier side;
                        // in between, fonts up to E_2.i are tried first and fonts at or above
                        // E_2.i only if that gives nothing.
                        matching = if (weight.a(G0.E_2.e) < 0) {
                            filterByClosestWeight(fonts, targetWeight, true, null, null)
                        } else if (weight.a(G0.E_2.i) > 0) {
                            filterByClosestWeight(fonts, targetWeight, false, null, null)
                        } else {
                            filterByClosestWeight(fonts, targetWeight, false, null, G0.E_2.i).ifEmpty {
                                filterByClosestWeight(fonts, targetWeight, false, G0.E_2.i, null)
                            }
                        }
                    }

                    // Fonts are tried in list order, and the loop stops at the first one that
                    // yields a typeface; only cache-miss fonts that come before it reach
                    // pendingFonts.
                    val asyncCache = fontListAdapter.a
                    var pendingFonts: MutableList<G0.q_2>? = null
                    var typeface: Any? = null
                    var found = false
                    var index = 0
                    while (index < matching.size) {
                        val font = matching[index] as G0.q_2
                        val loadingStrategy = (font as G0.L_2).e
                        // First strategy: a cache miss loads synchronously, and a failed or null
                        // load throws instead of trying the next font.
                        if (a7.j_2.d3(loadingStrategy, 0)) {
                            // Both caches are read under the lock on asyncCache.c, the first one
                            // first, so a concurrent writer cannot leave a half-updated view.
                            val cached = synchronized(asyncCache.c) {
                                val key = G0.k_2(font)
                                asyncCache.a.a(key) as G0.j_2? ?: asyncCache.b.a(key) as G0.j_2?
                            }
                            val loaded: Any? = if (cached != null) {
                                cached.a
                            } else {
                                val fresh = try {
                                    (platformFontLoader as G0.b_2).b(font)
                                } catch (e: Exception) {
                                    throw IllegalStateException("Unable to load font $font", e)
                                }
                                // The loaded value, null included, goes to G0.m_2.a before use, so
                                // the same font is not loaded again on the next request.
                                G0.m_2.a(asyncCache, font, platformFontLoader, fresh)
                                fresh
                            }
                            if (loaded == null) {
                                throw IllegalStateException("Unable to load font $font")
                            }
                            typeface = a7.j_2.U5(request.d, loaded, font, request.b, request.c)
                            found = true
                            break
                        } else if (a7.j_2.d3(loadingStrategy, 1)) {
                            val cached = synchronized(asyncCache.c) {
                                val key = G0.k_2(font)
                                asyncCache.a.a(key) as G0.j_2? ?: asyncCache.b.a(key) as G0.j_2?
                            }
                            val loaded: Any? = if (cached != null) {
                                cached.a
                            } else {
                                // Second strategy: a loader exception becomes null through
                                // runCatching, so a font that fails to load is skipped and the
                                // loop moves to the next candidate.
                                val fresh = runCatching { (platformFontLoader as G0.b_2).b(font) }.getOrNull()
                                G0.m_2.a(asyncCache, font, platformFontLoader, fresh)
                                fresh
                            }
                            if (loaded == null) {
                                index++
                                continue
                            }
                            typeface = a7.j_2.U5(request.d, loaded, font, request.b, request.c)
                            found = true
                            break
                        } else if (a7.j_2.d3(loadingStrategy, 2)) {
                            // Third strategy never loads here: a cache miss queues the font for
                            // the async loader and the loop continues, while a cached null is
                            // skipped.
                            val cached = synchronized(asyncCache.c) {
                                val key = G0.k_2(font)
                                asyncCache.a.a(key) as G0.j_2? ?: asyncCache.b.a(key) as G0.j_2?
                            }
                            if (cached == null) {
                                if (pendingFonts == null) {
                                    pendingFonts = mutableListOf(font)
                                } else {
                                    pendingFonts.add(font)
                                }
                                index++
                                continue
                            }
                            val loaded = cached.a
                            if (loaded == null) {
                                index++
                                continue
                            }
                            typeface = a7.j_2.U5(request.d, loaded, font, request.b, request.c)
                            found = true
                            break
                        } else {
                            // A strategy matching none of 0, 1 or 2 aborts the whole request.
                            throw IllegalStateException("Unknown font type $font")
                        }
                    }
                    // If every candidate was skipped or queued, the default factory supplies the
                    // typeface so the result is never left without one.
                    if (!found) {
                        typeface = createDefaultTypeface.invoke(request)
                    }
                    // With nothing queued the typeface is returned in T_2 with true; otherwise the
                    // current typeface goes into the loader as the interim value and S_2 wraps
                    // that loader.
                    result = if (pendingFonts == null) {
                        G0.T_2(typeface, true)
                    } else {
                        val loader = G0.i_2(pendingFonts, typeface, request, fontListAdapter.a, onAsyncCompletion, platformFontLoader)
                        // The loader is handed to K4 together with fontListAdapter.b and
                        // UNDISPATCHED, and onAsyncCompletion was given to the loader just above.
                        a7.j_2.K4(fontListAdapter.b, null, q9.E_2.UNDISPATCHED, G0.x_2(loader, null), 1)
                        G0.S_2(loader)
                    }
                }
                // Platform path: a null or n_2 family gets the default typeface for weight and
                // style, an F_2 family gets a sans-serif variant, and any other family throws.
                if (result == null) {
                    val platformAdapter = resolver.e
                    val typefaceResolver = platformAdapter.a
                    val style = request.c
                    val weight = request.b
                    var platformResult: G0.T_2? = null
                    if (family == null || family is G0.n_2) {
                        // typefaceResolver.d selects between the two A4 factories: 0 uses e, any
                        // other value uses f.
                        val typeface = when (typefaceResolver.d) {
                            0 -> A4.e_2.e(null, weight, style)
                            else -> A4.e_2.f(null, weight, style)
                        }
                        platformResult = G0.T_2(typeface, true)
                    } else if (family is G0.F_2) {
                        val typeface = when (typefaceResolver.d) {
                            0 -> A4.e_2.e("sans-serif", weight, style)
                            else -> {
                                // Weight is bucketed by hundreds: 350 gives 3 and
                                // "sans-serif-light", 500 gives "sans-serif-medium", 900 gives
                                // "sans-serif-black", and 1100 or more gives plain "sans-serif".
                                val familyName = when (weight.d / 100) {
                                    in 0..1 -> "sans-serif-thin"
                                    in 2..3 -> "sans-serif-light"
                                    4 -> "sans-serif"
                                    5 -> "sans-serif-medium"
                                    in 6..7 -> "sans-serif"
                                    in 8..10 -> "sans-serif-black"
                                    else -> "sans-serif"
                                }
                                val named: Typeface? = if (familyName.length == 0) {
                                    null
                                } else {
                                    // A candidate equal to the default typeface for that weight
                                    // and style means the platform did not know the name, so it is
                                    // dropped and plain "sans-serif" is used.
                                    val candidate = A4.e_2.f(familyName, weight, style)
                                    // a name that falls back to the default typeface is not usable
                                    if (candidate == Typeface.create(Typeface.DEFAULT, a7.j_2.J3(weight, style)) ||
                                        candidate == A4.e_2.f(null, weight, style)
                                    ) {
                                        null
                                    } else {
                                        candidate
                                    }
                                }
                                named ?: A4.e_2.f("sans-serif", weight, style)
                            }
                        }
                        platformResult = G0.T_2(typeface, true)
                    }
                    // Only the w_2, null, n_2 and F_2 families produce a result; every other
                    // family type throws here.
                    result = platformResult ?: throw IllegalStateException("Could not load font")
                }
                return result
            }
            1 -> {
                // Cache update for a finished request: under the lock on requestCache.a, it calls
                // b with request and result when typefaceResult.b() is true, and otherwise calls c
                // with the request alone.
                val typefaceResult = argument as G0.U_2
                val requestCache = receiverA as G0.Q_2
                val request = receiverB as G0.P_2
                synchronized(requestCache.a) {
                    if (typefaceResult.b()) {
                        requestCache.b.b(request, typefaceResult)
                    } else {
                        requestCache.b.c(request)
                    }
                }
                return Unit
            }
            2 -> {
                val command = argument as H0.i_2
                // Formats one edit command for a log, marking with " > " the command that is the
                // same instance as receiverA. For example, a commit of a 5-character text at
                // position 1 gives "CommitTextCommand(text.length=5, newCursorPosition=1)".
                val marker = if (receiverA as H0.i_2 === command) " > " else "   "
                val description = when (command) {
                    is H0.a_2 -> "CommitTextCommand(text.length=${command.a.d.length}, newCursorPosition=${command.b})"
                    is H0.y_2 -> "SetComposingTextCommand(text.length=${command.a.d.length}, newCursorPosition=${command.b})"
                    is H0.x_2, is H0.g_2, is H0.h_2, is H0.z_2, is H0.l_2, is H0.f_2 -> command.toString()
                    else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
                }
                return marker + description
            }
            3 -> {
                // The argument modifier comes first and receiverB is chained after it with j
                // before the result is passed to X on the node.
                val modifier = argument as Z.r_2
                (receiverA as androidx.compose.ui.node.a_2).X(modifier.j(receiverB as Z.r_2))
                return Unit
            }
            // These ids share invoke(scope); the cast here only checks the argument's type, since
            // that method never reads it.
            4, 7, 11, 13, 15, 19 -> return invoke(argument as N.O_2)
            6 -> {
                // Resets enter and exit animations to -1 before running the builder from f2.b_2.p,
                // then copies the two builder values into navOptions and sets the other two fields
                // to -1.
                val navOptions = argument as f2.F_2
                val animBuilder = f2.b_2.p
                val anim = f2.d_2()
                anim.a = -1
                anim.b = -1
                animBuilder.invoke(anim)
                val builder = navOptions.a
                builder.e = anim.a
                builder.f = anim.b
                builder.g = -1
                builder.h = -1
                val destination = receiverA as f2.v_2
                // Only a y_2 destination is checked; when none of the entries from d0_2.g matches
                // the controller's current entry, the options pop up to the graph's start
                // destination.
                if (destination is f2.y_2) {
                    val navController = receiverB as f2.m_2
                    val inCurrentHierarchy = d0_2.g(destination).any { it == navController.f()?.e?.e }
                    if (!inCurrentHierarchy) {
                        // Throws if no graph has been set on the controller yet, before any pop-up
                        // options are written.
                        val graph = navController.c
                            ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
                        val startNode = graph.p(graph.t, true)
                        val startDestinationId = (o9.x_2.p(o9.s_2.f(f2.b_2.s, startNode)) as f2.v_2).p
                        val popUpToBuilder = f2.b_2.q
                        // f is set to false before the pop-up builder runs and then overwritten
                        // with the builder's own values.
                        navOptions.d = startDestinationId
                        navOptions.f = false
                        val popUpTo = f2.K_2()
                        popUpToBuilder.invoke(popUpTo)
                        navOptions.f = popUpTo.a
                        navOptions.g = popUpTo.b
                    }
                }
                return Unit
            }
            8 -> {
                val accessorState = argument as h2.d_2
                val loadType = receiverA as app.integration.S_2
                val pagingState = receiverB as p1_2
                // Queues a load request per load type. An existing entry for the same type is only
                // given the new paging state, and the result is false.
                val pendingRequests = accessorState.c
                var existing: h2.b_2? = null
                for (request in pendingRequests) {
                    if ((request as h2.b_2).a == loadType) {
                        existing = request
                        break
                    }
                }
                var added = false
                if (existing != null) {
                    existing.b = pagingState
                } else {
                    // With REQUIRES_REFRESH, a non-refresh request is queued but still reports
                    // false. When unblocked, or for REFRESH, the request is queued and reports
                    // true only if that type's slot in b is empty. Any other block state queues
                    // nothing.
                    val blockState = accessorState.a[loadType.ordinal]
                    if (blockState == h2.a_2.REQUIRES_REFRESH && loadType != app.integration.S_2.REFRESH) {
                        pendingRequests.addLast(h2.b_2(loadType, pagingState))
                    } else if (blockState == h2.a_2.UNBLOCKED || loadType == app.integration.S_2.REFRESH) {
                        // A refresh first clears slot 0 of b, so the empty-slot check right after
                        // always passes for it.
                        if (loadType == app.integration.S_2.REFRESH) {
                            accessorState.b[0] = null
                        }
                        if (accessorState.b[loadType.ordinal] == null) {
                            pendingRequests.addLast(h2.b_2(loadType, pagingState))
                            added = true
                        }
                    }
                }
                return added
            }
            9 -> {
                val accessorState = argument as h2.d_2
                // The flag in d is cleared before the refresh call, so one pending refresh
                // triggers at most one call to b.
                if (accessorState.d) {
                    accessorState.d = false
                    val mediatorAccessor = receiverA as r1_2
                    mediatorAccessor.b(null, app.integration.S_2.REFRESH, receiverB as p1_2)
                }
                return Unit
            }
            10 -> {
                val cause = argument as Throwable?
                val completer = receiverA as T0.i_2
                // Completes the future from a finished job: cancellation cancels it, any other
                // throwable goes to j, and a normal finish passes receiverB's g() value to i.
                if (cause != null) {
                    if (cause is CancellationException) {
                        completer.d = true
                        val future = completer.b
                        // d is set to true on every path, but a, b and c are cleared only when the
                        // future accepted the outcome.
                        if (future != null && future.e.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.e.j(cause)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    }
                } else {
                    val value = (receiverB as q9.I).g()
                    completer.d = true
                    val future = completer.b
                    if (future != null && future.e.i(value)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                }
                return Unit
            }
            12, 24, 26 -> {
                invoke(argument as Boolean)
                return Unit
            }
            14 -> {
                // Builds a new FileAttachAction on each call with the view model and a possibly
                // null context, then runs it on the picked Uri.
                FileAttachAction(receiverA as ChatViewModel, receiverB as Context?).invoke(argument as Uri?)
                return Unit
            }
            16 -> {
                // Looks up "URL" annotations covering exactly the clicked offset and uses the
                // first one; with none, the click does nothing.
                val offset = (argument as Number).intValue()
                val annotation = (receiverA as B0.e_2).a(offset, offset, "URL").firstOrNull() as B0.d_2?
                if (annotation != null) {
                    val uriHandler = receiverB as X0_2
                    val link = annotation.a as String
                    val url = if (!link.startsWith("http", ignoreCase = false)) "https://" + link else link
                    val androidUriHandler = uriHandler as i0_2
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                    androidUriHandler.a.startActivity(intent)
                }
                return Unit
            }
            // Both ids share offset, which picks the computation by id, and the packed Long is
            // wrapped in P0.i_2.
            17, 23 -> return P0.i_2(offset(argument as P0.b_2))
            18, 21 -> {
                // The number is widened to Long, and onValue then picks the branch by id.
                onValue((argument as Number).toLong())
                return Unit
            }
            20 -> {
                val result = argument as NavigationResult
                (receiverA as ResultNavigator).navigate(receiverB as Context, result.primary, result.secondary, true)
                return Unit
            }
            22 -> {
                val lazyListScope = argument as w.z_2
                val items = receiverA as List<*>
                val listHandler = receiverB as ItemListHandler
                // The lazy list gets one item per list element, with no keys, a content type
                // computed per index, and item content bound to the handler.
                val contentType = itemlist.b_2.d
                val size = items.size
                val contentTypeByIndex = l6.f_2(contentType, items, 8)
                val itemContent = catalog.p_2(items, listHandler, 2)
                val composableContent = V.c_2(itemContent, true, -632812321)
                (lazyListScope as w.h_2).U4(size, null, contentTypeByIndex, composableContent)
                return Unit
            }
            25 -> {
                val option = argument as OptionType
                (receiverA as h0_2).value = option
                val model = receiverB as OptionsModel
                // The chosen option is stored in state first. Ordinals 0 and 2 pass their work to
                // K4 with the model's scope, ordinal 1 calls the model directly, and any other
                // ordinal only updates state.
                when (option.ordinal) {
                    0 -> a7.j_2.K4(V3.g_2.Y1(model), null, null, options.D_2(model, null), 3)
                    1 -> model.handleSecondOption()
                    2 -> a7.j_2.K4(V3.g_2.Y1(model), null, null, options.E_2(model, null), 3)
                }
                return Unit
            }
            27 -> {
                val actionButton = argument as ActionButton
                val handler = receiverA as ActionButtonHandler
                val context = receiverB as Context
                val openUrlCallback = g2.m_2(3, context)
                val action = actionButton.action
                // Maps the action's ordinal to a project type: 7 or 10 gives "all", 25–26 and
                // 31–32 give "casino", 27–30 give "sport", and anything else gives null.
                val projectType = when (action.ordinal) {
                    7, 10 -> "all"
                    25, 26, 31, 32 -> "casino"
                    27, 28, 29, 30 -> "sport"
                    else -> null
                }
                a7.j_2.K4(V3.g_2.Y1(handler), null, null, actionhandler.i_2(actionButton, handler, projectType, openUrlCallback, null), 3)
                return Unit
            }
            28 -> {
                // State is updated before onPick runs, so the callback sees the new selection
                // already stored.
                val item = argument as PickerItem
                (receiverB as h0_2).value = item
                (receiverA as PickerController).onPick.invoke(item)
                return Unit
            }
            else -> {
                // Default branch for every unlisted id: it configures the WebView passed in,
                // including keeping the screen on while it is shown.
                val view = argument as WebView
                view.keepScreenOn = true
                view.settings.javaScriptEnabled = true
                view.settings.javaScriptEnabled = true
                view.settings.domStorageEnabled = true
                view.settings.loadWithOverviewMode = true
                view.settings.useWideViewPort = true
                view.settings.displayZoomControls = false
                view.settings.builtInZoomControls = false
                view.settings.safeBrowsingEnabled = false
                val javascriptInterface = receiverA
                // The interface object is registered only when receiverA is non-null, under the
                // name taken from receiverB.
                if (javascriptInterface != null) {
                    view.addJavascriptInterface(javascriptInterface, receiverB as String)
                }
                return Unit
            }
        }
    }

    /**
     * Boolean handler for cases 12, 24 and 26; 26 falls to the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(checked: Boolean) {
        val second = receiverB
        val first = receiverA
        when (caseId) {
            12 -> {
                val permissionState = first as i3.a_2
                // The permission status is read again and published to state before the caller's
                // callback gets the checked value.
                val status = permissionState.a()
                permissionState.d.value = status
                (second as Function1<Any?, *>).invoke(checked)
            }
            24 -> {
                // The click is logged only when checked is true, but the state takes the new value
                // both ways.
                if (checked) {
                    AnalyticsLogger.logEvent("balance", "information_icon_click", null, null, first as String?, null, null, 108)
                }
                (second as h0_2).value = checked
            }
            else -> {
                // True passes a promo coroutine to K4 with the controller's scope; false shows the
                // modal held in receiverB instead.
                if (checked) {
                    val controller = first as PromoModalController
                    a7.j_2.K4(V3.g_2.Y1(controller), q9.Q_2.b, null, promo.k_2(controller, null), 2)
                } else {
                    (first as PromoModalController).showModal(second as TextModalData)
                }
            }
        }
    }

    /**
     * Long handler for cases 18 and 21; 21 falls to the else branch.
     */
    fun onValue(value: Long) {
        val second = receiverB
        val first = receiverA
        when (caseId) {
            18 -> {
                val callback = second as SelectionCallback?
                val selection = (first as SelectionSource).currentSelection()
                // Does nothing if either the selection or the callback is null, so no partial call
                // is made.
                if (selection != null && callback != null) {
                    val data = selection as SelectionData
                    callback.invoke(value, data.primary, data.secondary)
                }
            }
            else -> {
                val onItemClick = (first as ItemClickHandler).onItemClick
                // The !! throws a NullPointerException when the entry's item has no id, before the
                // click callback runs.
                val id = (second as ItemEntry).item.id!!
                onItemClick.invoke(id)
            }
        }
    }

    /**
     * Case 17 rounds two values to ints and packs them with p0; case 23 packs a negated and a
     * positive h0 of each state value times 1.2, so values 10 and 20 give -h0(12f) and h0(24f).
     */
    fun offset(density: P0.b_2): Long {
        val second = receiverB
        val first = receiverA
        return when (caseId) {
            17 -> a7.j_2.p0((first as T0_2).g().roundToInt(), (second as T0_2).g().roundToInt())
            else -> a7.j_2.p0(
                -density.h0((((first as n1_2).value as Number).toFloat() * 1.2).toFloat()),
                density.h0((((second as n1_2).value as Number).toFloat() * 1.2).toFloat()),
            )
        }
    }

    /** Keeps the fonts whose weight is closest to [targetWeight], optionally limited to a weight range. */
    private fun filterByClosestWeight(
        fonts: List<Any?>,
        targetWeight: Int,
        preferBelow: Boolean,
        minWeight: G0.E_2?,
        maxWeight: G0.E_2?,
    ): List<Any?> {
        // Tracks the heaviest weight below the target and the lightest above it, skipping weights
        // outside the optional bounds.
        var bestBelow: G0.E_2? = null
        var bestAbove: G0.E_2? = null
        for (font in fonts) {
            val fontWeight = (font as G0.L_2).b
            if (minWeight != null && fontWeight.d < minWeight.d) {
                continue
            }
            if (maxWeight != null && fontWeight.d > maxWeight.d) {
                continue
            }
            // An exact match sets both sides and stops the scan, so it wins whichever side is
            // preferred.
            if (fontWeight.d < targetWeight) {
                if (bestBelow == null || fontWeight.d > bestBelow.d) {
                    bestBelow = fontWeight
                }
            } else if (fontWeight.d <= targetWeight) {
                bestBelow = fontWeight
                bestAbove = fontWeight
                break
            } else if (bestAbove == null || fontWeight.d < bestAbove.d) {
                bestAbove = fontWeight
            }
        }
        // Falls back to the other side when the preferred one is empty. Weights 300, 500 and 700
        // with target 400 give 300 when lighter is preferred and 500 otherwise.
        val best = if (preferBelow) bestBelow ?: bestAbove else bestAbove ?: bestBelow
        // Returns every font whose weight equals the winner, so several styles can survive. An
        // empty list, or one with nothing in range, leaves best null and returns an empty list.
        return fonts.filter { (it as G0.L_2).b == best }
    }
}
