/*
 * Kind 0 deletes the entry stored under name in runner.conditionalProperties, which is the key
 * SetConditionalPropertyTask uses. Any other kind sends a long under BlockingResult.KEY. A caller
 * reads it with BlockingResult.extract(bundle, Long.class).
 */
package tasks;

import android.os.Bundle;

import java.security.SecureRandom;

/**
 * Kind 0 removes the conditional property with the given name; kind 1 answers a new random event
 * id.
 */
public final class GenerateEventIdTask implements Runnable {
    /**
     * One generator is shared by every task.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private final TaskRunner runner;
    private final String name;
    private final BlockingResult result;
    private final int kind;

    public GenerateEventIdTask(TaskRunner runner, String name, int kind) {
        this(runner, name, null, kind);
    }

    public GenerateEventIdTask(TaskRunner runner, BlockingResult result, int kind) {
        this(runner, null, result, kind);
    }

    /**
     * Each public constructor fills the field the other one leaves null.
     */
    private GenerateEventIdTask(TaskRunner runner, String name, BlockingResult result, int kind) {
        this.runner = runner;
        this.name = name;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            runner.conditionalProperties.remove(name);
            return;
        }
        Bundle answer = new Bundle();
        answer.putLong(BlockingResult.KEY, RANDOM.nextLong());
        result.send(answer);
    }
}
