/*
 * Starts and caches a background read of the stored JSON data, and lets a caller block until a
 * Play Services Task finishes. getTask gives back one shared Task per runner, built by running a
 * JsonFileReader on the injected executor. awaitTask attaches a CompletionLatch to any task, waits
 * on it, and then returns the result or rethrows the failure.
 */
package app.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import util.ListenerExecutor;

/** Simple task runner for keeping track of load tasks. */
public final class TaskRunner {
    public static final HashMap pendingTasks = new HashMap<>();
    public static final ListenerExecutor resultExecutor = new ListenerExecutor(3);

    public final ExecutorService executor;
    public final FileStore store;
    /**
     * Cached load task, guarded by the runner's monitor because getTask is synchronized.
     */
    public Task<StoredData> task;

    public TaskRunner(ExecutorService executor, FileStore store) {
        this.executor = executor;
        this.store = store;
        this.task = null;
    }

    /** Retrieves a task responsible to load the stored data asynchronously. */
    public synchronized Task<StoredData> getTask() {
        // A pending or successful task is reused; only a missing, failed or cancelled one starts a
        // new read. A missing or malformed file still counts as a success with a null result, so
        // that null is cached and the file is not read again.
        if (task == null || (task.isComplete() && !task.isSuccessful())) {
            task = Tasks.call(executor, new JsonFileReader(store));
        }
        return task;
    }

    public static <T> T awaitTask(Task<T> task, TimeUnit timeUnit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // One listener object is registered for all three outcomes, so whichever outcome happens
        // releases the wait.
        CompletionLatch<T> completionLatch = new CompletionLatch<>();

        task.addOnSuccessListener(resultExecutor, completionLatch);
        task.addOnFailureListener(resultExecutor, completionLatch);
        task.addOnCanceledListener(resultExecutor, completionLatch);
        // The wait lasts five of the given unit whatever the task, so TimeUnit.SECONDS means five
        // seconds. On timeout the listeners stay attached to the task.
        if (!completionLatch.latch.await(5, timeUnit)) {
            throw new TimeoutException("Task await timed out.");
        }

        if (task.isSuccessful()) {
            return task.getResult();
        } else {
            // Both failure and cancellation reach this branch, with the task's exception as the
            // cause.
            throw new ExecutionException(task.getException());
        }
    }

    /** Listener to allow us to wait on a task to finish through a {@link CountDownLatch}. */
    public static final class CompletionLatch<TResult>
            implements OnSuccessListener<TResult>, OnFailureListener, OnCanceledListener {

        /**
         * A count of one means the first callback to fire releases the waiting thread; later
         * callbacks have no further effect.
         */
        public final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public void onCanceled() {
            latch.countDown();
        }

        @Override
        public void onSuccess(TResult result) {
            latch.countDown();
        }

        @Override
        public void onFailure(Exception exception) {
            latch.countDown();
        }
    }
}
