/*
 * Packs many unrelated small jobs into one class that keeps two untyped slots, first and second,
 * plus an integer kind chosen by whichever constructor built it. Each constructor fills the slots
 * with specific types, and each method casts them back. A method therefore only works on a holder
 * made by the matching constructor, and a mismatched holder fails at the cast. Some paths chain
 * holders: readEncryptedKeyset reads hex bytes through a SharedPreferences holder and returns a
 * kind-9 keyset holder whose wrapKeysetPrimitive builds the wrapped primitive, and newKeyData
 * serialises a key through a kind-13 byte buffer holder. acquireFileLock and releaseFileLock form
 * a pair, and toString and onSettingsReady branch on kind.
 */
package app.crossprocess

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.RemoteException
import android.preference.PreferenceManager
import android.util.Log
import androidx.lifecycle.F_2
import builders.PrimitiveCollectionBuilder
import com.google.android.gms.common.api.internal.s_2
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.internal.measurement.zzda
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.crypto.tink.shaded.protobuf.G_2
import com.google.crypto.tink.shaded.protobuf.k0_2
import com.google.crypto.tink.shaded.protobuf.l_2
import com.google.crypto.tink.shaded.protobuf.o_2
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.m_2
import com.google.firebase.crashlytics.internal.settings.Settings
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.internal.FidListener
import com.google.firebase.installations.internal.FidListenerHandle
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import common.Utils
import crypto.AeadCipher
import crypto.KeysetUtil
import crypto.PrimitiveEntry
import crypto.PrimitiveRegistry
import crypto.WrapperFactory
import descriptors.DescriptorTransform
import encoding.HexCodec
import http.HeadersBuilder
import jobs.TaggedCallable
import keymanagers.KeyTypeHandler
import keysets.KeyMaterial
import keysets.KeyMaterialKind
import keysets.KeyState
import keysets.KeysetProto
import keysets.PrefixType
import keysets.SealedKeyset
import measurement.EventInterceptor
import measurement.MeasurementComponent
import app.measurement.MeasurementService
import measurement.NetworkCallback
import measurement.TriggerRegistrar
import measurement.UploadHandler
import monitoring.AnnotationSet
import primitives.PrimitiveCollection
import readiness.ReadyCheck
import requests.ServiceRequest
import scheduling.ScheduledTask
import signatures.FunctionEnhancement
import signatures.FunctionSignatureBuilder
import tasks.PendingTask
import tasks.SuccessHandler
import tasks.TaskContinuation
import tasks.TaskResultSource
import urls.WebUrl
import values.Endpoint
import java.io.CharConversionException
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicLong

/**
 * Holds two values whose meaning depends on [kind].
 */
class MultiTypeHolder(
    var kind: Int,
    var second: Any?,
    var first: Any?
) : s_2<Any?, Any?>, NetworkCallback, EventInterceptor, TaskContinuation, SuccessHandler, FidListenerHandle,
    ObjectConstructor<Any?> {

    constructor(size: Int, marker: Int) : this(size)

    /**
     * The application context is used so the stored preferences do not keep a shorter-lived
     * context reachable; masterKeyUri names the preferences file, and null selects the default
     * preferences. Mode 0 is Context.MODE_PRIVATE. keyAlias ends up in first and is the key that
     * readKeysetBytes looks up.
     */
    constructor(kind: Int, context: Context, keyAlias: String, masterKeyUri: String?) : this(
        kind,
        null,
        keyAlias
    ) {
        val applicationContext = context.applicationContext
        // Kind 12 stores an Editor for writing, and every other kind stores the SharedPreferences
        // itself; readKeysetBytes casts second to SharedPreferences, so it needs a holder whose
        // kind is not 12.
        second = if (kind != 12) {
            if (masterKeyUri == null) {
                PreferenceManager.getDefaultSharedPreferences(applicationContext)
            } else {
                applicationContext.getSharedPreferences(masterKeyUri, 0)
            }
        } else {
            if (masterKeyUri == null) {
                PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
            } else {
                applicationContext.getSharedPreferences(masterKeyUri, 0).edit()
            }
        }
    }

    @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
    constructor(kind: Int, value: Any?) : this(kind, null, null) {
        // Kind 24 starts an empty header list for addHeader, and kind 27 makes the two counters
        // that resetCounters clears. Any other kind opens the Android key store.
        when (kind) {
            24 -> first = HeadersBuilder(3)
            27 -> {
                second = AtomicLong()
                first = AtomicLong()
            }
            else -> {
                second = null
                first = null
                try {
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    first = keyStore
                    // Loading with null is how the AndroidKeyStore provider is initialised, since
                    // it takes no input stream or password. Both checked failures are rethrown
                    // unchecked as IllegalStateException.
                    keyStore.load(null)
                } catch (e: GeneralSecurityException) {
                    throw IllegalStateException(e)
                } catch (e: IOException) {
                    throw IllegalStateException(e)
                }
            }
        }
    }

    constructor(task: ScheduledTask, future: ScheduledFuture<*>, marker: Int) : this(task, future)

    constructor(builder: MultiTypeHolder, marker: Int) : this(builder)

    /**
     * Always builds a kind-27 holder with two fresh AtomicLong counters, whatever the argument is.
     */
    @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
    constructor(ignored: Any?) : this(27, null)

    /**
     * Takes its arguments in the order first, second, kind and passes them to the primary
     * constructor in the order kind, second, first.
     */
    constructor(first: Any?, second: Any?, kind: Int) : this(kind, second, first)

    constructor(component: MeasurementComponent) : this(3, null, component)

    constructor(value: String) : this(4, value, null)

    constructor(isReallyReady: ReadyCheck) : this(23, isReallyReady, null) {
        first = Utils.newChannel(-1, null, 6)
    }

    /**
     * Makes a kind-25 holder from a header-building holder: the URL is taken from the source's
     * second slot, which toString prints, and the source's HeadersBuilder is passed to k0_2 along
     * with 0.
     */
    constructor(builder: MultiTypeHolder) : this(25, builder.second as WebUrl?, null) {
        val headers = builder.first as HeadersBuilder
        first = k0_2(headers, 0)
    }

    constructor(keyManager: KeyTypeHandler, primitiveClass: Class<*>) : this(8, keyManager, primitiveClass) {
        // Accepts the primitive class only if the key manager has a factory registered for it, or
        // if it is Void.
        if (!(keyManager.primitiveFactories as Map<*, *>).keys.contains(primitiveClass) && Void::class.java != primitiveClass) {
            throw IllegalArgumentException("Given internalKeyMananger $keyManager does not support primitive class ${primitiveClass.name}")
        }
    }

    constructor(table: F_2, className: String) : this(28, className, table)

    /**
     * Kind 22 pairs a task with its future; cancel and isActive read these slots, and the future
     * is checked for null before it is stored.
     */
    constructor(task: ScheduledTask, future: ScheduledFuture<*>) : this(22, task, null) {
        Utils.checkNotNull(future, "future")
        first = future
    }

    /**
     * Stores the keyset in second and empty monitoring annotations in first; wrapKeysetPrimitive
     * copies those annotations into the collection it builds.
     */
    constructor(keyset: KeysetProto) : this(9, keyset, AnnotationSet.EMPTY)

    /**
     * Allocates an array of exactly size bytes in first and builds an o_2 over it of the same size
     * in second; newKeyData sizes it from the key it writes.
     */
    constructor(size: Int) : this(13, null, ByteArray(size)) {
        second = o_2(first as ByteArray, size)
    }

    constructor(start: Endpoint, end: Endpoint) : this(6, start, end) {
        if (!(0.0f <= 0.0f)) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Forwards the code, throwable and body to the UploadHandler in first, always passing true as
     * the first argument.
     */
    override fun handleLog(priority: String, what: Int, meta: Throwable?, body: ByteArray?, headers: Map<*, *>?) {
        (first as UploadHandler).onUploadResult(true, what, meta, body)
    }

    override fun accept(client: Any?, completionSource: Any?) {
        val request = first as ServiceRequest
        val fidoClient = client as zzp
        val source = completionSource as TaskResultSource
        // The completion source is wrapped in a CompletionCallback before the request in first is
        // sent through the client's service.
        val callback = CompletionCallback(source)
        (fidoClient.service as zzs).zzc(callback, request)
    }

    override fun construct(): Any? {
        return try {
            // UnsafeAllocator creates an instance of the class in second without running any of
            // its constructors, so fields keep JVM defaults. Any failure is rethrown as a
            // RuntimeException whose message suggests registering an InstanceCreator or
            // TypeAdapter.
            UnsafeAllocator.INSTANCE.newInstance(second as Class<*>)
        } catch (exception: Exception) {
            throw RuntimeException(
                "Unable to create instance of ${second as Class<*>}. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                exception
            )
        }
    }

    @Throws(Exception::class)
    override fun callTask(task: PendingTask): Any? = (second as Callable<*>).call()

    /**
     * Setting the cancelled flag makes isActive return false right away; cancel(false) stops the
     * future without interrupting a run that has already started.
     */
    fun cancel() {
        (second as ScheduledTask).cancelled = true
        (first as ScheduledFuture<*>).cancel(false)
    }

    override fun onSettingsReady(statusCode: Any?): PendingTask {
        when (kind) {
            15 -> {
                // When kind is 15, a null settings value only logs a warning and resolves to a
                // finished task holding null.
                val task = if ((statusCode as Settings?) == null) {
                    Logger.getLogger().w("Received null app settings at app startup. Cannot send cached reports")
                    Utils.forResult(null)
                } else {
                    // The controller is reached through the owner of the TaggedCallable in first,
                    // which is itself a holder whose first slot holds the controller.
                    val controller = ((first as TaggedCallable).owner as MultiTypeHolder).first as m_2
                    m_2.b(controller)
                    controller.m.sendReports(second as Executor)
                    controller.r.trySetResult(null)
                    Utils.forResult(null)
                }
                return task
            }
            else -> {
                // For any kind other than 15, the argument is read as a nullable Boolean and
                // handed to a new TaggedCallable submitted on the controller in first.
                val enabled = statusCode as Boolean?
                return (first as m_2).e.submitTask(TaggedCallable(5, this, enabled))
            }
        }
    }

    fun recordMethodDescriptor(name: String, block: (FunctionSignatureBuilder) -> Unit) {
        val signatures = (first as F_2).a
        val builder = FunctionSignatureBuilder(this, name)
        block.invoke(builder)
        val internalName = second as String
        val parameters = builder.parameters
        val parameterDescriptors = parameters.map { it.first }
        val ret = builder.returnType.first
        val functionName = builder.functionName
        // Builds a JVM-style descriptor: the function name, the parameter descriptors joined with
        // no separator, then the return type, wrapped as L...; when it is longer than one
        // character. With internalName java/util/List, name size, no parameters and return I, the
        // key is java/util/List.size()I, and a return of java/lang/String becomes
        // Ljava/lang/String;.
        val jvmDescriptor = StringBuilder().append(functionName).append('(')
            .append(parameterDescriptors.joinToString("", transform = DescriptorTransform.INSTANCE)).append(')')
            .append(if (ret.length > 1) "L$ret;" else ret).toString()
        val signature = "$internalName.$jvmDescriptor"
        val returnQualifiers = builder.returnType.second
        val parameterQualifiers = parameters.mapTo(ArrayList(parameters.size)) { it.second }
        // A later entry with the same signature replaces the earlier one in the map.
        signatures[signature] = FunctionEnhancement(returnQualifiers, parameterQualifiers)
    }

    @Throws(GeneralSecurityException::class)
    fun wrapKeysetPrimitive(keysetPrimitive: Class<*>): Any? {
        // The wrapper decides which primitive class each key is turned into; with no wrapper
        // registered for the requested class, the method fails before it looks at the keyset.
        val wrapper = PrimitiveRegistry.WRAPPERS[keysetPrimitive] as WrapperFactory?
        val primitiveClass = wrapper?.inputPrimitiveClass()
            ?: throw GeneralSecurityException("No wrapper found for ".concat(keysetPrimitive.name))
        val keyset = second as KeysetProto
        val primaryKeyId = keyset.primaryKeyId()
        var allPublic = true
        var enabledCount = 0
        var hasPrimary = false
        // Only ENABLED keys are checked and counted; a disabled key is skipped even when its id
        // matches the primary key id.
        for (key in keyset.keys()) {
            if (key.status() != KeyState.ENABLED) {
                continue
            }
            if (!key.hasKeyMaterial()) {
                throw GeneralSecurityException(String.format("key %d has no key data", key.keyId()))
            }
            if (key.prefixType() == PrefixType.UNKNOWN_PREFIX) {
                throw GeneralSecurityException(String.format("key %d has unknown prefix", key.keyId()))
            }
            if (key.status() == KeyState.UNKNOWN_STATUS) {
                throw GeneralSecurityException(String.format("key %d has unknown status", key.keyId()))
            }
            if (key.keyId() == primaryKeyId) {
                if (hasPrimary) {
                    throw GeneralSecurityException("keyset contains multiple primary keys")
                }
                hasPrimary = true
            }
            // allPublic stays true only if every enabled key is asymmetric public material.
            if (key.keyMaterial().materialKind() != KeyMaterialKind.ASYMMETRIC_PUBLIC) {
                allPublic = false
            }
            enabledCount++
        }
        if (enabledCount == 0) {
            throw GeneralSecurityException("keyset must contain at least one ENABLED key")
        }
        // A primary key may be missing only when all enabled keys are public. For example, a
        // keyset with two enabled public keys and no primary passes, but a single enabled
        // symmetric key whose id differs from the primary id throws.
        if (!hasPrimary && !allPublic) {
            throw GeneralSecurityException("keyset doesn't contain a valid primary key")
        }
        val builder = PrimitiveCollectionBuilder()
        builder.entries = ConcurrentHashMap<Any?, Any?>()
        builder.primitiveClass = primitiveClass
        builder.annotations = first as AnnotationSet
        for (key in (second as KeysetProto).keys()) {
            if (key.status() == KeyState.ENABLED) {
                val keyData = key.keyMaterial()
                val primitive = PrimitiveRegistry.getPrimitive(keyData.typeUrl(), keyData.value(), primitiveClass)
                // The primary key id is read again from the keyset for each key, and the key that
                // matches it is added with the primary flag set.
                if (key.keyId() == (second as KeysetProto).primaryKeyId()) {
                    builder.addEntry(primitive, key, true)
                    continue
                }
                builder.addEntry(primitive, key, false)
            }
        }
        // Clearing builder.entries below means a second build from the same builder finds null
        // here and throws.
        val entries = builder.entries as ConcurrentMap<*, *>?
            ?: throw IllegalStateException("build cannot be called twice")
        val primary = builder.primary as PrimitiveEntry?
        val annotations = builder.annotations as AnnotationSet?
        val builtClass = builder.primitiveClass as Class<*>?
        val primitives = PrimitiveCollection()
        primitives.primitiveMap = entries
        primitives.primaryEntry = primary
        primitives.inputClass = builtClass
        primitives.monitoringAnnotations = annotations
        // The collection is marked immutable and takes the same ConcurrentHashMap that the builder
        // filled.
        primitives.mutable = false
        builder.entries = null
        val buildWrapper = PrimitiveRegistry.WRAPPERS[keysetPrimitive] as WrapperFactory?
            ?: throw GeneralSecurityException("No wrapper found for ".concat((primitives.inputClass as Class<*>).name))
        // The wrapper is looked up again and its input class is compared with the class stored in
        // the collection, so a wrap with a mismatched class throws here.
        if (!buildWrapper.inputPrimitiveClass().equals(primitives.inputClass as Class<*>?)) {
            throw GeneralSecurityException("Wrong input primitive class, expected " + buildWrapper.inputPrimitiveClass() + ", got " + (primitives.inputClass as Class<*>?))
        }
        return buildWrapper.wrap(primitives)
    }

    fun addHeader(name: String, value: String?) {
        val headers = first as HeadersBuilder
        // Name and value characters must lie in 0x20 to 0x7e; tab, other control characters and
        // any non-ASCII character are rejected. The value is checked before it is trimmed, so
        // leading and trailing spaces are allowed.
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        for (index in name.indices) {
            val character = name[index]
            if (character <= '\u001f' || character >= '\u007f') {
                throw IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", character.code, index, name))
            }
        }
        if (value == null) {
            throw IllegalArgumentException("value == null")
        }
        for (index in value.indices) {
            val character = value[index]
            if (character <= '\u001f' || character >= '\u007f') {
                throw IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", character.code, index, value))
            }
        }
        // Drop every existing name/value pair with this name before adding the new one.
        var index = 0
        // namesAndValues is one flat list with each name at an even index and its value at the
        // following index. When a name matches, both entries are removed and the index steps back
        // by 2, so the next iteration looks at the same position again. For example, [A,1,B,2,a,3]
        // with name a leaves [B,2] before the new pair is appended.
        while (index < headers.namesAndValues.size) {
            if (name.equals(headers.namesAndValues[index] as String?, ignoreCase = true)) {
                headers.namesAndValues.removeAt(index)
                headers.namesAndValues.removeAt(index)
                index -= 2
            }
            index += 2
        }
        headers.namesAndValues.add(name)
        headers.namesAndValues.add(value.trim())
    }

    override fun onMeasurementEvent(origin: String, name: String, params: Bundle, timestamp: Long) {
        // A RemoteException from the forwarded call is not rethrown; it is logged as a warning
        // only when the service in first has a log.
        try {
            (second as zzda).zza(origin, name, params, timestamp)
        } catch (e: RemoteException) {
            val service = (first as AppMeasurementDynamiteService).a
            if (service != null) {
                val log = service.log
                MeasurementService.checkInitialized(log)
                log.warning.report("Event interceptor threw exception", e)
            }
        }
    }

    fun isActive(): Boolean {
        val task = second as ScheduledTask
        // A task counts as active until it is either marked completed or cancelled.
        return !task.completed && !task.cancelled
    }

    @Throws(GeneralSecurityException::class)
    fun newKeyData(serializedFormat: com.google.crypto.tink.shaded.protobuf.m_2): KeyMaterial {
        try {
            // The serialized format is parsed, validated and only then used to create the key. A
            // parse failure of type G_2 comes out as GeneralSecurityException("Unexpected proto").
            val factory = (second as KeyTypeHandler).keyFactory()
            val format = factory.parseFormat(serializedFormat)
            factory.validateFormat(format)
            val key = factory.createKey(format)
            val builder = KeyMaterial.newBuilder()
            val typeUrl = (second as KeyTypeHandler).keyTypeUrl()
            builder.c()
            KeyMaterial.setTypeUrl(builder.e as KeyMaterial, typeUrl)
            val value: l_2
            try {
                // The buffer holder is sized to exactly key.a() bytes; after writing, the two
                // counters of o_2 must match, or an IllegalStateException reports that less data
                // was written than expected.
                val buffer = MultiTypeHolder(key.a(), 0)
                key.e(buffer.second as o_2)
                val output = buffer.second as o_2
                if (output.c - output.d != 0) {
                    throw IllegalStateException("Did not write as much data as expected.")
                }
                value = l_2(buffer.first as ByteArray)
            } catch (e: IOException) {
                throw RuntimeException(key.c("ByteString"), e)
            }
            builder.c()
            KeyMaterial.setValue(builder.e as KeyMaterial, value)
            val materialKind = (second as KeyTypeHandler).keyMaterialKind()
            builder.c()
            KeyMaterial.setMaterialKind(builder.e as KeyMaterial, materialKind)
            // The resulting key material carries the handler's type URL, the serialized key bytes
            // and the handler's material kind.
            return builder.a() as KeyMaterial
        } catch (e: G_2) {
            throw GeneralSecurityException("Unexpected proto", e)
        }
    }

    fun onRegisterTriggerFailure(e: Throwable) {
        (first as TriggerRegistrar).checkOnWorker()
        (first as TriggerRegistrar).registeringTrigger = false
        (first as TriggerRegistrar).processPendingTriggers()
        (first as TriggerRegistrar).logger().error.report("registerTriggerAsync failed with throwable", e)
    }

    @Throws(CharConversionException::class, FileNotFoundException::class)
    fun readKeysetBytes(): ByteArray {
        return try {
            // Uses the alias in first as the preference key. A missing key gives
            // FileNotFoundException, and a value that is not a string or is not valid hex gives
            // CharConversionException.
            val keysetString = (second as SharedPreferences).getString(first as String?, null)
                ?: throw FileNotFoundException("can't read keyset; the pref value ${first as String} does not exist")
            HexCodec.decode(keysetString)
        } catch (ignored: ClassCastException) {
            throw CharConversionException("can't read keyset; the pref value ${first as String} is not a valid hex string")
        } catch (ignored: IllegalArgumentException) {
            throw CharConversionException("can't read keyset; the pref value ${first as String} is not a valid hex string")
        }
    }

    /**
     * Releases the lock before closing its channel; an IOException from either call is only
     * logged, and if release throws, the close is skipped.
     */
    fun releaseFileLock() {
        try {
            (first as FileLock).release()
            (second as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Both counters of a kind-27 holder are reset to zero.
     */
    fun resetCounters() {
        (second as AtomicLong).set(0L)
        (first as AtomicLong).set(0L)
    }

    override fun toString(): String {
        // Kind 9 prints the keyset summary rather than the key material, and kind 25 prints only
        // the URL.
        return when (kind) {
            9 -> {
                KeysetUtil.keysetInfo(second as KeysetProto).toString()
            }
            25 -> {
                "Request{url=$second}"
            }
            else -> {
                super.toString()
            }
        }
    }

    override fun unregister() {
        // The listener set is changed while holding the FirebaseInstallations instance's monitor.
        synchronized(first as FirebaseInstallations) {
            (first as FirebaseInstallations).fidListeners.remove(second as FidListener)
        }
    }

    companion object {
        @JvmStatic
        fun acquireFileLock(context: Context): MultiTypeHolder? {
            var fileChannel: FileChannel? = null
            var fileLock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                val channel = RandomAccessFile(file, "rw").channel
                fileChannel = channel
                fileLock = channel.lock()
                return MultiTypeHolder(17, channel, fileLock)
            } catch (e: IOException) {
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            } catch (e: Error) {
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            } catch (e: OverlappingFileLockException) {
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            }

            try {
                fileLock?.release()
            } catch (ignored: IOException) {}
            try {
                fileChannel?.close()
            } catch (ignored: IOException) {}
            return null
        }

        @JvmStatic
        @Throws(CharConversionException::class, FileNotFoundException::class, GeneralSecurityException::class)
        fun readEncryptedKeyset(stream: MultiTypeHolder, associatedData: AeadCipher): MultiTypeHolder {
            val result = ByteArray(0)
            // Reads the hex-decoded bytes from the preferences holder and parses them as a sealed
            // keyset. Sealed data that is empty is rejected before any decryption is tried.
            val encryptedKeyset = SealedKeyset.parseSealed(stream.readKeysetBytes(), com.google.crypto.tink.shaded.protobuf.s_2.a())
            if (encryptedKeyset.sealedData().size() == 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val keyset: KeysetProto
            try {
                // The sealed bytes are decrypted with the given AeadCipher and parsed as a keyset.
                // A keyset with no keys, or a parse failure, becomes GeneralSecurityException, and
                // the parse failure's cause is not kept.
                keyset = KeysetProto.parseFrom(
                    associatedData.decrypt(encryptedKeyset.sealedData().o(), result),
                    com.google.crypto.tink.shaded.protobuf.s_2.a()
                )
                if (keyset.keyCount() <= 0) {
                    throw GeneralSecurityException("empty keyset")
                }
            } catch (e: G_2) {
                throw GeneralSecurityException("invalid keyset, corrupted key material")
            }
            return MultiTypeHolder(keyset)
        }
    }
}
