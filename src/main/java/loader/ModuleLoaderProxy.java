/*
 * Client-side Binder proxy. Each method writes its arguments into the parcel from zza(), passes
 * that parcel to zzB with its own code, reads one strong binder from the reply as a RemoteObject
 * and recycles the reply. The four methods differ only in code and argument layout, so each must
 * match what the remote side reads.
 */
package loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import remote.RemoteObject;
import remote.RemoteObjectStub;

public final class ModuleLoaderProxy extends zza {
    public ModuleLoaderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final RemoteObject createModuleContextWithFallback(RemoteObjectStub objectWrapper, String str, int i, RemoteObjectStub extraWrapper) throws RemoteException {
        Parcel data = zza();
        // Write order is the wire format: the remote end reads in this exact sequence, so
        // reordering these writes breaks the call.
        zzc.zze(data, objectWrapper);
        data.writeString(str);
        data.writeInt(i);
        zzc.zze(data, extraWrapper);
        Parcel reply = zzB(8, data);
        RemoteObject result = RemoteObjectStub.asInterface(reply.readStrongBinder());
        // The reply is fully read before recycle; touching it afterwards is invalid.
        reply.recycle();
        return result;
    }

    public final RemoteObject getModuleContext(RemoteObjectStub objectWrapper, String str, int i) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, objectWrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = zzB(4, data);
        RemoteObject result = RemoteObjectStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObject createModuleContextTimed(RemoteObjectStub objectWrapper, String str, boolean z, long time) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, objectWrapper);
        data.writeString(str);
        // The boolean travels as an int, 1 for true and 0 for false, followed by the 64-bit time.
        data.writeInt(z ? 1 : 0);
        data.writeLong(time);
        Parcel reply = zzB(7, data);
        RemoteObject result = RemoteObjectStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObject createModuleContext(RemoteObjectStub objectWrapper, String str, int i) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, objectWrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = zzB(2, data);
        RemoteObject result = RemoteObjectStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
