package app.storage;

import i7.h_2;
import i7.v_2;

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
    public v_2 task;

    public TaskRunner(ExecutorService executor, FileStore store) {
        this.executor = executor;
        this.store = store;
        this.task = null;
    }

    /** Retrieves a task responsible to load the stored data asynchronously. */
    public synchronized h_2<StoredData> getTask() {
        if (task == null || (task.k() && !task.l())) {
            task = i7.k_2.c(executor, new JsonFileReader(store));
        }
        return task;
    }

    public static <T> T awaitTask(h_2<T> task, TimeUnit timeUnit)
            throws InterruptedException, ExecutionException, TimeoutException {
        CompletionLatch<T> completionLatch = new CompletionLatch<>();

        task.c(resultExecutor, completionLatch);
        task.b(resultExecutor, completionLatch);
        task.a(resultExecutor, completionLatch);
        if (!completionLatch.latch.await(5, timeUnit)) {
            throw new TimeoutException("Task await timed out.");
        }

        if (task.l()) {
            return task.h();
        } else {
            throw new ExecutionException(task.g());
        }
    }

    /** Listener to allow us to wait on a task to finish through a {@link CountDownLatch}. */
    public static final class CompletionLatch<TResult>
            implements i7.e_2<TResult>, i7.d_2, i7.b_2 {

        public final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public void f() {
            latch.countDown();
        }

        @Override
        public void g(TResult result) {
            latch.countDown();
        }

        @Override
        public void n(Exception exception) {
            latch.countDown();
        }
    }
}
