/*
 * Pairs an integer kind code with two untyped slots, primary and secondary, whose meaning depends
 * on which constructor built the object. Only equals, hashCode and toString branch on the kind.
 * Every other method casts the slots to the types it expects, so it must be called on a holder
 * built by the matching constructor, or a ClassCastException or NullPointerException follows.
 * Several methods also write back into the slots: getBackend caches a backend map in secondary,
 * resolveApkVersion caches results in the primary SparseIntArray, addEntry appends to the primary
 * list and pushValue replaces the state held in primary.
 */
package wrapper

import android.animation.Animator
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.TypedArray
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Log
import android.util.SparseIntArray
import android.view.WindowInsetsAnimation
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.J_2
import androidx.fragment.app.u_2

import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.common.api.g_2

import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

/**
 * type is the kind code each constructor picks, such as 6, 8, 13, 14 or 28. primary and secondary
 * are public and mutable, so code outside the class can replace them and change what the casts
 * below find.
 */
class TypedHolder(@JvmField var type: Int, @JvmField var primary: Any?, @JvmField var secondary: Any?) : p3.b_2, h4.a_2 {
    /**
     * Kind 29: an empty SparseIntArray that resolveApkVersion uses as its cache, with secondary
     * read there as a K3.f_2.
     */
    constructor(unused: Int) : this(29, SparseIntArray(), K3.e_2.d)

    /**
     * Kind 14 with both slots null; equals, hashCode and toString treat kind 14 as a pair, so this
     * holder prints as Pair{null null} and hashes to 0.
     */
    constructor(changeSize: f2.w_2) : this(14, null, null)

    /**
     * Kind 24: the binder's interface descriptor decides which slot is filled, primary with a
     * plain Messenger or secondary with J3.h_2, so exactly one slot is non-null. Any other
     * descriptor, null included, is logged and rejected with RemoteException, which the descriptor
     * query itself may also throw.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) : this(24, null, null) {
        val descriptor: String? = binder.interfaceDescriptor
        if ("android.os.IMessenger" == descriptor) {
            primary = Messenger(binder)
            secondary = null
        } else {
            if ("com.google.android.gms.iid.IMessengerCompat" != descriptor) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: $descriptor")
                throw RemoteException()
            }
            secondary = J3.h_2(binder)
            primary = null
        }
    }

    /**
     * Kind 23: the false passed to the primary constructor is replaced at once by clientOptions.d,
     * and secondary takes clientOptions.e.
     */
    constructor(clientOptions: B3.a_2) : this(23, false, null) {
        // Static read with no further use.
        B3.a_2.i
        primary = clientOptions.d
        secondary = clientOptions.e
    }

    constructor(view: TextView) : this(1, view, null)

    /**
     * Kind 11: primary is the CopyOnWriteArrayList that the dispatch methods scan, and secondary
     * is the J_2 whose v they forward to. The list starts empty, so dispatching returns normally
     * until something is added to it.
     */
    constructor(manager: J_2) : this(11, CopyOnWriteArrayList<Any?>(), manager)

    /**
     * Kind 19: primary is the Context that getBackend reads; secondary stays null until getBackend
     * fills it with the backend map.
     */
    constructor(context: Context) : this(19, context, null)

    /**
     * Kind 10 keeps an Animation in primary, or, through the next constructor, an Animator in
     * secondary, leaving the other slot null.
     */
    constructor(animation: Animation) : this(10, animation, null)

    constructor(animator: Animator) : this(10, null, animator)

    /**
     * Kind 6: copies the boxed lists into parallel primitive arrays sized by ints. floats must
     * have at least ints.size entries or the loop throws IndexOutOfBoundsException, and any extra
     * floats are dropped.
     */
    constructor(ints: ArrayList<Int>, floats: ArrayList<Float>) : this(6, IntArray(ints.size), FloatArray(ints.size)) {
        for (i in ints.indices) {
            (primary as IntArray)[i] = ints[i]
            (secondary as FloatArray)[i] = floats[i]
        }
    }

    /**
     * Two-value kind 6 shortcut: the values sit at positions 0 and 1; the three-value form below
     * adds a midpoint at 0.5.
     */
    constructor(first: Int, second: Int) : this(6, intArrayOf(first, second), floatArrayOf(0.0f, 1.0f))

    /**
     * Kind 8: both bounds pass through q1.e_2.c, and toString prints them as Bounds{lower=…
     * upper=…}.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) : this(8, q1.e_2.c(bounds.lowerBound), q1.e_2.c(bounds.upperBound))

    constructor(first: Int, second: Int, third: Int) : this(6, intArrayOf(first, second, third), floatArrayOf(0.0f, 0.5f, 1.0f))

    companion object {
        // Quotes and escapes each input string into one X9.i_2 buffer that is reused for every
        // input, and turns each result into an X9.l_2 through string.i. It returns a kind 15
        // holder that keeps a copy of the inputs together with Q9.z_2.A applied to those values.
        @JvmStatic
        fun ofJsonStrings(vararg strings: String): TypedHolder {
            try {
                val jsons: Array<X9.l_2?> = arrayOfNulls(strings.size)
                val string = X9.i_2()
                for (i in strings.indices) {
                    val src: String = strings[i]
                    // Lookup table for characters below U+0080: a null entry means the character
                    // is copied unchanged, and any other entry is the text written in its place.
                    val c: Array<String?> = a3.b_2.n
                    // 34 is the double-quote character, so each value is written as a quoted
                    // string; the closing quote is written after the loop.
                    string.u0(34)
                    val stringLength = src.length
                    var afterReplacement = 0
                    // This loop's i shadows the outer index only inside the loop; jsons[i] below
                    // still uses the outer one.
                    for (i in 0 until stringLength) {
                        val c2 = src[i]
                        val replacement: String?
                        if (c2 < '\u0080') {
                            replacement = c[c2.code]
                            if (replacement == null) {
                                continue
                            }
                        } else if (c2 == '\u2028') {
                            replacement = "\\u2028"
                        } else if (c2 == '\u2029') {
                            replacement = "\\u2029"
                        } else {
                            continue
                        }
                        if (afterReplacement < i) {
                            string.A0(afterReplacement, i, src)
                        }
                        string.B0(replacement)
                        afterReplacement = i + 1
                    }
                    if (afterReplacement < stringLength) {
                        string.A0(afterReplacement, stringLength, src)
                    }
                    string.u0(34)
                    string.readByte()
                    jsons[i] = string.i(string.e)
                }

                // The caller's array is cloned, so later writes to it do not reach the holder.
                val copies = strings.clone()
                // Static read with no further use.
                X9.y_2.m
                return TypedHolder(15, copies, Q9.z_2.A(jsons))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }

    /**
     * Appends key=value to primary's list. With kind 28 these entries are what toString prints;
     * for example, addEntry(5, "size") adds size=5.
     */
    fun addEntry(value: Any?, key: String?) {
        (primary as MutableList<Any?>).add("$key=$value")
    }

    /**
     * Forwards the event with true to v.j().l when the host J_2 has a non-null v, then checks only
     * whether primary's list has a first element. An empty list returns normally; otherwise it
     * throws as noted below, always after the forwarded call has run.
     */
    fun dispatchPreCreate(recurse: Boolean) {
        val v: u_2? = (secondary as J_2).v

        if (v != null) {
            v.j().l.dispatchPreCreate(true)
        }

        val it: MutableIterator<*> = (primary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            val element: Any? = it.next()
            // Any registered entry fails: a non-null one on its type, a null one on use.
            if (element != null) throw ClassCastException()
            if (recurse) throw NullPointerException()
            throw NullPointerException()
        }
    }

    /**
     * Same forward-then-check order as dispatchPreCreate, except that host.t.D is read before
     * anything is forwarded.
     */
    fun dispatchCreate(recurse: Boolean) {
        val host: J_2 = (secondary as J_2)
        val context: Context? = host.t.D
        val v: u_2? = host.v

        if (v != null) {
            v.j().l.dispatchCreate(true)
        }

        val it: MutableIterator<*> = (primary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            val element: Any? = it.next()
            // Any registered entry fails: a non-null one on its type, a null one on use.
            if (element != null) throw ClassCastException()
            if (recurse) throw NullPointerException()
            throw NullPointerException()
        }
    }

    /**
     * Resume follows the dispatchPreCreate pattern; the list is only read here, never changed.
     */
    fun dispatchResume(recurse: Boolean) {
        val v: u_2? = (secondary as J_2).v

        if (v != null) {
            v.j().l.dispatchResume(true)
        }

        val it: MutableIterator<*> = (primary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            val element: Any? = it.next()
            // Any registered entry fails: a non-null one on its type, a null one on use.
            if (element != null) throw ClassCastException()
            if (recurse) throw NullPointerException()
            throw NullPointerException()
        }
    }

    /**
     * Start, like each dispatch method here, passes true to the child's dispatch call.
     */
    fun dispatchStart(recurse: Boolean) {
        val v: u_2? = (secondary as J_2).v

        if (v != null) {
            v.j().l.dispatchStart(true)
        }

        val it: MutableIterator<*> = (primary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            val element: Any? = it.next()
            // Any registered entry fails: a non-null one on its type, a null one on use.
            if (element != null) throw ClassCastException()
            if (recurse) throw NullPointerException()
            throw NullPointerException()
        }
    }

    fun dispatchPause(recurse: Boolean) {
        val v: u_2? = (secondary as J_2).v

        if (v != null) {
            v.j().l.dispatchPause(true)
        }

        val it: MutableIterator<*> = (primary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            val element: Any? = it.next()
            // Any registered entry fails: a non-null one on its type, a null one on use.
            if (element != null) throw ClassCastException()
            if (recurse) throw NullPointerException()
            throw NullPointerException()
        }
    }

    fun dispatchStop(recurse: Boolean) {
        val v: u_2? = (secondary as J_2).v

        if (v != null) {
            v.j().l.dispatchStop(true)
        }

        val it: MutableIterator<*> = (primary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            val element: Any? = it.next()
            // Any registered entry fails: a non-null one on its type, a null one on use.
            if (element != null) throw ClassCastException()
            if (recurse) throw NullPointerException()
            throw NullPointerException()
        }
    }

    /**
     * Destroy mirrors dispatchCreate, including the read of host.t.D before forwarding.
     */
    fun dispatchDestroy(recurse: Boolean) {
        val host: J_2 = (secondary as J_2)
        val context: Context? = host.t.D
        val v: u_2? = host.v

        if (v != null) {
            v.j().l.dispatchDestroy(true)
        }

        val it: MutableIterator<*> = (primary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            val element: Any? = it.next()
            // Any registered entry fails: a non-null one on its type, a null one on use.
            if (element != null) throw ClassCastException()
            if (recurse) throw NullPointerException()
            throw NullPointerException()
        }
    }

    fun dispatchSave(recurse: Boolean) {
        val v: u_2? = (secondary as J_2).v

        if (v != null) {
            v.j().l.dispatchSave(true)
        }

        val it: MutableIterator<*> = (primary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            val element: Any? = it.next()
            // Any registered entry fails: a non-null one on its type, a null one on use.
            if (element != null) throw ClassCastException()
            if (recurse) throw NullPointerException()
            throw NullPointerException()
        }
    }

    fun dispatchRestore(recurse: Boolean) {
        val v: u_2? = (secondary as J_2).v

        if (v != null) {
            v.j().l.dispatchRestore(true)
        }

        val it: MutableIterator<*> = (primary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            val element: Any? = it.next()
            // Any registered entry fails: a non-null one on its type, a null one on use.
            if (element != null) throw ClassCastException()
            if (recurse) throw NullPointerException()
            throw NullPointerException()
        }
    }

    fun dispatchAttach(recurse: Boolean) {
        val v: u_2? = (secondary as J_2).v

        if (v != null) {
            v.j().l.dispatchAttach(true)
        }

        val it: MutableIterator<*> = (primary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            val element: Any? = it.next()
            // Any registered entry fails: a non-null one on its type, a null one on use.
            if (element != null) throw ClassCastException()
            if (recurse) throw NullPointerException()
            throw NullPointerException()
        }
    }

    fun dispatchDetach(recurse: Boolean) {
        val v: u_2? = (secondary as J_2).v

        if (v != null) {
            v.j().l.dispatchDetach(true)
        }

        val it: MutableIterator<*> = (primary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            val element: Any? = it.next()
            // Any registered entry fails: a non-null one on its type, a null one on use.
            if (element != null) throw ClassCastException()
            if (recurse) throw NullPointerException()
            throw NullPointerException()
        }
    }

    /**
     * Configuration changes use the same forward-then-check order; the child call runs before any
     * entry is checked.
     */
    fun dispatchConfigChange(recurse: Boolean) {
        val v: u_2? = (secondary as J_2).v

        if (v != null) {
            v.j().l.dispatchConfigChange(true)
        }

        val it: MutableIterator<*> = (primary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            val element: Any? = it.next()
            // Any registered entry fails: a non-null one on its type, a null one on use.
            if (element != null) throw ClassCastException()
            if (recurse) throw NullPointerException()
            throw NullPointerException()
        }
    }

    fun dispatchLowMemory(recurse: Boolean) {
        val v: u_2? = (secondary as J_2).v

        if (v != null) {
            v.j().l.dispatchLowMemory(true)
        }

        val it: MutableIterator<*> = (primary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            val element: Any? = it.next()
            // Any registered entry fails: a non-null one on its type, a null one on use.
            if (element != null) throw ClassCastException()
            if (recurse) throw NullPointerException()
            throw NullPointerException()
        }
    }

    fun dispatchTrimMemory(recurse: Boolean) {
        val v: u_2? = (secondary as J_2).v

        if (v != null) {
            v.j().l.dispatchTrimMemory(true)
        }

        val it: MutableIterator<*> = (primary as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            val element: Any? = it.next()
            // Any registered entry fails: a non-null one on its type, a null one on use.
            if (element != null) throw ClassCastException()
            if (recurse) throw NullPointerException()
            throw NullPointerException()
        }
    }

    /**
     * Returns result unchanged when o() is false, or when its k() Bundle is null or lacks
     * google.messenger. Only a Bundle with that key leads to dispatcher.a(bundle).q(…), whose
     * value is returned instead. primary must be a J3.c_2 and secondary a Bundle or null.
     */
    override fun d(result: h4.i_2): Any? {
        val dispatcher: J3.c_2 = (primary as J3.c_2)
        val bundle: Bundle? = (secondary as Bundle?)
        return if (!result.o()) {
            result
        } else {
            val data: Bundle? = result.k() as Bundle?
            if (data != null && data.containsKey("google.messenger")) {
                dispatcher.a(bundle).q(J3.q_2.d, J3.d_2.e)
            } else result
        }
    }

    /**
     * A null secondary means the backend map is not built yet. The first call reads
     * TransportBackendDiscovery's service metadata through primary's Context and stores the
     * resulting map in secondary, so later calls skip the lookup. A failed lookup stores an empty
     * map that is never retried.
     */
    fun getBackend(backendName: String?): CctBackendFactory? {
        if (secondary == null) {
            val applicationContext: Context = primary as Context
            var metadata: Bundle? = null
            try {
                val packageManager: PackageManager? = applicationContext.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(applicationContext, TransportBackendDiscovery::class.java),
                        PackageManager.GET_META_DATA
                    )
                    if (serviceInfo == null) {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                    } else {
                        metadata = serviceInfo.metaData
                    }
                }
            } catch (exception: PackageManager.NameNotFoundException) {
                // A missing package entry is only logged; metadata stays null, which leads to the
                // empty-map branch below.
                Log.w("BackendRegistry", "Application info not found.")
            }
            if (metadata == null) {
                Log.w(
                    "BackendRegistry",
                    "Could not retrieve metadata, returning empty list of transport backends."
                )
                secondary = Collections.emptyMap<String, String>()
            } else {
                val backends = HashMap<String, String>()
                for (key: String in metadata.keySet()) {
                    val rawValue: Any? = metadata.get(key)
                    // Only String values under keys that start with backend: count, and
                    // substring(8) drops that eight-character prefix. For backend:x = a.B, ,c.D
                    // the map gets a.B → x and c.D → x; the blank middle entry is skipped after
                    // trimming.
                    if (rawValue is String && key.startsWith("backend:")) {
                        val backendClasses: Array<String> =
                            (rawValue as String).split(",".toRegex()).toTypedArray()
                        for (cls: String in backendClasses) {
                            val backendClass: String = cls.trim { it <= ' ' }

                            if (backendClass.isNotEmpty()) {
                                // A class listed under two keys keeps whichever key is processed
                                // last.
                                backends[backendClass] = key.substring(8)
                            }
                        }
                    }
                }
                secondary = backends
            }
        }
        // A backendName that is null or absent from the map returns null without reflection.
        // Otherwise the mapped value is loaded as a class name and built through its no-argument
        // constructor.
        val className = (secondary as Map<*, *>)[backendName] as String? ?: return null
        return try {
            // asSubclass throws ClassCastException when the class is not a CctBackendFactory, and
            // that exception is not among those caught below, so it reaches the caller. Each
            // caught reflection failure is logged and turned into null.
            Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
            null
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
            null
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
            null
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
            null
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
            null
        }
    }

    /**
     * Only kind 14 replaces identity equality: it is true only when other is an x1.b_2 and both of
     * this holder's slots are null; other's contents are never examined.
     */
    override fun equals(other: Any?): Boolean {
        if (type != 14) return super.equals(other)
        if (other is x1.b_2) {
            return primary == null && secondary == null
        }
        return false
    }

    /**
     * Kind 14 hashes as primary's hash XOR secondary's, with null counting as 0; hashes 6 and 3
     * give 5, and an all-null pair gives 0. Other kinds keep identity hashing.
     */
    override fun hashCode(): Int {
        return if (type != 14) super.hashCode() else {
            val first: Any? = primary
            var hashCode = first?.hashCode() ?: 0
            hashCode = hashCode xor if (secondary == null) 0 else secondary.hashCode()
            hashCode
        }
    }

    /**
     * Builds a new o3.f_2 on each call from the current values of two providers: primary yields
     * the Context and secondary the o3.d_2.
     */
    override fun get(): Any {
        return o3.f_2(
            (primary as M7.a_2).get() as Context?, (secondary as M7.a_2).get() as o3.d_2?
        )
    }

    /**
     * A NumberKeyListener is returned unchanged; any other listener, null included, goes through e
     * on the helper in secondary's c field.
     */
    fun filterKeyListener(listener: KeyListener?): KeyListener? {
        return if (listener !is NumberKeyListener) ((secondary as U1.b_2).c as H1.w_2)
            .e(listener) else listener
    }

    /**
     * Reads the boolean at index 14 of the f.a_2.i styled attributes, defaulting to true when it
     * is absent, and passes it to the helper's k. recycle runs in finally, so the TypedArray is
     * released even if reading throws.
     */
    fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val array: TypedArray =
            (primary as EditText).getContext().obtainStyledAttributes(attrs, f.a_2.i, defStyleAttr, 0)
        val enabled = try {
            if (array.hasValue(14)) array.getBoolean(14, true) else true
        } finally {
            array.recycle()
        }
        ((secondary as U1.b_2).c as H1.w_2).k(enabled)
    }

    /**
     * A null connection returns null without touching the helper; otherwise the helper's i builds
     * the returned connection from ic and outAttrs.
     */
    fun wrapInputConnection(ic: InputConnection?, outAttrs: EditorInfo?): InputConnection? {
        val editText: U1.b_2 = (secondary as U1.b_2)
        return if (ic == null) null else (editText.c as H1.w_2).i(ic, outAttrs)
    }

    /**
     * Kind 28 prints secondary's simple class name with primary's entries joined by a comma and
     * space, for example Foo{a=1, b=2}. It needs a non-null secondary and entries that are
     * strings.
     */
    override fun toString(): String {
        return when (type) {
            8 -> "Bounds{" + "lower=" + (primary as q1.e_2?) + " " + "upper=" + (secondary as q1.e_2?) + "}"
            14 -> "Pair{" + primary + " " + secondary + "}"
            28 -> {
                val builder = StringBuilder(100)
                builder.append(secondary!!.javaClass.simpleName).append('{')
                val size = (primary as List<*>).size
                for (index in 0 until size) {
                    builder.append((primary as List<*>)[index] as String?)
                    if (index < size - 1) {
                        builder.append(", ")
                    }
                }
                builder.append('}')
                builder.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * The callback never runs inline: both branches post a runnable to secondary's Handler. It
     * passes event.a with a final 0 when event.b is 0, and the non-zero code with a final 1
     * otherwise; primary may be null.
     */
    fun handleEvent(event: v1.e_2) {
        val code: Int = event.b
        if (code == 0) {
            val callback: Y2.a_2? = primary as Y2.a_2?
            (secondary as Handler).post(v1.a_2(this, callback, event.a, 0))
        } else {
            val callback: Y2.a_2? = primary as Y2.a_2?
            (secondary as Handler).post(m1.a_2(this, callback, code, 1))
        }
    }

    /**
     * Stores a new pair whose first value is the previous counter plus one and whose second value
     * is data. The counter starts at Int.MIN_VALUE, so the first push stores MIN_VALUE + 1, and
     * Int overflow wraps it back after 2^32 pushes.
     */
    fun pushValue(data: Any) {
        val stateFlow: t9.f0_2 = (primary as t9.f0_2)
        val current = (stateFlow as t9.A0_2).value as Pair<*, *>
        val pair = Pair((current.first as Number).toInt() + 1, data)
        (stateFlow as t9.A0_2).k(pair)
    }

    /**
     * Returns 0 at once when the client does not require Google Play services. Otherwise it
     * answers from the primary SparseIntArray, keyed by the client's minimum APK version, where -1
     * marks a missing entry.
     */
    fun resolveApkVersion(context: Context, client: g_2): Int {
        f6.j_2.w1(context)
        f6.j_2.w1(client)
        var knownResult = 0
        if (!client.requiresGooglePlayServices()) {
            return 0
        }
        val minApkVersion = client.getMinApkVersion()
        var resolvedVersion = (primary as SparseIntArray).get(minApkVersion, -1)
        // On a miss, secondary's K3.f_2 is asked only when the scan finds no settling entry, and
        // either answer is cached for this version. With {12000: 0}, version 11000 yields 0
        // without calling b, while 13000 calls b.
        if (resolvedVersion == -1) {
            var i = 0
            while (true) {
                if (i >= (primary as SparseIntArray).size()) {
                    // -1 records that the scan reached the end without finding a settling entry.
                    knownResult = -1
                    break
                }
                val keyAt: Int = (primary as SparseIntArray).keyAt(i)
                // A higher version cached with result 0 settles this one as 0 too.
                if (keyAt > minApkVersion && (primary as SparseIntArray).get(keyAt) == 0) {
                    break
                }
                i++
            }
            resolvedVersion = if (knownResult == -1) {
                (secondary as K3.f_2).b(minApkVersion, context)
            } else {
                knownResult
            }
            (primary as SparseIntArray).put(minApkVersion, resolvedVersion)
        }
        return resolvedVersion
    }

    /**
     * Kind 13 whose state starts with a null value.
     */
    constructor() : this(null as Any?)

    /**
     * Kind 13: primary holds the state built from Pair(Int.MIN_VALUE, value), which pushValue
     * advances. secondary wraps that same state in O1.w_2 with 3, so primary must be a t9.A0_2 for
     * the cast to succeed.
     */
    constructor(value: Any?) : this(13, t9.n0_2.c(Pair(Integer.MIN_VALUE, value)), null) {
        secondary = O1.w_2(primary as t9.A0_2, 3)
    }

    /**
     * Kind 0: primary is the EditText and secondary a U1.b_2 built from it; the key-listener,
     * attribute and input-connection methods use that helper's c field.
     */
    constructor(editText: EditText) : this(
        0, editText, U1.b_2(
            editText
        )
    )

    /**
     * Kind 28: starts an empty list for addEntry and keeps value in secondary for the class name
     * that toString prints.
     */
    constructor(value: Any?, unused: Int) : this(28, ArrayList<Any?>(), value) {
        f6.j_2.w1(value)
    }

    /**
     * Kinds 16 to 18 keep both slots null, kind 22 fills only secondary, kind 23 only primary, and
     * every kind not listed gets two empty LinkedHashMaps.
     */
    constructor(kind: Int, value: Any?) : this(kind, null, null) {
        // Initial contents depend on the kind.
        when (kind) {
            // Kind 4: an empty list plus a fixed 64-slot float array.
            4 -> {
                primary = ArrayList<Any?>()
                secondary = FloatArray(64)
            }
            16, 17, 18 -> {
            }
            21 -> {
                primary = ""
                secondary = ArrayList<Any?>()
            }
            22 -> {
                secondary = HashMap<Any?, Any?>()
            }
            23 -> {
                primary = false
            }
            else -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }
}
