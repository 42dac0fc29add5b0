package binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderProxyTest {
    private static final String DESCRIPTOR = "test.ICounter";

    /** Code 1 answers the int it gets plus one; code 2 answers with an error. */
    private static final class CounterStub extends BinderStub {
        CounterStub() {
            super(DESCRIPTOR, 0);
        }

        @Override
        public boolean handleTransaction(int code, Parcel data, Parcel reply) {
            if (code == 1) {
                int value = data.readInt();
                reply.writeNoException();
                reply.writeInt(value + 1);
                return true;
            }
            if (code == 2) {
                reply.writeException(new IllegalArgumentException("negative"));
                return true;
            }
            return false;
        }
    }

    /** BinderProxy writes the interface token, transacts through the binder and hands back its reply. */
    @Test
    public void transactsThroughABinder() throws RemoteException {
        CounterStub stub = new CounterStub();
        BinderProxy proxy = new BinderProxy(stub, DESCRIPTOR, 0);
        Parcel data = proxy.newInterfaceParcel();
        data.writeInt(41);
        Parcel reply = proxy.transact(data, 1);
        assertEquals(42, reply.readInt());
        reply.recycle();
        assertSame(stub, proxy.asBinder());
    }

    /**
     * An error the remote side writes is rethrown by every transact form; a call with another
     * interface token is refused; a system code gets the default Binder answer; a code no handler
     * takes is reported unhandled in both modes.
     */
    @Test
    public void errorsAndUnhandledCodes() throws RemoteException {
        CounterStub stub = new CounterStub();
        BinderProxy proxy = new BinderProxy(stub, DESCRIPTOR, 0);
        assertThrows(IllegalArgumentException.class, () -> proxy.transact(proxy.newInterfaceParcel(), 2));
        assertThrows(IllegalArgumentException.class, () -> proxy.transactVoid(proxy.newInterfaceParcel(), 2));
        assertThrows(IllegalArgumentException.class, () -> proxy.transactForResult(proxy.newInterfaceParcel(), 2));

        BinderProxy stranger = new BinderProxy(stub, "test.IOther", 0);
        assertThrows(SecurityException.class, () -> stranger.transactVoid(stranger.newInterfaceParcel(), 1));

        Parcel reply = Parcel.obtain();
        assertTrue(stub.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
        assertEquals(DESCRIPTOR, reply.readString());

        for (int mode = 0; mode <= 1; mode++) {
            BinderProxy plain = new BinderProxy(new BinderStub(DESCRIPTOR, mode), DESCRIPTOR, 0);
            assertFalse(plain.asBinder().transact(7, plain.newInterfaceParcel(), Parcel.obtain(), 0));
        }
    }
}
