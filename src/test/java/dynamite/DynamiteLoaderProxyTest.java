/*
 * Runs the loader proxies against a fake service and checks what they write into each transaction.
 * Each proxy call reaches FakeLoader.handleTransaction, which appends the call's code and then the
 * parcel fields it parses to one flat calls list. The reply always returns the fake's own module
 * binder. Because of this, the test can compare the whole log at once and check returned objects
 * by identity.
 */
package dynamite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import binder.BinderStub;
import wrapper.WrappedObject;

@RunWith(RobolectricTestRunner.class)
public class DynamiteLoaderProxyTest {
    /**
     * Interface descriptors passed to the fake, one per loader version.
     */
    private static final String V1 = "com.google.android.gms.dynamite.IDynamiteLoader";
    private static final String V2 = "com.google.android.gms.dynamite.IDynamiteLoaderV2";

    /** A loader service that notes each call's code and payload and answers with its module binder. */
    private static final class FakeLoader extends BinderStub {
        final IBinder module = new Binder();
        final List<Object> calls = new ArrayList<>();

        FakeLoader(String descriptor) {
            super(descriptor, 0);
        }

        @Override
        public boolean handleTransaction(int code, Parcel data, Parcel reply) {
            // The read order must match the proxies' write order: context binder, module id, then
            // an int, or for code 7 an int and a long logged as one "int:long" string.
            calls.add(code);
            calls.add(data.readStrongBinder());
            calls.add(data.readString());
            // loadModuleWithFlags(ctx, "m", true, 9L) logs "1:9", since the boolean goes as int 1.
            calls.add(code == 7 ? (Object) (data.readInt() + ":" + data.readLong()) : data.readInt());
            // The trailing cursor is read only when bytes remain; a null cursor still writes a
            // null binder, so loadModuleV2AndCreate logs null.
            if (data.dataAvail() > 0) {
                calls.add(data.readStrongBinder());
            }
            reply.writeNoException();
            reply.writeStrongBinder(module);
            return true;
        }
    }

    /**
     * Distinct binders, exposed through WrappedObject lambdas, so the log can match them by
     * identity.
     */
    private final IBinder context = new Binder();
    private final IBinder cursor = new Binder();
    private final WrappedObject wrappedContext = () -> context;
    private final WrappedObject wrappedCursor = () -> cursor;

    /**
     * Each loader call sends the context, the module id, its version or flags (and a cursor) under
     * its own code and returns the module the loader answers; a null object goes as a null binder.
     */
    @Test
    public void eachCallSendsItsCodeAndPayload() throws RemoteException {
        FakeLoader loader = new FakeLoader(V1);
        DynamiteLoaderProxy v1 = new DynamiteLoaderProxy(loader);
        assertSame(loader.module, v1.loadModule(wrappedContext, "com.example.maps", 3).asBinder());
        // A null wrapped context goes out as a null binder, logged as null.
        v1.loadModuleOnly(null, "m", 1);
        v1.loadModuleWithFlags(wrappedContext, "m", true, 9L);
        v1.loadModuleAndCreate(wrappedContext, "m", 2, wrappedCursor);
        // The log groups as code 2 (loadModule), code 4 (loadModuleOnly), code 7
        // (loadModuleWithFlags) and code 8 (loadModuleAndCreate, with cursor).
        assertEquals(Arrays.asList(2, context, "com.example.maps", 3, 4, null, "m", 1, 7, context, "m", "1:9", 8, context, "m", 2, cursor), loader.calls);

        FakeLoader loaderV2 = new FakeLoader(V2);
        DynamiteLoaderV2Proxy v2 = new DynamiteLoaderV2Proxy(loaderV2);
        v2.loadModuleV2(wrappedContext, "m", 5, wrappedCursor);
        assertSame(loaderV2.module, v2.loadModuleV2AndCreate(wrappedContext, "m", 6, null).asBinder());
        // The V2 proxy uses code 2 for loadModuleV2 and code 3 for loadModuleV2AndCreate, each
        // ending with its cursor or null.
        assertEquals(Arrays.asList(2, context, "m", 5, cursor, 3, context, "m", 6, null), loaderV2.calls);
    }
}
