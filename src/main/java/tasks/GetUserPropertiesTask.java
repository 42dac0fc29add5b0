package tasks;

import android.os.Bundle;

/**
 * Answers the user properties whose name starts with the given prefix (any when null) and whose
 * value, when one is given, equals it; names starting with "_" are internal and answered only when
 * asked for.
 */
public final class GetUserPropertiesTask implements Runnable {
    private final TaskRunner runner;
    private final String prefix;
    private final String value;
    private final boolean includeInternal;
    private final BlockingResult result;

    public GetUserPropertiesTask(TaskRunner runner, String prefix, String value, boolean includeInternal,
            BlockingResult result) {
        this.runner = runner;
        this.prefix = prefix;
        this.value = value;
        this.includeInternal = includeInternal;
        this.result = result;
    }

    @Override
    public void run() {
        Bundle answer = new Bundle(runner.userProperties);
        for (String name : runner.userProperties.keySet()) {
            Object current = runner.userProperties.get(name);
            if ((prefix != null && !name.startsWith(prefix))
                    || (value != null && !value.equals(String.valueOf(current)))
                    || (!includeInternal && name.startsWith("_"))) {
                answer.remove(name);
            }
        }
        result.send(answer);
    }
}
