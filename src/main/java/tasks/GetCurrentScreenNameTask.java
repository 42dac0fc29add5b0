/*
 * Sends one string field of the runner under BlockingResult.KEY.
 */
package tasks;

import android.os.Bundle;

/**
 * Kind 1 answers the current screen name; kind 0 answers the app id.
 */
public final class GetCurrentScreenNameTask implements Runnable {
    private final TaskRunner runner;
    private final BlockingResult result;
    private final int kind;

    public GetCurrentScreenNameTask(TaskRunner runner, BlockingResult result, int kind) {
        this.runner = runner;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        Bundle answer = new Bundle();
        // Any kind other than 1 answers appId. A field that is still null is sent as null, and
        // awaitString then returns null.
        answer.putString(BlockingResult.KEY, kind == 1 ? runner.currentScreenName : runner.appId);
        result.send(answer);
    }
}
