/*
 * Server-side Binder base that attaches itself under a descriptor and sends each incoming
 * transaction to one of two overridable handlers chosen by mode. Mode 0 selects handleTransaction
 * and any other value selects handleTransactionAlt. Both handlers return false by default, so
 * calls are answered only when a subclass overrides the handler its mode selects.
 */
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {

    /**
     * Fixed at construction; it picks the handler used for every transaction.
     */
    public final int mode;

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        int currentMode = this.mode;
        boolean z = true;
        // Codes above IBinder.LAST_CALL_TRANSACTION go to the default Binder handling first.
        switch (currentMode) {
            case 0:
                if (code <= 16777215) {
                    // enforceInterface throws SecurityException when the caller's token differs
                    // from the attached descriptor.
                    data.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(code, data, reply, flags)) {
                    return true;
                }
                // Returning false tells the binder framework that the code was not recognised.
                if (!handleTransaction(code, data, reply)) {
                    z = false;
                }
                return z;
            default:
                if (code <= 16777215) {
                    data.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(code, data, reply, flags)) {
                    return true;
                }
                if (!handleTransactionAlt(code, data, reply)) {
                    z = false;
                }
                return z;
        }
    }

    public BinderStub(String descriptor, int mode) {
        super();
        this.mode = mode;
        attachInterface(this, descriptor);
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    public boolean handleTransactionAlt(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
