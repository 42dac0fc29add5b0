package provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import javax.inject.Provider;

import org.junit.Test;

public class DoubleCheckTest {

    /** DoubleCheck.of asks its delegate once and hands the same value to every later get(), null included. */
    @Test
    public void ofCachesTheDelegatesValue() {
        int[] calls = {0};
        Provider<?> cached = DoubleCheck.of(() -> {
            calls[0]++;
            return new Object();
        });
        assertSame(cached.get(), cached.get());
        assertEquals(1, calls[0]);

        Provider<?> nothing = DoubleCheck.of(() -> {
            calls[0]++;
            return null;
        });
        assertNull(nothing.get());
        assertNull(nothing.get());
        assertEquals(2, calls[0]);
    }

    /**
     * A delegate that re-enters get() may store the value it will return anyway; a different value
     * is a circular dependency and fails.
     */
    @Test
    public void reentrantDelegateMustReturnTheSameValue() {
        Object shared = new Object();
        int[] depth = {0};
        Provider<?>[] same = new Provider<?>[1];
        same[0] = DoubleCheck.of(() -> {
            if (depth[0]++ == 0) {
                same[0].get();
            }
            return shared;
        });
        assertSame(shared, same[0].get());

        depth[0] = 0;
        Provider<?>[] different = new Provider<?>[1];
        different[0] = DoubleCheck.of(() -> depth[0]++ == 0 ? different[0].get() + "!" : "inner");
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> different[0].get());
        assertTrue(error.getMessage().contains("different results: inner & inner!."));
    }
}
