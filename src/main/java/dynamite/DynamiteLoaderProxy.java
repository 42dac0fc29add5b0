/*
 * Client-side binder stub for a module loader interface. Each method writes its arguments into a
 * fresh interface parcel and sends it through BinderProxy.transact with a fixed transaction code.
 * It then reads one strong binder from the reply, turns it into a RemoteWrapper with
 * RemoteWrapperStub.asInterface and recycles the reply. The order of the writes must match what
 * the remote side reads, so reordering them breaks the call. The methods share only the wrapped
 * binder and can be called in any order.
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

public final class DynamiteLoaderProxy extends BinderProxy {
    public DynamiteLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader", 1);
    }

    public final RemoteWrapper loadModule(WrappedObject context, String moduleId, int version) throws RemoteException {
        Parcel d = newInterfaceParcel();
        ParcelWriter.write(d, context); d.writeString(moduleId); d.writeInt(version); Parcel reply = transact(d, 2);
        RemoteWrapper result = RemoteWrapperStub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after the binder has been read out of it, since a recycled
        // parcel must not be read.
        reply.recycle();

        return result;
    }

    public final RemoteWrapper loadModuleAndCreate(WrappedObject context, String moduleId, int version, WrappedObject wrappedCursor) throws RemoteException {
        Parcel d = newInterfaceParcel();
        // Same layout as loadModule with the wrapped cursor appended last, sent under code 8
        // instead of 2.
        ParcelWriter.write(d, context); d.writeString(moduleId); d.writeInt(version); ParcelWriter.write(d, wrappedCursor); Parcel reply = transact(d, 8);
        RemoteWrapper result = RemoteWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();

        return result;
    }

    public final RemoteWrapper loadModuleOnly(WrappedObject context, String moduleId, int version) throws RemoteException {
        Parcel d = newInterfaceParcel();
        ParcelWriter.write(d, context); d.writeString(moduleId); d.writeInt(version); Parcel reply = transact(d, 4);
        RemoteWrapper result = RemoteWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();

        return result;
    }

    /**
     * The boolean travels as an int, 1 for true and 0 for false, and the long follows it.
     */
    public final RemoteWrapper loadModuleWithFlags(WrappedObject context, String moduleId, boolean flag, long index) throws RemoteException {
        Parcel d = newInterfaceParcel();
        ParcelWriter.write(d, context); d.writeString(moduleId); d.writeInt(flag ? 1 : 0); d.writeLong(index); Parcel reply = transact(d, 7);
        RemoteWrapper result = RemoteWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();

        return result;
    }
}
