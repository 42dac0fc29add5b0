package tasks;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Carries one answer from a task to the thread that waits for it. A single value travels in the
 * answer Bundle under KEY.
 */
public final class BlockingResult {
    public static final String KEY = "r";

    private final CountDownLatch latch = new CountDownLatch(1);
    private volatile Bundle answer;

    /** Hands the answer over and wakes the waiting thread. */
    public void send(Bundle bundle) {
        answer = bundle;
        latch.countDown();
    }

    /** Waits up to timeoutMillis for the answer; null when none came in time. */
    public Bundle awaitBundle(long timeoutMillis) {
        try {
            latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return answer;
    }

    /** Waits like awaitBundle and returns the String value of the answer, or null. */
    public String awaitString(long timeoutMillis) {
        return extract(awaitBundle(timeoutMillis), String.class);
    }

    /** The value under KEY as the given type; null for no bundle or no value. */
    public static <T> T extract(Bundle bundle, Class<T> type) {
        if (bundle == null) {
            return null;
        }
        Object value = bundle.get(KEY);
        return value == null ? null : type.cast(value);
    }
}
