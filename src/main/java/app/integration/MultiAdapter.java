/*
 * Bundles many unrelated roles behind one class: consent-source maps with a compact string form,
 * measurement session tracking and log routing, keyset building, protobuf field writing, swipe
 * dismissal, profile-installer result logging and remote-service callbacks. The constructor
 * records a type code and a delegate, and each method casts delegate to the one class it needs, so
 * calling a method on an adapter built for another role fails with ClassCastException, or
 * NullPointerException when delegate is null. Session methods share state through the
 * SessionTracker's persisted newSessionPending flag, which checkForegroundSession and
 * updateSessionState can set and startSession clears. Keyset methods lock on this, so id choice
 * and insertion happen under one lock.
 */
package app.integration;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.internal.g_2;
import com.google.android.gms.common.api.internal.p_2;
import com.google.android.gms.common.api.internal.s_2;
import com.google.android.gms.common.internal.b_2;
import com.google.android.gms.common.internal.c_2;
import com.google.android.gms.common.internal.d_2;
import com.google.android.gms.common.internal.f_2;
import com.google.android.gms.common.internal.u_2;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.measurement.zzpt;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.crypto.tink.shaded.protobuf.E_2;
import com.google.crypto.tink.shaded.protobuf.h0_2;
import com.google.crypto.tink.shaded.protobuf.m_2;
import com.google.crypto.tink.shaded.protobuf.o_2;
import com.google.crypto.tink.shaded.protobuf.y_2;

import app.action.ViewAction;
import app.callback.ViewCallback;
import app.connection.ConnectionStatus;
import app.crossprocess.MultiTypeHolder;
import app.event.AccountScreens;
import app.keys.KeyData;
import app.keys.KeyTemplate;
import app.keys.Keyset;
import app.keys.KeysetBuilder;
import app.keys.KeysetKey;
import app.keys.OutputPrefixType;
import app.markup.IdentifiedNode;
import app.markup.Node;
import app.measurement.ClientEventListener;
import app.measurement.ConsentSource;
import app.measurement.ConsentType;
import app.measurement.Flags;
import app.measurement.LogChannel;
import app.measurement.MeasurementEnvironment;
import app.measurement.MeasurementHost;
import app.measurement.MeasurementRuntime;
import app.measurement.MeasurementService;
import app.measurement.PersistedState;
import app.measurement.SessionTracker;
import app.profile.ProfileResultCallback;
import app.registry.KeyRegistry;
import app.remote.RemoteClient;
import app.remote.RemoteStub;
import app.tasks.ResultContinuation;
import app.tasks.ResultPayload;
import app.tasks.ResultSource;
import app.text.Strings;
import app.time.WallClock;
import app.util.CommonUtils;
import app.view.ViewRegistry;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public final class MultiAdapter implements ProfileResultCallback, d_2, s_2, b_2, c_2, zzv, ClientEventListener, ResultContinuation, ViewAction, ViewCallback {
    /**
     * Role-specific target; its runtime class must match what each called method casts it to.
     */
    public Object delegate;
    // Selects the role this adapter plays and how the delegate is read.
    public int type;

    /**
     * Types 12 and 28 start with an empty EnumMap keyed by ConsentType and an empty HashMap; type
     * 6 and every other code leave delegate null.
     */
    public MultiAdapter(int type) {
        this.type = type;
        switch (type) {
            case 6:
                this.delegate = null;
                return;
            case 12:
                EnumMap enumMap = new EnumMap(ConsentType.class);
                this.delegate = enumMap;
                return;
            case 28:
                this.delegate = new HashMap();
                return;
            default:
                return;
        }
    }

    /**
     * Type 13 wraps a measurement host; the host goes through AccountScreens.checkNotNull before
     * being stored.
     */
    public MultiAdapter(MeasurementHost host) {
        this.type = 13;
        AccountScreens.checkNotNull(host);
        this.delegate = host;
    }

    /**
     * Copies the given entries into a fresh EnumMap, so later setConsent calls change only this
     * copy, not the caller's map.
     */
    public MultiAdapter(EnumMap enumMap) {
        this.type = 12;
        EnumMap enumMap2 = new EnumMap(ConsentType.class);
        this.delegate = enumMap2;
        enumMap2.putAll(enumMap);
    }

    public MultiAdapter(SignInHubActivity signInHubActivity) {
        this.type = 7;
        this.delegate = signInHubActivity;
    }

    /**
     * Uses the generic constructor with type 19 and the toggle group as delegate.
     */
    public MultiAdapter(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this((Object) materialButtonToggleGroup, 19);
    }

    /**
     * Type 29 writer: the output's a field is pointed back at this adapter, so the two refer to
     * each other, and the write*Field methods below all send to this output.
     */
    public MultiAdapter(o_2 output) {
        this.type = 29;
        E_2.a(output, "output");
        this.delegate = output;
        output.a = this;
    }

    /**
     * Sets the behavior's f to 0.1 and g to 0.6, each clamped into 0..1 (both already inside), and
     * d to 0.
     */
    public MultiAdapter(SwipeDismissBehavior swipeDismissBehavior) {
        this.type = 23;
        swipeDismissBehavior.getClass();
        swipeDismissBehavior.f = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.g = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismissBehavior.d = 0;
    }

    /**
     * Generic form taking any type code with any delegate; nothing checks that the two agree.
     */
    public MultiAdapter(Object obj, int i) {
        this.type = i;
        this.delegate = obj;
    }

    // Parses "1" followed by one source code per consent type; anything else yields an empty map.
    public static MultiAdapter fromString(String string) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        // Needs more characters than there are consent types and a leading '1': with 2 types,
        // "1ab" passes while "1a" or "0ab" give an empty map. Characters past one per type are
        // ignored.
        if (string.length() <= ConsentType.values().length || string.charAt(0) != '1') {
            return new MultiAdapter(12);
        }
        int i = 1;
        for (ConsentType consentType : ConsentType.values()) {
            // Consent type k, counting from 0, reads the character at index k + 1.
            char charAt = string.charAt(i);
            int i2 = i + 1;
            ConsentSource source = ConsentSource.UNSET;
            ConsentSource[] values = ConsentSource.values();
            int length = values.length;
            int i3 = 0;
            // Linear search over the ConsentSource values for a matching code; the first match
            // wins and no match leaves UNSET.
            while (true) {
                if (i3 < length) {
                    ConsentSource candidate = values[i3];
                    if (candidate.code == charAt) {
                        source = candidate;
                        break;
                    }
                    i3++;
                } else {
                    break;
                }
            }
            enumMap.put(consentType, source);
            i = i2;
        }
        // The EnumMap constructor copies this map, so the local one is not shared.
        return new MultiAdapter(enumMap);
    }

    /**
     * Forwards the status unchanged to the delegate cast as p_2.
     */
    @Override
    public final void a(ConnectionStatus status) {
        ((p_2) this.delegate).a(status);
    }

    /**
     * Writes the delegate into a parcel obtained from the client's service, sends it with code 1
     * through zad, then completes the ResultSource with null as soon as that call returns; no
     * reply is read.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        u_2 data = (u_2) this.delegate;
        f_2 client = (RemoteClient) obj;
        ResultSource completion = (ResultSource) obj2;
        zaa service = (RemoteStub) client.getService();
        Parcel parcel = service.zaa();
        zac.zac(parcel, data);
        service.zad(1, parcel);
        completion.setResult(null);
    }

    /**
     * Builds a key whose id is unused in the current keyset and appends it. The outer lock spans
     * both steps, so no other synchronized call can add a key with the same id in between. If
     * newKey throws, for instance on UNKNOWN_PREFIX, the keyset is left unchanged.
     */
    public final void addKey(KeyTemplate template) throws GeneralSecurityException {
        synchronized (this) {
            KeysetKey key;
            synchronized (this) {
                key = newKey(KeyRegistry.newKeyData(template), template.getOutputPrefixType());
            }
            y_2 builder = (KeysetBuilder) this.delegate;
            // c() is called before each write through e, the same order newKey uses.
            builder.c();
            Keyset.addKey((Keyset) builder.e, key);
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 5:
                Node node = (IdentifiedNode) this.delegate;
                // A node named div with id x prints as <div id="x">; a null delegate prints as an
                // empty string.
                return node != null ? Strings.concat("<", node.name(), " id=\"", ((IdentifiedNode) this.delegate).id, "\">") : "";
            case 12:
                // "1" followed by the code of each consent type's source
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.delegate).get(consentType);
                    // Types missing from the map print UNSET's code, so the result always has one
                    // character per type after the '1' and passes fromString's length check.
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb.append(source.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Forwards the int unchanged to the delegate cast as g_2.
     */
    @Override
    public final void c(int i) {
        ((g_2) this.delegate).c(i);
    }

    /**
     * Uses wall-clock time to decide whether a session is due; if so it marks one pending and
     * starts it at once only when the process is in the foreground. In the background the pending
     * flag stays set, so a later updateSessionState call starts the session.
     */
    public final void checkForegroundSession() {
        ((SessionTracker) this.delegate).checkOnWorkerThread();
        PersistedState state = ((SessionTracker) this.delegate).persistedState();
        WallClock clock = (WallClock) ((SessionTracker) this.delegate).clock();
        // getClass() on a null clock throws NullPointerException; the time itself comes from
        // System.currentTimeMillis, not from the clock.
        clock.getClass();
        if (state.isNewSessionDue(System.currentTimeMillis())) {
            ((SessionTracker) this.delegate).persistedState().newSessionPending.set(true);
            // getMyMemoryState fills this info for the calling process, which supplies the
            // importance tested next.
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is the foreground importance level
            if (runningAppProcessInfo.importance == 100) {
                ((SessionTracker) this.delegate).log().verbose.message("Detected application was in foreground");
                WallClock clock2 = (WallClock) ((SessionTracker) this.delegate).clock();
                clock2.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Copies the delegate collection into a new list and returns it as an already-completed task;
     * the payload is ignored and later changes to the delegate are not reflected.
     */
    @Override
    public final Object collectToList(ResultPayload payload) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((Collection) this.delegate);
        return CommonUtils.completedTask(arrayList);
    }

    /**
     * Fails with "empty keyset" when the keyset has zero keys, so a returned handle always holds
     * at least one key.
     */
    public final synchronized MultiTypeHolder getKeysetHandle() throws GeneralSecurityException {
        Keyset keyset;
        keyset = (Keyset) ((KeysetBuilder) this.delegate).a();
        if (keyset.getKeyCount() <= 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        return new MultiTypeHolder(keyset);
    }

    @Override
    public final void onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public final synchronized boolean hasKeyId(int keyId) {
        // Linear scan of the current key list that returns on the first key with the same id;
        // newKey relies on it for unique ids.
        for (Iterator iterator = Collections.unmodifiableList(((Keyset) ((KeysetBuilder) this.delegate).e).getKeyList()).iterator(); iterator.hasNext();) {
            KeysetKey keyData = (KeysetKey) iterator.next();
            if (keyData.getKeyId() == keyId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns an install result code into its name, logs it and passes the code to the receiver.
     * Code 9 and any unlisted code log an empty message.
     */
    @Override
    public final void onResultReceived(int i, Object obj) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors with obj as the Throwable, so for them obj must be
        // a Throwable or null or the cast fails; all other codes go to debug.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.delegate).setResultCode(i);
    }

    /**
     * Accepts only a null or empty origin: such events are logged under origin "auto" with both
     * flags true and the current wall time. Any other origin throws IllegalStateException.
     */
    @Override
    public final void logFromClient(String origin, String name, Bundle bundle) {
        if (TextUtils.isEmpty(origin)) {
            MeasurementService measurementService = (MeasurementService) this.delegate;
            WallClock clock = (WallClock) measurementService.clock();
            clock.getClass();
            measurementService.logEvent("auto", name, bundle, true, true, System.currentTimeMillis());
            return;
        }
        ((MeasurementEnvironment) ((MeasurementService) this.delegate).environment).getClass();
        throw new IllegalStateException("Unexpected call on client side");
    }

    /**
     * Chooses a log channel from the level and flags, then picks the formatting call by argument
     * count. For ERROR and WARN, excludeZeroPadded selects the internal channel first, then
     * prependComma the plain one, otherwise the service channel; levels other than the four listed
     * go to info.
     */
    @Override
    public final void zza(zzs level, String message, List arguments, boolean excludeZeroPadded, boolean prependComma) {
        LogChannel channel;
        MeasurementRuntime runtime = (MeasurementRuntime) this.delegate;
        switch (level) {
            case DEBUG:
                channel = runtime.log().debug;
                break;
            case ERROR:
                if (excludeZeroPadded) {
                    channel = runtime.log().internalError;
                    break;
                } else if (prependComma) {
                    channel = runtime.log().error;
                    break;
                } else {
                    channel = runtime.log().serviceError;
                    break;
                }
            case VERBOSE:
                channel = runtime.log().verbose;
                break;
            case WARN:
                if (excludeZeroPadded) {
                    channel = runtime.log().internalWarning;
                    break;
                } else if (prependComma) {
                    channel = runtime.log().warning;
                    break;
                } else {
                    channel = runtime.log().serviceWarning;
                    break;
                }
            default:
                channel = runtime.log().info;
                break;
        }
        // One to three arguments use the matching overload; zero or more than three log the
        // message alone, so with four arguments all of them are dropped.
        int size = arguments.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.message(message);
                } else {
                    channel.withThreeArgs(message, arguments.get(0), arguments.get(1), arguments.get(2));
                }
            } else {
                channel.withTwoArgs(message, arguments.get(0), arguments.get(1));
            }
        } else {
            channel.withArg(message, arguments.get(0));
        }
    }

    /**
     * Ignores the bundle and calls o() on the delegate cast as g_2.
     */
    @Override
    public final void i(Bundle bundle) {
        ((g_2) this.delegate).o();
    }

    /**
     * Error code 0 requests the remote service with the client's scopes; any other code goes to
     * the listener returned by zzc when that is non-null, and is dropped otherwise.
     */
    @Override
    public final void h(ConnectionStatus status) {
        if (status.errorCode == 0) {
            f_2 client = (f_2) this.delegate;
            client.getRemoteService(null, client.getScopes());
        } else if (f_2.zzc((f_2) this.delegate) != null) {
            f_2.zzc((f_2) this.delegate).a(status);
        }
    }

    /**
     * Returns false and leaves the view alone when r(target) is false; otherwise slides it off
     * screen, makes it fully transparent and returns true.
     */
    @Override
    public final boolean perform(View target) {
        boolean r = ((SwipeDismissBehavior) this.delegate).r(target);
        int rtl = 0;
        if (r) {
            WeakHashMap viewRegistry = ViewRegistry.registry;
            // Layout direction 1 is right-to-left.
            if (target.getLayoutDirection() == 1) {
                rtl = 1;
            }
            // Direction 0 moves by +width in a left-to-right layout and by -width in a
            // right-to-left one; direction 1 is the reverse; any other direction value always
            // moves by +width.
            int direction = ((SwipeDismissBehavior) this.delegate).d;
            // Slides the view off screen in the swipe direction, mirrored for right-to-left layouts.
            target.offsetLeftAndRight(direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? -target.getWidth() : target.getWidth());
            target.setAlpha(0.0f);
            ((SwipeDismissBehavior) this.delegate).getClass();
            return true;
        }
        return false;
    }

    public final void setConsent(ConsentType consentType, ConsentSource source) {
        ((EnumMap) this.delegate).put(consentType, source);
    }

    // Maps a numeric consent priority to its source; unknown values stay UNSET.
    public final void setConsentFromCode(ConsentType consentType, int i) {
        ConsentSource source = ConsentSource.UNSET;
        // -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST and 30 gives INITIALIZATION; 10,
        // for example, stays UNSET. The entry is written even when it is UNSET.
        if (i != -30) {
            if (i == -20) {
                source = ConsentSource.API;
            } else if (i == -10) {
                source = ConsentSource.MANIFEST;
            } else if (i == 0) {
                source = ConsentSource.API;
            } else if (i == 30) {
                source = ConsentSource.INITIALIZATION;
            }
        } else {
            source = ConsentSource.TCF;
        }
        ((EnumMap) this.delegate).put(consentType, source);
    }

    /**
     * Does nothing when the environment is disabled, leaving newSessionPending as it was.
     * Otherwise records the start time, derives the session id, clears the pending flag and logs
     * the start events.
     */
    public final void startSession(long sessionStartTimestamp) {
        SessionTracker tracker = (SessionTracker) this.delegate;
        tracker.checkOnWorkerThread();
        if (!((MeasurementEnvironment) tracker.environment).isEnabled()) {
            return;
        }
        tracker.persistedState().lastSessionTime.set(sessionStartTimestamp);
        WallClock clock = (WallClock) tracker.clock();
        clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The logged time is SystemClock.elapsedRealtime, not the passed timestamp.
        tracker.log().verbose.withArg("Session started, time", Long.valueOf(elapsedRealtime));
        // The session id is the timestamp in whole seconds: 5123 ms gives 5.
        long j = sessionStartTimestamp / 1000L;
        tracker.service().setUserProperty("auto", "_sid", Long.valueOf(j), sessionStartTimestamp);
        tracker.persistedState().sessionId.set(j);
        tracker.persistedState().newSessionPending.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", j);
        tracker.service().logInternalEvent("auto", "_s", bundle, sessionStartTimestamp);
        // A second event carrying the stored referrer is logged only when that referrer is
        // non-empty.
        String referrer = tracker.persistedState().referrer.get();
        if (!TextUtils.isEmpty(referrer)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", referrer);
            tracker.service().logInternalEvent("auto", "_ssr", bundle2, sessionStartTimestamp);
        }
    }

    /**
     * unusedFlag is not read. The due check runs before lastSessionTime is overwritten with
     * timestamp. A session starts whenever newSessionPending is set, including when an earlier
     * checkForegroundSession left it set.
     */
    public final void updateSessionState(long timestamp, boolean unusedFlag) {
        SessionTracker tracker = (SessionTracker) this.delegate;
        tracker.checkOnWorkerThread();
        tracker.checkInitialized();
        if (tracker.persistedState().isNewSessionDue(timestamp)) {
            tracker.persistedState().newSessionPending.set(true);
            // The observer is called only when both zzpt.zza() and the sessionEvents flag are on;
            // the pending flag is set either way.
            if (zzpt.zza() && tracker.config().isEnabled(null, Flags.sessionEvents)) {
                tracker.sessionObserver().onNewSession();
            }
        }
        PersistedState state = tracker.persistedState();
        state.lastSessionTime.set(timestamp);
        if (tracker.persistedState().newSessionPending.get()) {
            startSession(timestamp);
        }
    }

    public final void writeBoolField(int fieldNumber, boolean value) {
        o_2 d = (o_2) this.delegate;
        // Passes wire type 0 (varint) with the field number, then a single byte of 1 or 0.
        d.A0(fieldNumber, 0);

        d.r0(value ? (byte) 1 : (byte) 0);
    }
    public final void writeBytesField(int fieldNumber, m_2 bytes) {
        o_2 d = (o_2) this.delegate;
        // Wire type 2 (length-delimited) for byte strings.
        d.A0(fieldNumber, 2);
        d.t0(bytes);
    }
    public final void writeDoubleField(int fieldNumber, double data) {
        o_2 d = (o_2) this.delegate;
        // getClass() fails fast on a null delegate; raw bits keep NaN payloads as they are, and
        // 1.0 becomes 0x3FF0000000000000.
        d.getClass();
        d.w0(fieldNumber, Double.doubleToRawLongBits(data));
    }
    /**
     * Enum, int32 and uint32 values all use the same wire type 0 sequence.
     */
    public final void writeEnumField(int fieldNumber, int enumVal) {
        o_2 d = (o_2) this.delegate;
        d.A0(fieldNumber, 0);
        d.y0(enumVal);
    }
    /**
     * Fixed32 and sfixed32 pass their bits to u0 unchanged; the 64-bit forms pass theirs to w0 the
     * same way.
     */
    public final void writeFixed32Field(int fieldNumber, int fixed32) {
        ((o_2) this.delegate).u0(fieldNumber, fixed32);
    }

    public final void writeFixed64Field(int fieldNumber, long fixed64) {
        ((o_2) this.delegate).w0(fieldNumber, fixed64);
    }

    public final void writeFloatField(int fieldNumber, float data) {
        o_2 d = (o_2) this.delegate;
        // 1.0f becomes 0x3F800000 before it goes to u0.
        d.getClass();
        d.u0(fieldNumber, Float.floatToRawIntBits(data));
    }

    public final void writeGroupField(int fieldNumber, h0_2 schema, Object data) {
        o_2 d = (o_2) this.delegate;
        com.google.crypto.tink.shaded.protobuf.b_2 message = (com.google.crypto.tink.shaded.protobuf.b_2) data;
        // Groups are framed by a start tag (wire type 3) and an end tag (wire type 4).
        d.A0(fieldNumber, 3);
        schema.a(message, d.a);
        d.A0(fieldNumber, 4);
    }

    public final void writeInt32Field(int fieldNumber, int data) {
        o_2 d = (o_2) this.delegate;
        d.A0(fieldNumber, 0);
        d.y0(data);
    }

    /**
     * int64 and uint64 values both go to C0 unchanged.
     */
    public final void writeInt64Field(int fieldNumber, long data) {
        ((o_2) this.delegate).C0(fieldNumber, data);
    }

    public final void writeMessageField(int fieldNumber, h0_2 schema, Object data) {
        o_2 d = (o_2) this.delegate;
        com.google.crypto.tink.shaded.protobuf.b_2 message = (com.google.crypto.tink.shaded.protobuf.b_2) data;
        d.A0(fieldNumber, 2);
        // The size is passed to B0 before schema writes the body, since a length-delimited field
        // needs its length first.
        int size = message.b(schema);
        d.B0(size);
        schema.a(message, d.a);
    }

    public final void writeSFixed32Field(int fieldNumber, int sfixed32) {
        ((o_2) this.delegate).u0(fieldNumber, sfixed32);
    }

    public final void writeSFixed64Field(int fieldNumber, long sfixed64) {
        ((o_2) this.delegate).w0(fieldNumber, sfixed64);
    }

    // Zig-zag encodes the value before writing it as a varint.
    public final void writeSInt32Field(int fieldNumber, int data) {
        o_2 d = (o_2) this.delegate;
        d.A0(fieldNumber, 0);
        // The shift is taken before data is overwritten by its sign; -1 gives -2 ^ -1 = 1, 1 gives
        // 2 and -2 gives 3.
        int shifted = data << 1;
        data >>= 31;
        int zigZag = data ^ shifted;
        d.B0(zigZag);
    }

    /**
     * Same zig-zag at 64 bits: -3 becomes -6 ^ -1 = 5 and 3 becomes 6.
     */
    public final void writeSInt64Field(int fieldNumber, long sint64) {
        ((o_2) this.delegate).C0(fieldNumber, sint64 << 1 ^ sint64 >> 63);
    }

    public final void writeUInt32Field(int fieldNumber, int uint32) {
        o_2 d = (o_2) this.delegate;
        d.A0(fieldNumber, 0);
        d.y0(uint32);
    }

    public final void writeUInt64Field(int fieldNumber, long uint64) {
        ((o_2) this.delegate).C0(fieldNumber, uint64);
    }

    /**
     * Draws random ids until one is absent from the keyset, then rejects UNKNOWN_PREFIX and builds
     * an enabled key with the data, id and prefix type. The id is unique only among keys already
     * added; addKey holds its lock until the new key is inserted.
     */
    public final KeysetKey newKey(KeyData keyData, OutputPrefixType prefixType) throws GeneralSecurityException {
        synchronized (this) {
            int keyId = CommonUtils.randomInt();
            synchronized (this) {
                while (hasKeyId(keyId)) {
                    keyId = CommonUtils.randomInt();
                }
            }
            // The prefix check comes after the id loop, so an unknown prefix still uses up random
            // draws before it fails.
            if (prefixType == OutputPrefixType.UNKNOWN_PREFIX) {
                throw new GeneralSecurityException("unknown output prefix type");
            } else {
                y_2 keyBuilder = KeysetKey.newBuilder();
                keyBuilder.c();
                KeysetKey.setKeyData((KeysetKey) keyBuilder.e, keyData);
                keyBuilder.c();
                KeysetKey.setKeyId((KeysetKey) keyBuilder.e, keyId);
                keyBuilder.c();
                KeysetKey.setEnabled((KeysetKey) keyBuilder.e);
                keyBuilder.c();
                KeysetKey.setOutputPrefixType((KeysetKey) keyBuilder.e, prefixType);
                return (KeysetKey) keyBuilder.a();
            }
        }
    }
}
