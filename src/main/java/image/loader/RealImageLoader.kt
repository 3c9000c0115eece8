/*
 * Loads images by running each request through a chain of interceptors that ends in an engine
 * interceptor, then handing the result to the request's target. Construction registers mappers,
 * keyers, fetcher factories and a bitmap decoder factory into a component registry and fixes the
 * interceptor list. executeMain applies the loader's defaults, shows a placeholder, preferring a
 * memory-cached bitmap, runs the chain on the request's interceptor dispatcher and passes the
 * outcome to notifySuccess or notifyError. Failures other than cancellation become error results.
 */
package image.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import filekeys.FileKeyGenerator
import filekeys.UriKeyGenerator
import image.lifecycle.awaitStarted
import image.loader.decode.BitmapDecoderFactory
import image.loader.fetch.HttpFetcherFactory
import image.loader.fetch.StandardFetcherFactory
import image.loader.intercept.EngineInterceptor
import image.loader.intercept.Interceptor
import image.loader.intercept.InterceptorChain
import image.loader.map.StandardMapper
import image.loader.memory.MemoryCache
import image.loader.request.ErrorResult
import image.loader.request.ImageRequest
import image.loader.request.ImageResult
import image.loader.request.NullRequestData
import image.loader.request.NullRequestDataException
import image.loader.request.RequestDefaults
import image.loader.request.RequestDelegate
import image.loader.request.SuccessResult
import image.loader.service.RequestService
import image.loader.target.Target
import image.loader.transition.NoneTransition
import image.loader.util.ImageLoaderConfig
import image.loader.util.SystemCallbacks
import image.loader.util.resolveDrawable
import image.loader.view.TransitionTarget
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import web.WebAddress

/**
 * bitmapPool and requestManager are passed on as unresolved Lazy values; memoryCache is only
 * resolved inside executeMain.
 */
class RealImageLoader(
    val context: Context,
    val defaults: RequestDefaults,
    val memoryCache: Lazy<MemoryCache?>,
    bitmapPool: Lazy<BitmapPool?>,
    requestManager: Lazy<RequestManager>,
    val eventListenerFactory: EventListenerFactory,
    componentRegistry: ComponentRegistry,
    val config: ImageLoaderConfig,
) : ImageLoader {

    /**
     * Shared with EngineInterceptor; executeMain also uses it to build error results from thrown
     * failures.
     */
    val requestService: RequestService
    val components: ComponentRegistry
    /**
     * Registered interceptors followed by EngineInterceptor, so the engine is always last in the
     * chain; components.interceptors holds only the registered ones.
     */
    val interceptors: List<Interceptor>

    init {
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + LoaderExceptionHandler(this))
        val systemCallbacks = SystemCallbacks(this)
        requestService = RequestService(this, systemCallbacks)

        // The number passed to the mappers and fetcher factories selects which kind they handle.
        val builder = ComponentRegistryBuilder(componentRegistry)
        builder.addMapper(StandardMapper(2), WebAddress::class.java)
        builder.addMapper(StandardMapper(5), String::class.java)
        builder.addMapper(StandardMapper(1), Uri::class.java)
        builder.addMapper(StandardMapper(4), Uri::class.java)
        // javaObjectType gives java.lang.Integer, the class of a boxed Int in request data;
        // Int::class.java would be the primitive int class.
        builder.addMapper(StandardMapper(3), Int::class.javaObjectType)
        builder.addMapper(StandardMapper(0), ByteArray::class.java)
        val uriKeyGenerator = UriKeyGenerator()
        val keyers = builder.keyers
        keyers.add(Pair(uriKeyGenerator, Uri::class.java))
        keyers.add(Pair(FileKeyGenerator(config.addLastModifiedToFileKey), File::class.java))
        // The HTTP fetcher is the first Uri fetcher registered, ahead of three standard Uri
        // fetchers.
        builder.addFetcherFactory(
            HttpFetcherFactory(requestManager, bitmapPool, config.respectCacheHeaders),
            Uri::class.java
        )
        builder.addFetcherFactory(StandardFetcherFactory(5), File::class.java)
        builder.addFetcherFactory(StandardFetcherFactory(0), Uri::class.java)
        builder.addFetcherFactory(StandardFetcherFactory(3), Uri::class.java)
        builder.addFetcherFactory(StandardFetcherFactory(6), Uri::class.java)
        builder.addFetcherFactory(StandardFetcherFactory(4), Drawable::class.java)
        builder.addFetcherFactory(StandardFetcherFactory(1), Bitmap::class.java)
        builder.addFetcherFactory(StandardFetcherFactory(2), ByteBuffer::class.java)
        // A single decoder factory, built from the configured decoder parallelism and EXIF
        // orientation policy, is appended to the builder's list.
        val decoderFactory = BitmapDecoderFactory(config.decoderParallelism, config.exifOrientationPolicy)
        val decoderFactories = builder.decoderFactories
        decoderFactories.add(decoderFactory)
        // toList copies each builder list into the registry; interceptors is taken before the
        // engine interceptor is appended.
        val registeredInterceptors = builder.interceptors.toList()
        components = ComponentRegistry(
            registeredInterceptors,
            builder.mappers.toList(),
            keyers.toList(),
            builder.fetcherFactories.toList(),
            decoderFactories.toList()
        )
        interceptors = registeredInterceptors + EngineInterceptor(this, systemCallbacks, requestService)
        AtomicBoolean(false)
    }

    /**
     * Runs [initialRequest] through the interceptors, bound to the caller's job and the request's
     * lifecycle. A [type] of 0 waits for the lifecycle to be started first.
     */
    suspend fun executeMain(initialRequest: ImageRequest, type: Int): ImageResult {
        val lifecycle = initialRequest.lifecycle
        // coroutineContext.job throws IllegalStateException if the caller's context has no Job,
        // and this runs before the try, so it escapes as an exception rather than an error result.
        val delegate = RequestDelegate(lifecycle, coroutineContext.job)
        // The request that runs is a rebuilt copy with this loader's defaults and resolvedScale
        // cleared; the lifecycle still comes from initialRequest.
        val builder = initialRequest.newBuilder()
        builder.defaults = defaults
        builder.resolvedScale = null
        val request = builder.build()
        val eventListener = EventListener.NONE
        try {
            // Thrown inside the try, so null data goes through the catch below and reaches the
            // target as an error.
            if (request.data === NullRequestData) {
                throw NullRequestDataException("The request's data is null.")
            }
            // Added before any suspension; the finally block removes it on every exit path,
            // cancellation included.
            lifecycle.addObserver(delegate)
            if (type == 0) {
                request.lifecycle.awaitStarted()
            }

            // Use a cached bitmap as placeholder when there is one.
            val cache = memoryCache.value
            // The strong cache is checked before the weak one; the bitmap is null with no memory
            // cache, no placeholder key, or a miss in both.
            val placeholderBitmap = if (cache != null) {
                val key = request.placeholderMemoryCacheKey
                val cached = if (key != null) {
                    cache.strongCache.get(key) ?: cache.weakCache.get(key)
                } else {
                    null
                }
                cached?.bitmap
            } else {
                null
            }
            val placeholder = if (placeholderBitmap != null) {
                BitmapDrawable(request.context.resources, placeholderBitmap)
            } else {
                resolveDrawable(
                    request,
                    request.placeholderDrawable,
                    request.placeholderResId,
                    request.defaults.placeholder
                )
            }
            // The target gets its placeholder before size resolution and the chain run.
            request.target?.onStart(placeholder)

            val size = request.sizeResolver.size()
            // The chain starts at interceptor index 0; the last argument tells it whether the
            // placeholder came from the memory cache.
            val result = withContext(request.interceptorDispatcher) {
                InterceptorChain(
                    request,
                    interceptors,
                    0,
                    request,
                    size,
                    eventListener,
                    placeholderBitmap != null
                ).proceed(request)
            }
            // Any other ImageResult type is returned without notifying the target.
            when (result) {
                is SuccessResult -> notifySuccess(result, request.target, eventListener)
                is ErrorResult -> notifyError(result, request.target, eventListener)
            }
            return result
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the caller's job sees it; any other Throwable becomes an
            // error result from requestService and is passed to notifyError.
            if (throwable is CancellationException) {
                throw throwable
            }
            val result = requestService.errorResult(request, throwable)
            notifyError(result, request.target, eventListener)
            return result
        } finally {
            delegate.lifecycle.removeObserver(delegate)
        }
    }

    /**
     * Only TransitionTarget targets get a transition, and a NoneTransition is never run; any other
     * target is given the error drawable directly.
     */
    fun notifyError(result: ErrorResult, target: Target?, eventListener: EventListener) {
        val request = result.request
        if (target is TransitionTarget) {
            // When a real transition runs, onError is not called here, and a null target receives
            // nothing.
            val transition = request.transitionFactory.create(target, result)
            if (transition !is NoneTransition) {
                transition.transition()
            } else {
                target.onError(result.drawable)
            }
        } else {
            target?.onError(result.drawable)
        }
    }

    /**
     * Delivers successes the way notifyError delivers errors: a TransitionTarget with a real
     * transition only runs it, a NoneTransition or other target gets onSuccess with the drawable,
     * and a null target gets nothing.
     */
    fun notifySuccess(result: SuccessResult, target: Target?, eventListener: EventListener) {
        val request = result.request
        if (target is TransitionTarget) {
            val transition = request.transitionFactory.create(target, result)
            if (transition !is NoneTransition) {
                transition.transition()
            } else {
                target.onSuccess(result.drawable)
            }
        } else {
            target?.onSuccess(result.drawable)
        }
    }
}
