/*
 * Client-side wrapper around a remote IBinder. A caller takes a parcel from newInterfaceParcel,
 * which writes the interface descriptor token first, fills it, and passes it to a transact method.
 * That method sends it synchronously (flag 0) and rethrows any exception the remote side wrote
 * into the reply. Each transact method recycles the request parcel; transactVoid also recycles the
 * reply, while transact and transactForResult return the reply for the caller to read and recycle.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final String descriptor;
    public final IBinder remote;
    public final int version;

    @Override
    public final IBinder asBinder() {
        switch (this.version) {
            case 0:
                return this.remote;
            case 1:
                return this.remote;
            default:
                return this.remote;
        }
    }

    public final Parcel newInterfaceParcel() {
        switch (this.version) {
            case 1:
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(this.descriptor);
                return obtain;
            default:
                Parcel obtained = Parcel.obtain();
                obtained.writeInterfaceToken(this.descriptor);
                return obtained;
        }
    }

    public BinderProxy(IBinder remote, String descriptor, int version) {
        super();
        this.version = version;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * Used for calls with no result; any throwable, including a checked RemoteException, escapes
     * undeclared through sneakyThrow.
     */
    public final void transactVoid(Parcel parcel, int code) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(code, parcel, obtain, 0);
                // readException throws if the reply carries an exception header, so a remote
                // failure never looks like success.
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Declares RemoteException; a RuntimeException recycles the unreturned reply before it
     * propagates.
     */
    public final Parcel transact(Parcel parcel, int code) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            // The request is recycled whether the call succeeds or fails, so callers must not
            // reuse it.
            parcel.recycle();
        }
    }

    /**
     * Works like transact but declares nothing, because checked throwables are rethrown
     * undeclared.
     */
    public final Parcel transactForResult(Parcel parcel, int code) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(code, parcel, obtain, 0);
                obtain.readException();
                return obtain;
            } catch (RuntimeException e) {
                obtain.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
