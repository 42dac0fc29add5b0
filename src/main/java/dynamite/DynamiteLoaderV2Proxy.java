/*
 * Binder stub for the second loader interface. Both methods send the same four values in the same
 * order: wrapped context, module id, version and wrapped cursor. They differ only in the
 * transaction code, 2 or 3. Each reads a single strong binder from the reply, converts it to a
 * RemoteWrapper and recycles the reply before returning.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderProxy;

import parcel.ParcelWriter;

import wrapper.RemoteWrapper;
import wrapper.RemoteWrapper.RemoteWrapperStub;
import wrapper.WrappedObject;

public final class DynamiteLoaderV2Proxy extends BinderProxy {
    public DynamiteLoaderV2Proxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2", 1);
    }

    public final RemoteWrapper loadModuleV2(WrappedObject context, String moduleId, int version, WrappedObject wrappedCursor) throws RemoteException {
        Parcel d = newInterfaceParcel();
        ParcelWriter.write(d, context); d.writeString(moduleId); d.writeInt(version); ParcelWriter.write(d, wrappedCursor); Parcel reply = transact(d, 2);
        RemoteWrapper result = RemoteWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();

        return result;
    }

    public final RemoteWrapper loadModuleV2AndCreate(WrappedObject context, String moduleId, int version, WrappedObject wrappedCursor) throws RemoteException {
        Parcel d = newInterfaceParcel();
        ParcelWriter.write(d, context); d.writeString(moduleId); d.writeInt(version); ParcelWriter.write(d, wrappedCursor); Parcel reply = transact(d, 3);
        RemoteWrapper result = RemoteWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();

        return result;
    }
}
