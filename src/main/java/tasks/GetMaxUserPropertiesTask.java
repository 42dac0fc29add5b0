package tasks;

import android.os.Bundle;

/**
 * Answers how many user properties an origin may set; every origin has the same limit.
 */
public final class GetMaxUserPropertiesTask implements Runnable {
    private final TaskRunner runner;
    private final String origin;
    private final BlockingResult result;

    public GetMaxUserPropertiesTask(TaskRunner runner, String origin, BlockingResult result) {
        this.runner = runner;
        this.origin = origin;
        this.result = result;
    }

    @Override
    public void run() {
        Bundle answer = new Bundle();
        answer.putInt(BlockingResult.KEY, runner.maxUserProperties);
        result.send(answer);
    }
}
