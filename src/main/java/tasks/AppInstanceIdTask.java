/*
 * Runs one of two jobs, chosen by kind, against the state that TaskRunner keeps. The constructor
 * taking defaults leaves result null and serves kind 0. The constructor taking a BlockingResult
 * serves every other kind, which is treated like kind 1. When a task is queued through
 * TaskRunner.execute it runs on that runner's single thread, so these reads and writes follow each
 * other in queue order.
 */
package tasks;

import android.os.Bundle;

import java.util.UUID;

/**
 * Kind 0 adds consent defaults for the keys not set yet; kind 1 answers the app instance id,
 * made on the first request and kept.
 */
public final class AppInstanceIdTask implements Runnable {
    private final TaskRunner runner;
    private final Bundle defaults;
    private final BlockingResult result;
    private final int kind;

    public AppInstanceIdTask(TaskRunner runner, Bundle defaults, int kind) {
        this.runner = runner;
        this.defaults = defaults;
        this.result = null;
        this.kind = kind;
    }

    public AppInstanceIdTask(TaskRunner runner, BlockingResult result, int kind) {
        this.runner = runner;
        this.defaults = null;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            if (defaults != null) {
                // Works on a copy so the caller's bundle is left as it is. For example, with
                // defaults {a, b} and consent already holding a, only b is added.
                Bundle missing = new Bundle(defaults);
                for (String key : runner.consent.keySet()) {
                    missing.remove(key);
                }
                runner.consent.putAll(missing);
            }
            return;
        }
        // The first request makes the id, and every later request answers the same id.
        if (runner.appInstanceId == null) {
            runner.appInstanceId = UUID.randomUUID().toString();
        }
        Bundle answer = new Bundle();
        answer.putString(BlockingResult.KEY, runner.appInstanceId);
        result.send(answer);
    }
}
