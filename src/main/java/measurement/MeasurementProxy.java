/*
 * Implements MeasurementApi by turning each call into a task queued on one shared TaskRunner.
 * Setter-style methods queue their task and return at once. Getters hand a fresh BlockingResult to
 * the task, wait on it with a per-method limit, and pull a typed value out of the returned Bundle.
 * When nothing usable comes back, the list, map, int and long getters fall back to an empty list,
 * an empty map, 25 or a locally generated id. The string getters return whatever awaitString
 * yields.
 */
package measurement;

import android.os.Bundle;

import analytics.MeasurementApi;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import tasks.AppInstanceIdTask;
import tasks.BlockingResult;
import tasks.GenerateEventIdTask;
import tasks.GetConditionalPropertiesTask;
import tasks.GetCurrentScreenNameTask;
import tasks.GetGmpAppIdTask;
import tasks.GetMaxUserPropertiesTask;
import tasks.GetUserPropertiesTask;
import tasks.SetConditionalPropertyTask;
import tasks.SetConsentTask;
import tasks.TaskRunner;

public final class MeasurementProxy implements MeasurementApi {
    public final TaskRunner taskRunner;

    public MeasurementProxy(TaskRunner taskRunner) {
        this.taskRunner = taskRunner;
    }

    @Override
    public final void setConditionalProperty(String key, String value, Bundle bundle) {
        TaskRunner runner = this.taskRunner;
        // Fire-and-forget: the method returns once the task is handed to execute, without waiting
        // for any result.
        runner.execute(new SetConditionalPropertyTask(runner, key, value, bundle));
    }

    @Override
    public final void setConsent(String key, String value, Bundle bundle) {
        TaskRunner runner = this.taskRunner;
        runner.execute(new SetConsentTask(runner, key, value, bundle, true));
    }

    @Override
    public final void setSessionTimeoutDuration(String key) {
        TaskRunner runner = this.taskRunner;
        runner.execute(new GetGmpAppIdTask(runner, key, 0));
    }

    @Override
    public final void setConsentDefaults(Bundle consent) {
        TaskRunner runner = this.taskRunner;
        runner.execute(new AppInstanceIdTask(runner, consent, 0));
    }

    @Override
    public final List getConditionalProperties(String name, String key) {
        TaskRunner runner = this.taskRunner;

        // A new BlockingResult per call means concurrent queries never share one result object.
        BlockingResult synchronizer = new BlockingResult();
        runner.execute(new GetConditionalPropertiesTask(runner, name, key, synchronizer));
        // Waits with a limit of 5000; when extract yields null, the caller gets an immutable empty
        // list rather than null.
        Bundle bundle = synchronizer.awaitBundle(5000L);
        List result = (List) BlockingResult.extract(bundle, List.class);
        return (result == null) ? Collections.emptyList() : result;
    }

    @Override
    public final Map getUserProperties(String key, String value, boolean flag) {
        TaskRunner runner = this.taskRunner;

        BlockingResult synchronizer = new BlockingResult();
        runner.execute(new GetUserPropertiesTask(runner, key, value, flag, synchronizer));
        Bundle last = synchronizer.awaitBundle(5000L);
        Map result;
        // A null or empty bundle gives an immutable empty map. Otherwise only Double, Long and
        // String values are copied, so a bundle {a:1L, b:true, c:"x"} becomes {a=1, c=x}.
        if (last != null && last.size() != 0) {
            result = new HashMap(last.size());
            for (String key2 : last.keySet()) {
                Object value2 = last.get(key2);
                if (value2 instanceof Double || value2 instanceof Long || value2 instanceof String) {
                    result.put(key2, value2);
                }
            }
        } else {
            result = Collections.emptyMap();
        }
        return result;
    }

    @Override
    public final void clearConditionalUserProperty(String k) {
        TaskRunner runner = this.taskRunner;
        runner.execute(new GenerateEventIdTask(runner, k, 0));
    }

    @Override
    public final int getMaxUserProperties(String name) {
        TaskRunner runner = this.taskRunner;

        BlockingResult synchronizer = new BlockingResult();
        runner.execute(new GetMaxUserPropertiesTask(runner, name, synchronizer));
        // This query waits with the longest limit, 10000, and reports 25 when no Integer comes
        // back.
        Bundle result = synchronizer.awaitBundle(10000L);
        Integer result2 = (Integer) BlockingResult.extract(result, Integer.class);
        return (result2 == null) ? 25 : result2;
    }

    @Override
    public final long generateEventId() {
        TaskRunner taskRunner = this.taskRunner;
        BlockingResult synchronizer = new BlockingResult();
        taskRunner.execute(new GenerateEventIdTask(taskRunner, synchronizer, 1));
        Bundle bundle = synchronizer.awaitBundle(500L);
        // On a miss, the shared runner's eventCounter is pre-incremented and added to a fresh
        // random long, so with a counter of 4 the next miss adds 5. The sum may wrap past
        // Long.MAX_VALUE without error.
        Long last = (Long) BlockingResult.extract(bundle, Long.class);
        // no answer in time: fall back to a random id plus a local counter
        return last == null ? new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong() + ++taskRunner.eventCounter
                : last.longValue();
    }

    @Override
    public final String getAppInstanceId() {
        TaskRunner taskRunner = this.taskRunner;

        BlockingResult synchronizer = new BlockingResult();
        taskRunner.execute(new AppInstanceIdTask(taskRunner, synchronizer, 1));
        // The shortest wait of all, 50, applies here, and no default replaces the awaited string.
        return synchronizer.awaitString(50L);
    }

    @Override
    public final String getCurrentScreenName() {
        TaskRunner runner = this.taskRunner;
        BlockingResult synchronizer = new BlockingResult();
        runner.execute(new GetCurrentScreenNameTask(runner, synchronizer, 1));
        return synchronizer.awaitString(500L);
    }

    @Override
    public final String getGmpAppId() {
        TaskRunner runner = this.taskRunner;
        BlockingResult synchronizer = new BlockingResult();
        runner.execute(new GetGmpAppIdTask(runner, synchronizer, 1));
        return synchronizer.awaitString(500L);
    }

    @Override
    public final String getAppId() {
        TaskRunner runner = this.taskRunner;

        BlockingResult synchronizer = new BlockingResult();
        runner.execute(new GetCurrentScreenNameTask(runner, synchronizer, 0));
        return synchronizer.awaitString(500L);
    }
}
