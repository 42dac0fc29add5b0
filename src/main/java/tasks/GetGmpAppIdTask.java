/*
 * Kind 0 writes runner.sessionTimeout. Any other kind sends runner.gmpAppId under
 * BlockingResult.KEY.
 */
package tasks;

import android.os.Bundle;

/**
 * Kind 0 stores the session timeout; kind 1 answers the GMP app id.
 */
public final class GetGmpAppIdTask implements Runnable {
    private final TaskRunner runner;
    private final String value;
    private final BlockingResult result;
    private final int kind;

    public GetGmpAppIdTask(TaskRunner runner, String value, int kind) {
        this.runner = runner;
        this.value = value;
        this.result = null;
        this.kind = kind;
    }

    public GetGmpAppIdTask(TaskRunner runner, BlockingResult result, int kind) {
        this.runner = runner;
        this.value = null;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            // A later kind 0 task replaces the stored value, and a null value clears it.
            runner.sessionTimeout = value;
            return;
        }
        // gmpAppId is sent as it stands, so it may be null.
        Bundle answer = new Bundle();
        answer.putString(BlockingResult.KEY, runner.gmpAppId);
        result.send(answer);
    }
}
