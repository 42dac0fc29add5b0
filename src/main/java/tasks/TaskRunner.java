package tasks;

import android.os.Bundle;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs measurement tasks one at a time, in the order they are queued, on one background thread.
 * It stands in for the measurement service, which cannot run here: it keeps what the setting
 * tasks send, and the asking tasks answer from it.
 */
public final class TaskRunner {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "measurement");
        thread.setDaemon(true);
        return thread;
    });

    /** Counts the event ids the caller made up itself when no answer came in time. */
    public long eventCounter;
    /** Consent settings, key to value. */
    public final Bundle consent = new Bundle();
    /** Conditional properties by name; each a Bundle with "name", "value" and its parameters. */
    public final Bundle conditionalProperties = new Bundle();
    /** User properties, name to value. */
    public final Bundle userProperties = new Bundle();
    public int maxUserProperties = 25;
    public String sessionTimeout;
    /** Made on the first request and kept. */
    public String appInstanceId;
    public String gmpAppId;
    public String currentScreenName;
    public String appId;

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
