package installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.firebase.FirebaseException;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FetchExceptionTest {

    /**
     * Fetch failures are caught as FirebaseExceptions with their message and cause; a missing
     * installation id has its own message, and the empty supplier supplies no id.
     */
    @Test
    public void fetchFailuresAreFirebaseExceptions() {
        FirebaseException missingId = new InstallationIdNullException();
        assertEquals("Fetch failed: Firebase installation id is null.", missingId.getMessage());
        IOException offline = new IOException("offline");
        FirebaseException failed = new FetchException("Fetch failed", offline);
        assertSame(offline, failed.getCause());
        assertNull(new EmptyIdSupplier().get());
    }
}
