/*
 * Binder proxy with two calls that write the same layout (wrapper, string, int, second wrapper)
 * and differ only in code, 3 or 2. Each reads one strong binder from the reply as a RemoteObject
 * and recycles the reply.
 */
package loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import remote.RemoteObject;
import remote.RemoteObjectStub;

public final class ModuleLoaderProxyV2 extends zza {
    public ModuleLoaderProxyV2(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final RemoteObject createModuleContextAlt(RemoteObjectStub objectWrapper, String str, int i, RemoteObjectStub extraWrapper) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, objectWrapper);
        data.writeString(str);
        data.writeInt(i);
        zzc.zze(data, extraWrapper);
        // Because both payloads are identical, swapping the codes would send each call to the
        // other remote method without any error.
        Parcel reply = zzB(3, data);
        RemoteObject result = RemoteObjectStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObject createModuleContextFallback(RemoteObjectStub objectWrapper, String str, int i, RemoteObjectStub extraWrapper) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, objectWrapper);
        data.writeString(str);
        data.writeInt(i);
        zzc.zze(data, extraWrapper);
        Parcel reply = zzB(2, data);
        RemoteObject result = RemoteObjectStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
