package tasks;

import android.os.Bundle;

/**
 * Stores a consent setting and the entries of its parameters; with overwrite false, a key already
 * set keeps its value.
 */
public final class SetConsentTask implements Runnable {
    private final TaskRunner runner;
    private final String key;
    private final String value;
    private final Bundle params;
    private final boolean overwrite;

    public SetConsentTask(TaskRunner runner, String key, String value, Bundle params, boolean overwrite) {
        this.runner = runner;
        this.key = key;
        this.value = value;
        this.params = params;
        this.overwrite = overwrite;
    }

    @Override
    public void run() {
        Bundle update = params == null ? new Bundle() : new Bundle(params);
        update.putString(key, value);
        if (!overwrite) {
            for (String existing : runner.consent.keySet()) {
                update.remove(existing);
            }
        }
        runner.consent.putAll(update);
    }
}
