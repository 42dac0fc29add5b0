package wrapper;

import android.os.IBinder;
import android.os.IInterface;

import binder.BinderProxy;

/**
 * A wrapped object that a remote loader hands back.
 */
public interface RemoteWrapper extends WrappedObject {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    /**
     * Turns a binder received in a reply into a RemoteWrapper.
     */
    final class RemoteWrapperStub {

        private RemoteWrapperStub() {
        }

        /**
         * Returns null for a null binder, the local object when the binder lives in this process,
         * else a proxy that calls through the binder.
         */
        public static RemoteWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteWrapper) {
                return (RemoteWrapper) local;
            }
            return new RemoteWrapperProxy(binder);
        }
    }

    /**
     * Client side of a RemoteWrapper that lives in another process.
     */
    final class RemoteWrapperProxy extends BinderProxy implements RemoteWrapper {
        public RemoteWrapperProxy(IBinder remote) {
            super(remote, DESCRIPTOR, 0);
        }
    }
}
